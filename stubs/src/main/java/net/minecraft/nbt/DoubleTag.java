// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DoubleTag.
package net.minecraft.nbt;

/** Host: a double value. */
public class DoubleTag extends NumericTag {
    private final double value;

    public DoubleTag(double value) {
        this.value = value;
    }

    @Override
    public byte getId() {
        return TAG_DOUBLE;
    }

    @Override
    public Number number() {
        return value;
    }

    @Override
    public DoubleTag m_6426_() {
        return this;
    }
}
