// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NumericTag.
package net.minecraft.nbt;

/** Host: the common base of the number tags, so a number of one width can be read as another. */
public abstract class NumericTag implements Tag {
    /** Host: the value as a Java number. */
    public abstract Number number();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NumericTag) other).number().equals(number());
    }

    @Override
    public int hashCode() {
        return number().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(number());
    }
}
