// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Vec3i.
package net.minecraft.core;

/** Three int coordinates. Immutable here; BlockPos.MutableBlockPos moves its own through setCoordinates. */
public class Vec3i implements java.lang.Comparable<net.minecraft.core.Vec3i> {
    private int x;
    private int y;
    private int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Host-only: moves the coordinates of a mutable subclass. */
    protected void setCoordinates(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX. */
    public int m_123341_() {
        return x;
    }

    /** getY. */
    public int m_123342_() {
        return y;
    }

    /** getZ. */
    public int m_123343_() {
        return z;
    }

    /** Readable spelling of m_123341_. */
    public int getX() {
        return m_123341_();
    }

    /** Readable spelling of m_123342_. */
    public int getY() {
        return m_123342_();
    }

    /** Readable spelling of m_123343_. */
    public int getZ() {
        return m_123343_();
    }

    /** distSqr: the squared distance between the two positions. */
    public double m_123331_(Vec3i other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** closerThan: strictly within the distance of the other position. */
    public boolean m_123314_(Vec3i other, double distance) {
        return m_123331_(other) < distance * distance;
    }

    /** distToCenterSqr: the squared distance from the middle of this block to the point. */
    public double m_203198_(double px, double py, double pz) {
        double dx = x + 0.5 - px;
        double dy = y + 0.5 - py;
        double dz = z + 0.5 - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Ordered by y, then z, then x. */
    @Override
    public int compareTo(Vec3i other) {
        if (y != other.y) {
            return Integer.compare(y, other.y);
        }
        if (z != other.z) {
            return Integer.compare(z, other.z);
        }
        return Integer.compare(x, other.x);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
