/*
 * Lays a roughly round patch of red or yellow sift grass on sift sand around the origin, with the
 * matching plant on some of the grass. The constructor flag fixes which colour pair an instance
 * uses. Each column in the patch is placed at its own surface height, and the method returns true
 * only if at least one ground block was set.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Round patch of red or yellow grass over sift sand, with the matching plant on some of it. */
public class CarapaceGrassPatchFeature extends Feature<NoneFeatureConfiguration> {
    private final boolean red;

    public CarapaceGrassPatchFeature(Codec<NoneFeatureConfiguration> codec, boolean red) {
        super(codec);
        this.red = red;
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        Block sand = Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get();
        BlockState ground = (red ? Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS
                : Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS).get().m_49966_();
        BlockState plant = (red ? Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_RED
                : Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW).get().m_49966_();
        // Radius is 2 to 5.
        int radius = 2 + random.m_188503_(4);
        boolean placed = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // A random shift of up to 0.7 either way on each column's distance makes the edge
                // ragged instead of a clean circle.
                double distance = Math.sqrt(dx * dx + dz * dz) + random.m_188500_() * 1.4 - 0.7;
                if (distance > radius) continue;
                int x = origin.m_123341_() + dx;
                int z = origin.m_123343_() + dz;
                // The heightmap gives the first y above the surface, so one less is the surface
                // block itself.
                BlockPos top = new BlockPos(x, level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1, z);
                // Columns more than 4 blocks above or below the origin are skipped, so a patch
                // does not climb cliffs or drop into pits.
                if (Math.abs(top.m_123342_() - origin.m_123342_()) > 4) continue;
                if (level.m_8055_(top).m_60734_() != sand) continue;
                level.m_7731_(top, ground, 2);
                placed = true;
                BlockPos above = top.m_7494_();
                // 60% of placed grass gets a plant, and only where the block above is air and the
                // plant's own placement check passes there.
                if (random.m_188501_() < 0.6f && level.m_8055_(above).m_60795_()
                        && plant.m_60710_(level, above)) {
                    level.m_7731_(above, plant, 2);
                }
            }
        }
        return placed;
    }
}
