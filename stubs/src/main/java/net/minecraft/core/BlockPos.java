// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockPos.
package net.minecraft.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.world.phys.Vec3;

/** The position of one block. Every offset returns a new position. */
public class BlockPos extends net.minecraft.core.Vec3i {
    // Packing into a long: 26 bits of x, 26 bits of z, 12 bits of y (signed each).
    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;
    private static final long XZ_MASK = (1L << XZ_BITS) - 1L;
    private static final long Y_MASK = (1L << Y_BITS) - 1L;
    private static final int Z_SHIFT = Y_BITS;
    private static final int X_SHIFT = Y_BITS + XZ_BITS;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** asLong: the position packed into one long (see of). */
    public static long m_121882_(int x, int y, int z) {
        return ((x & XZ_MASK) << X_SHIFT) | ((z & XZ_MASK) << Z_SHIFT) | (y & Y_MASK);
    }

    public static long asLong(int x, int y, int z) {
        return m_121882_(x, y, z);
    }

    /** asLong. */
    public long m_121878_() {
        return m_121882_(m_123341_(), m_123342_(), m_123343_());
    }

    /** of: the position packed by asLong. */
    public static BlockPos m_122022_(long packed) {
        int x = (int) (packed << (64 - X_SHIFT - XZ_BITS) >> (64 - XZ_BITS));
        int y = (int) (packed << (64 - Y_BITS) >> (64 - Y_BITS));
        int z = (int) (packed << (64 - Z_SHIFT - XZ_BITS) >> (64 - XZ_BITS));
        return new BlockPos(x, y, z);
    }

    /** containing: the block the point lies in. */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** containing: the block the point lies in. */
    public static BlockPos m_274446_(Vec3 point) {
        return m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
    }

    /** Readable spelling of m_274446_. */
    public static BlockPos containing(Vec3 point) {
        return m_274446_(point);
    }

    /**
     * betweenClosed: every position of the box between the two corners (both included), x fastest, then y,
     * then z. Like the game's, the iterator hands out one mutable position that it moves: copy it with
     * m_7949_ to keep it.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        int minX = Math.min(a.m_123341_(), b.m_123341_());
        int minY = Math.min(a.m_123342_(), b.m_123342_());
        int minZ = Math.min(a.m_123343_(), b.m_123343_());
        int maxX = Math.max(a.m_123341_(), b.m_123341_());
        int maxY = Math.max(a.m_123342_(), b.m_123342_());
        int maxZ = Math.max(a.m_123343_(), b.m_123343_());
        return () -> new Iterator<BlockPos>() {
            private final MutableBlockPos cursor = new MutableBlockPos();
            private int nx = minX;
            private int ny = minY;
            private int nz = minZ;

            @Override
            public boolean hasNext() {
                return nz <= maxZ;
            }

            @Override
            public BlockPos next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                cursor.m_122178_(nx, ny, nz);
                if (++nx > maxX) {
                    nx = minX;
                    if (++ny > maxY) {
                        ny = minY;
                        nz++;
                    }
                }
                return cursor;
            }
        };
    }

    /** offset. */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    /** above. */
    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    /** above, by n. */
    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    /** Readable spelling of m_7494_. */
    public BlockPos above() {
        return m_7494_();
    }

    /** Readable spelling of m_6630_. */
    public BlockPos above(int n) {
        return m_6630_(n);
    }

    /** Readable spelling of m_7495_. */
    public BlockPos below() {
        return m_7495_();
    }

    /** below. */
    public BlockPos m_7495_() {
        return m_6625_(1);
    }

    /** below, by n. */
    public BlockPos m_6625_(int n) {
        return m_7918_(0, -n, 0);
    }

    /** north (-z). */
    public BlockPos m_122012_() {
        return m_7918_(0, 0, -1);
    }

    /** south (+z). */
    public BlockPos m_122019_() {
        return m_7918_(0, 0, 1);
    }

    /** west (-x). */
    public BlockPos m_122024_() {
        return m_7918_(-1, 0, 0);
    }

    /** east (+x). */
    public BlockPos m_122029_() {
        return m_7918_(1, 0, 0);
    }

    /** relative: one step toward the direction. */
    public BlockPos m_121945_(Direction direction) {
        return m_5484_(direction, 1);
    }

    /** relative: n steps toward the direction. */
    public BlockPos m_5484_(Direction direction, int n) {
        return m_7918_(direction.m_122429_() * n, direction.m_122430_() * n, direction.m_122431_() * n);
    }

    /** immutable: this position, or a fixed copy of a mutable one. */
    public BlockPos m_7949_() {
        return this;
    }

    /** mutable: a mutable copy. */
    public MutableBlockPos m_122032_() {
        return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_());
    }

    /** A position that can be moved in place. */
    public static class MutableBlockPos extends net.minecraft.core.BlockPos {
        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        /** set. */
        public MutableBlockPos m_122178_(int x, int y, int z) {
            setCoordinates(x, y, z);
            return this;
        }

        /** move: by the offsets. */
        public MutableBlockPos m_122184_(int dx, int dy, int dz) {
            return m_122178_(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(m_123341_(), m_123342_(), m_123343_());
        }
    }
}
