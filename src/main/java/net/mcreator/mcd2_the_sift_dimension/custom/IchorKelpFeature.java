package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Plants ichor kelp in ichor pools: sinks from the origin to the pool floor,
 * then grows stalks of random height from a random subset of the floor columns
 * within a small circle around it.
 */
public class IchorKelpFeature extends Feature<NoneFeatureConfiguration> {

	public IchorKelpFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	private static boolean ichor(WorldGenLevel level, BlockPos pos) {
		return level.m_8055_(pos).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get());
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		var level = context.m_159774_();
		var rng = context.m_225041_();
		var origin = context.m_159777_();
		if (!ichor(level, origin)) return false;

		// Sink to the bottom of the pool, which must rest on solid ground.
		BlockPos floor = origin;
		// Sinks at most 40 blocks. floor ends on the lowest ichor block reached.
		for (int n = 0; ichor(level, floor.m_7495_()) && n++ < 40; ) floor = floor.m_7495_();
		if (!level.m_8055_(floor.m_7495_()).m_60804_(level, floor.m_7495_())) return false;

		BlockState stalk = SiftKeyBlocks.ICHOR_KELP.get().m_49966_().m_61124_(IchorKelpBlock.TIP, false);
		BlockState tip = stalk.m_61124_(IchorKelpBlock.TIP, true);
		// Radius is 2..4.
		int radius = 2 + rng.m_188503_(3);
		boolean placed = false;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (dx * dx + dz * dz > radius * radius) continue;
				// Each column has about a 45% chance of being planted.
				if (rng.m_188501_() > 0.45f) continue; // patchy stands, not a monoculture
				// Find an ichor block resting on solid ground near the floor level.
				BlockPos root = null;
				// Scans from 4 above to 4 below the floor and takes the highest match.
				for (int dy = 4; dy >= -4; dy--) {
					BlockPos p = floor.m_7918_(dx, dy, dz);
					if (ichor(level, p) && level.m_8055_(p.m_7495_()).m_60804_(level, p.m_7495_())) {
						root = p;
						break;
					}
				}
				if (root == null) continue;
				int height = 2 + rng.m_188503_(9); // 2..10 blocks
				int real = 0;
				while (real < height && ichor(level, root.m_6630_(real))) real++;
				for (int i = 0; i < real; i++) {
					// Only the topmost placed block is a tip.
					level.m_7731_(root.m_6630_(i), i == real - 1 ? tip : stalk, 2);
					placed = true;
				}
			}
		}
		// Returns false when nothing was planted.
		return placed;
	}
}
