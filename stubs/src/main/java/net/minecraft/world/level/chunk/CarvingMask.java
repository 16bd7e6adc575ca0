// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CarvingMask.
package net.minecraft.world.level.chunk;

import java.util.BitSet;

/** The blocks of one chunk a carver has already cut, so each is cut only once. */
public class CarvingMask {
    private final int minY;
    private final int height;
    private final BitSet bits;

    public CarvingMask(int height, int minY) {
        this.minY = minY;
        this.height = height;
        this.bits = new BitSet(16 * 16 * height);
    }

    private int index(int x, int y, int z) {
        return ((x & 15) | ((z & 15) << 4)) * height + (y - minY);
    }

    public void set(int x, int y, int z) {
        bits.set(index(x, y, z));
    }

    public boolean get(int x, int y, int z) {
        return bits.get(index(x, y, z));
    }
}
