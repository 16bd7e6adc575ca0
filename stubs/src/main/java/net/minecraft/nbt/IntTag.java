// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: IntTag.
package net.minecraft.nbt;

/** Host: a int value. */
public class IntTag extends NumericTag {
    private final int value;

    public IntTag(int value) {
        this.value = value;
    }

    @Override
    public byte getId() {
        return TAG_INT;
    }

    @Override
    public Number number() {
        return value;
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }
}
