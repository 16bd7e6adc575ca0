// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FloatTag.
package net.minecraft.nbt;

/** A float value. */
public class FloatTag extends NumericTag {
    private final float value;

    private FloatTag(float value) {
        this.value = value;
    }

    /** valueOf. */
    public static FloatTag m_128566_(float value) {
        return new FloatTag(value);
    }

    @Override
    public byte getId() {
        return TAG_FLOAT;
    }

    @Override
    public Number number() {
        return value;
    }

    @Override
    public FloatTag m_6426_() {
        return this;
    }
}
