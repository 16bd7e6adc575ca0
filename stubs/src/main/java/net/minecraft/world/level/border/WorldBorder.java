// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

/** A level's border: the game's default square around 0, 0; positions outside it are out of the world. */
public class WorldBorder {
    /** The border's side length (the game's largest, its default). */
    public static final double SIZE = 5.9999968E7D;

    /** isWithinBounds: the block lies inside the square. */
    public boolean m_61937_(BlockPos pos) {
        double half = SIZE / 2.0D;
        return pos.m_123341_() + 1 > -half && pos.m_123341_() < half
                && pos.m_123343_() + 1 > -half && pos.m_123343_() < half;
    }
}
