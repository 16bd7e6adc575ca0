// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LongTag.
package net.minecraft.nbt;

/** Host: a long value. */
public class LongTag extends NumericTag {
    private final long value;

    public LongTag(long value) {
        this.value = value;
    }

    @Override
    public byte getId() {
        return TAG_LONG;
    }

    @Override
    public Number number() {
        return value;
    }

    @Override
    public LongTag m_6426_() {
        return this;
    }
}
