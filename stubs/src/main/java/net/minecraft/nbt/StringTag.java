// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StringTag.
package net.minecraft.nbt;

/** Host: a string value. */
public class StringTag implements Tag {
    private final String value;

    public StringTag(String value) {
        this.value = java.util.Objects.requireNonNull(value, "Null string not allowed");
    }

    /** Host: the string. */
    public String value() {
        return value;
    }

    @Override
    public byte getId() {
        return TAG_STRING;
    }

    @Override
    public StringTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringTag s && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
