// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: IntArrayTag.
package net.minecraft.nbt;

import java.util.Arrays;

/** An array of ints. */
public class IntArrayTag implements Tag {
    private final int[] values;

    public IntArrayTag(int[] values) {
        this.values = values;
    }

    @Override
    public byte getId() {
        return TAG_INT_ARRAY;
    }

    /** Host: getAsIntArray, the live array. */
    public int[] values() {
        return values;
    }

    @Override
    public IntArrayTag m_6426_() {
        return new IntArrayTag(values.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntArrayTag a && Arrays.equals(a.values, values);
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
