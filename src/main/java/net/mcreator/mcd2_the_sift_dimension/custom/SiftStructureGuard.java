package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;

/** Whether any structure lies at a position or at sample points around it.
 *  Generation-time features use this to stay clear of structures. */
public final class SiftStructureGuard {
    private SiftStructureGuard() {}

    /** true if any structure is at origin or at the eight points <code>radius</code> blocks away along the axes and diagonals */
    public static boolean touches(WorldGenLevel level, BlockPos origin, int radius) {
        try {
            StructureManager manager = level.m_6018_().m_215010_();
            // During generation, the lookup is narrowed to the region being generated.
            if (level instanceof WorldGenRegion region) manager = manager.m_220468_(region);
            // Checks a 3×3 grid at the origin's y, origin included. With radius 8, points lie at
            // ±8 on x and z.
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++)
                    if (manager.m_220486_(origin.m_7918_(dx * radius, 0, dz * radius))) return true;
        } catch (RuntimeException ignored) {} // a failed lookup counts as no structure
        return false;
    }
}
