// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/**
 * A flip in the horizontal plane: LEFT_RIGHT swaps north and south (flips z), FRONT_BACK swaps
 * east and west (flips x).
 */
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** getRotation: the turn that flips a facing the way this mirror does (180 along its axis). */
    public Rotation m_54846_(Direction facing) {
        Direction.Axis flipped = flippedAxis();
        return flipped != null && axisOf(facing) == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    /** mirror: the direction flipped by this mirror. */
    public Direction mirror(Direction facing) {
        return m_54846_(facing) == Rotation.CLOCKWISE_180 ? Rotation.CLOCKWISE_180.m_55954_(facing) : facing;
    }

    private Direction.Axis flippedAxis() {
        switch (this) {
            case LEFT_RIGHT:
                return Direction.Axis.Z;
            case FRONT_BACK:
                return Direction.Axis.X;
            default:
                return null;
        }
    }

    private static Direction.Axis axisOf(Direction d) {
        switch (d) {
            case NORTH:
            case SOUTH:
                return Direction.Axis.Z;
            case EAST:
            case WEST:
                return Direction.Axis.X;
            default:
                return Direction.Axis.Y;
        }
    }
}
