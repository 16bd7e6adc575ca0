package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * An upright pillar of blue sculk stone. Each layer is a disc whose radius narrows slowly from the
 * base to half of it at the top; a few blocks of each disc are skipped at random.
 */
public class BlueSculkPillarFeature extends Feature<NoneFeatureConfiguration> {
	public BlueSculkPillarFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		BlockPos origin = context.m_159777_();
		RandomSource random = context.m_225041_();
		// The pillar is 20 to 35 layers tall with a base radius of 2 or 3.
		int height = 20 + random.m_188503_(16);
		int baseRadius = 2 + random.m_188503_(2);
		BlockState pillarState = Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get().m_49966_();
		for (int y = 0; y < height; y++) {
			// Example: base 3, height 20, layer 10 gives 3 × 0.75 = 2.25, which rounds to 2.
			int radius = (int) Math.round(baseRadius * (1.0 - 0.5 * y / height));
			placeDisc(level, origin.m_6630_(y), radius, pillarState, random);
		}
		// Always true; nothing here checks the terrain.
		return true;
	}

	private void placeDisc(WorldGenLevel level, BlockPos center, int radius, BlockState state, RandomSource random) {
		// r² + r rounds the disc out, as for the spikes. The centre column is never skipped.
		int radiusSq = radius * radius + radius;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (dx * dx + dz * dz > radiusSq)
					continue;
				// About 6% of the outer blocks of each disc are skipped at random.
				if ((dx != 0 || dz != 0) && random.m_188501_() < 0.06f)
					continue;
				level.m_7731_(center.m_7918_(dx, 0, dz), state, 3);
			}
		}
	}
}
