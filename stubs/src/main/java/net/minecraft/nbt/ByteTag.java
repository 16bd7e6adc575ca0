// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ByteTag.
package net.minecraft.nbt;

/** Host: a byte value. */
public class ByteTag extends NumericTag {
    private final byte value;

    public ByteTag(byte value) {
        this.value = value;
    }

    @Override
    public byte getId() {
        return TAG_BYTE;
    }

    @Override
    public Number number() {
        return value;
    }

    @Override
    public ByteTag m_6426_() {
        return this;
    }
}
