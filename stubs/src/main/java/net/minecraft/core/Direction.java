// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Direction.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

/** The six faces of a block. The ordinal is the 3D data value (down, up, north, south, west, east). */
public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    /** get3DDataValue. */
    public int m_122411_() {
        return ordinal();
    }

    /** from3DDataValue: wraps round any int. */
    public static Direction m_122376_(int value) {
        Direction[] all = values();
        return all[Math.floorMod(value, all.length)];
    }

    /** getRandom: one of the six, evenly. */
    public static Direction m_235672_(RandomSource random) {
        Direction[] all = values();
        return all[random.m_188503_(all.length)];
    }

    /** getStepX. */
    public int m_122429_() {
        return stepX;
    }

    /** getStepY. */
    public int m_122430_() {
        return stepY;
    }

    /** getStepZ. */
    public int m_122431_() {
        return stepZ;
    }

    /** getAxis. */
    public Axis m_122434_() {
        return axis;
    }

    /** getOpposite. */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise: a quarter turn about the vertical, seen from above (north, east, south, west). */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public enum Axis {
        X, Y, Z;
    }
}
