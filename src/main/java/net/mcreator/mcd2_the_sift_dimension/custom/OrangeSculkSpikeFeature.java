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
 * A leaning spike of orange sculk. Each layer is a disc whose radius shrinks with the square of
 * the remaining height fraction, widest at the base; a few blocks of each disc are skipped at
 * random.
 */
public class OrangeSculkSpikeFeature extends Feature<NoneFeatureConfiguration> {
	public OrangeSculkSpikeFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		BlockPos origin = context.m_159777_();
		RandomSource random = context.m_225041_();
		// The spike is 30 to 50 layers tall with a base radius of 4 to 6. It leans one block
		// diagonally every 1 to 3 layers, until its discs would pass 16 blocks from the origin.
		int height = 30 + random.m_188503_(21);
		int baseRadius = 4 + random.m_188503_(3);
		int leanX = random.m_188499_() ? 1 : -1;
		int leanZ = random.m_188499_() ? 1 : -1;
		int leanEvery = 1 + random.m_188503_(3);
		BlockState spikeState = Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get().m_49966_();
		int x = 0;
		int z = 0;
		for (int y = 0; y < height; y++) {
			double t = (double) y / height;
			// Example: base 6, height 40, layer 20 gives t = 0.5, so 6 × 0.25 = 1.5, which rounds
			// to 2. Upper layers reach 0.
			int radius = (int) Math.round(baseRadius * (1 - t) * (1 - t));
			placeDisc(level, origin.m_7918_(x, y, z), radius, spikeState, random);
			// With leanEvery 2, the shift happens after layers 1, 3, 5 and so on. A feature may only
			// write within the chunks next to its origin's chunk, which is always 16 blocks each way.
			if (y % leanEvery == leanEvery - 1 && Math.abs(x + leanX) + radius <= 16) {
				x += leanX;
				z += leanZ;
			}
		}
		// Always true; nothing here checks the terrain.
		return true;
	}

	private void placeDisc(WorldGenLevel level, BlockPos center, int radius, BlockState state, RandomSource random) {
		// A zero radius places one block that is never skipped, so the tip stays continuous.
		if (radius <= 0) {
			level.m_7731_(center, state, 3);
			return;
		}
		// r² + r rounds the disc out. For r = 2 the limit is 6, which admits (1,2) but not (2,2).
		int radiusSq = radius * radius + radius;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (dx * dx + dz * dz > radiusSq)
					continue;
				// About 6% of each disc is skipped at random.
				if (random.m_188501_() < 0.06f)
					continue;
				level.m_7731_(center.m_7918_(dx, 0, dz), state, 3);
			}
		}
	}
}
