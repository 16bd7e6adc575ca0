// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LongArrayTag.
package net.minecraft.nbt;

import java.util.Arrays;

/** An array of longs. */
public class LongArrayTag implements Tag {
    private final long[] values;

    public LongArrayTag(long[] values) {
        this.values = values;
    }

    @Override
    public byte getId() {
        return TAG_LONG_ARRAY;
    }

    /** getAsLongArray: the live array. */
    public long[] m_128851_() {
        return values;
    }

    @Override
    public LongArrayTag m_6426_() {
        return new LongArrayTag(values.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongArrayTag a && Arrays.equals(a.values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
