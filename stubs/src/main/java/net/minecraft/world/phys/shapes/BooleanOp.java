// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BooleanOp.
package net.minecraft.world.phys.shapes;

/** How two shapes combine, point by point: inside the result when the op of the two insides is true. */
public interface BooleanOp {
    /** AND: inside both. */
    BooleanOp f_82689_ = (a, b) -> a && b;

    /** Host: the op on whether a point is inside the first and the second shape. */
    boolean apply(boolean inFirst, boolean inSecond);
}
