// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;

/** A turn about the vertical axis by a multiple of 90 degrees, clockwise seen from above. */
public enum Rotation {
    NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    /** The horizontal directions in clockwise order seen from above. */
    private static final Direction[] CLOCKWISE = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    private final int quarterTurns;

    Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    /** Clockwise quarter turns, 0..3. */
    public int quarterTurns() {
        return quarterTurns;
    }

    /** getRotated: this rotation followed by the other. */
    public Rotation getRotated(Rotation other) {
        return byQuarterTurns(quarterTurns + other.quarterTurns);
    }

    /** rotate: the direction turned by this rotation; up and down stay. */
    public Direction m_55954_(Direction direction) {
        for (int i = 0; i < CLOCKWISE.length; i++) {
            if (CLOCKWISE[i] == direction) {
                return CLOCKWISE[(i + quarterTurns) % 4];
            }
        }
        return direction;
    }

    /** getRandom: one of the four rotations, drawn from the random source. */
    public static Rotation m_221990_(RandomSource random) {
        return values()[random.m_188503_(values().length)];
    }

    private static Rotation byQuarterTurns(int turns) {
        int t = Math.floorMod(turns, 4);
        for (Rotation r : values()) {
            if (r.quarterTurns == t) {
                return r;
            }
        }
        return NONE;
    }
}
