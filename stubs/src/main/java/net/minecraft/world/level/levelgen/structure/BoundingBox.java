// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BoundingBox.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;

/** A box of whole blocks, both corners included. */
public class BoundingBox {
    private final int minX;
    private final int minY;
    private final int minZ;
    private final int maxX;
    private final int maxY;
    private final int maxZ;

    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Corners given in either order are swapped here without notice, so minX never exceeds
        // maxX; the game's constructor also swaps inverted corners, but logs an error when it
        // does.
        this.minX = Math.min(minX, maxX);
        this.minY = Math.min(minY, maxY);
        this.minZ = Math.min(minZ, maxZ);
        this.maxX = Math.max(minX, maxX);
        this.maxY = Math.max(minY, maxY);
        this.maxZ = Math.max(minZ, maxZ);
    }

    /** minX. */
    public int m_162395_() {
        return minX;
    }

    /** minY. */
    public int m_162396_() {
        return minY;
    }

    /** minZ. */
    public int m_162398_() {
        return minZ;
    }

    /** maxX. */
    public int m_162399_() {
        return maxX;
    }

    public int maxY() {
        return maxY;
    }

    /** maxY. */
    public int m_162400_() {
        return maxY();
    }

    /** maxZ. */
    public int m_162401_() {
        return maxZ;
    }

    /** getXSpan: the number of blocks along x. */
    public int m_71056_() {
        return maxX - minX + 1;
    }

    /** getYSpan. */
    public int m_71057_() {
        return maxY - minY + 1;
    }

    /** getZSpan. */
    public int m_71058_() {
        return maxZ - minZ + 1;
    }

    /** getCenter: the middle block (rounding towards the max corner on even spans). */
    public BlockPos m_162394_() {
        return new BlockPos(minX + (maxX - minX + 1) / 2, minY + (maxY - minY + 1) / 2, minZ + (maxZ - minZ + 1) / 2);
    }

    public int minX() {
        return m_162395_();
    }

    public int minY() {
        return m_162396_();
    }

    public int minZ() {
        return m_162398_();
    }

    public int maxX() {
        return m_162399_();
    }

    public int maxZ() {
        return m_162401_();
    }

    /** Whether the two boxes share a block. */
    public boolean intersects(BoundingBox other) {
        return maxX >= other.minX && minX <= other.maxX && maxY >= other.minY && minY <= other.maxY
                && maxZ >= other.minZ && minZ <= other.maxZ;
    }

    public boolean isInside(BlockPos pos) {
        return pos.m_123341_() >= minX && pos.m_123341_() <= maxX
                && pos.m_123342_() >= minY && pos.m_123342_() <= maxY
                && pos.m_123343_() >= minZ && pos.m_123343_() <= maxZ;
    }

    /** The smallest box holding both. */
    public BoundingBox encapsulating(BoundingBox other) {
        return new BoundingBox(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundingBox b && b.minX == minX && b.minY == minY && b.minZ == minZ
                && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
    }

    @Override
    public int hashCode() {
        return ((((minX * 31 + minY) * 31 + minZ) * 31 + maxX) * 31 + maxY) * 31 + maxZ;
    }

    @Override
    public String toString() {
        return "BoundingBox[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
