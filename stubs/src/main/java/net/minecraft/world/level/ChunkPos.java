// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    /** x: the chunk column's x (block x >> 4). */
    public final int f_45578_;
    /** z: the chunk column's z (block z >> 4). */
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    /** The chunk's x and z packed into one long (x low, z high). */
    public static long asLong(int x, int z) {
        return (x & 0xFFFFFFFFL) | ((z & 0xFFFFFFFFL) << 32);
    }

    public long toLong() {
        return asLong(f_45578_, f_45579_);
    }

    /** getMinBlockX: the lowest block x of the chunk. */
    public int m_45604_() {
        return f_45578_ << 4;
    }

    /** getMinBlockZ: the lowest block z of the chunk. */
    public int m_45605_() {
        return f_45579_ << 4;
    }

    /** getMaxBlockX: the highest block x of the chunk. */
    public int m_45608_() {
        return m_45604_() + 15;
    }

    /** getMaxBlockZ: the highest block z of the chunk. */
    public int m_45609_() {
        return m_45605_() + 15;
    }

    public int getMinBlockX() {
        return m_45604_();
    }

    public int getMinBlockZ() {
        return m_45605_();
    }

    /** getMiddleBlockX: the block x in the middle of the chunk. */
    public int getMiddleBlockX() {
        return m_45604_() + 8;
    }

    /** getMiddleBlockZ: the block z in the middle of the chunk. */
    public int getMiddleBlockZ() {
        return m_45605_() + 8;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos other && other.f_45578_ == f_45578_ && other.f_45579_ == f_45579_;
    }

    @Override
    public int hashCode() {
        return 31 * f_45578_ + f_45579_;
    }

    @Override
    public String toString() {
        return "[" + f_45578_ + ", " + f_45579_ + "]";
    }
}
