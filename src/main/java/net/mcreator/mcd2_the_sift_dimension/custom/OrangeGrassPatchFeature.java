/*
 * Recolours a single rough disc of sculk grass orange. A radius of 5 to 8 is rolled, and each
 * column in the surrounding square is kept if it falls within that radius plus a small random
 * margin; 28% of kept columns are then skipped. Only a top block that is plain sculk grass is
 * replaced, and the result tells whether anything changed.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Soft round blobs of orange sculk grass over sculk grass. */
public class OrangeGrassPatchFeature extends Feature<NoneFeatureConfiguration> {
	public OrangeGrassPatchFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		BlockState normalGrass = Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_();
		BlockState orangeGrass = Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get().m_49966_();
		boolean placed = false;
		int radius = 5 + random.m_188503_(4);
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// Example with radius 5: column (4, 4) has a squared distance of 32, which is
				// inside only when the margin exceeds about 0.66, so the corners of the disc
				// appear rarely.
				double edgeNoise = random.m_188500_() * 0.7;
				if (dx * dx + dz * dz > (radius + edgeNoise) * (radius + edgeNoise))
					continue;
				if (random.m_188501_() < 0.28f)
					continue;
				int x = origin.m_123341_() + dx;
				int z = origin.m_123343_() + dz;
				// One below the worldgen surface height is the column's top block, the only block
				// tested and replaced.
				int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				if (level.m_8055_(pos).m_60713_(normalGrass.m_60734_())) {
					level.m_7731_(pos, orangeGrass, 2);
					placed = true;
				}
			}
		}
		return placed;
	}
}
