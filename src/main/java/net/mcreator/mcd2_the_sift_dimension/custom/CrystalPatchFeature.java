/*
 * Scatters memory-crystal blocks in a roughly round patch over a cave floor. findFloor walks down
 * from the origin to a central floor block. The place method then loops over a jittered circle
 * around it and uses floorAt to snap each column to a floor near that height. It sets a crystal
 * there and sometimes an upward cluster above it.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small patch of memory-crystal blocks scattered over a cave floor, with the occasional upward-facing
 * memory crystal cluster on top. Floor-only: each column snaps to a nearby floor with two open blocks above.
 */
public class CrystalPatchFeature extends Feature<NoneFeatureConfiguration> {

	public CrystalPatchFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	private static boolean open(WorldGenLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return state.m_60795_() || (state.m_60819_().m_76178_() && state.m_60812_(level, pos).m_83281_());
	}

	private static boolean solid(WorldGenLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return !state.m_60795_() && state.m_60819_().m_76178_() && state.m_60804_(level, pos);
	}

	/** The floor y under column (x,z) near refY, or MIN if none. */
	private static int floorAt(WorldGenLevel level, int x, int z, int refY) {
		// Tries offsets 0, +1, -1, +2, -2, +3, -3 in that order, so the nearest qualifying floor
		// wins and ties go to the higher one; the skip below keeps offset 0 from being tested
		// twice.
		for (int d = 0; d <= 3; d++) {
			for (int sign : new int[]{1, -1}) {
				if (d == 0 && sign == -1) continue;
				BlockPos candidate = new BlockPos(x, refY + d * sign, z);
				if (solid(level, candidate) && open(level, candidate.m_7494_()) && open(level, candidate.m_6630_(2))) {
					return candidate.m_123342_();
				}
			}
		}
		return Integer.MIN_VALUE;
	}

	private static BlockPos findFloor(WorldGenLevel level, BlockPos origin) {
		// A buried origin yields no floor at all.
		if (!open(level, origin)) return null;
		BlockPos p = origin;
		// A step counts only when the block below is open, so p drops at most 30 blocks; the
		// result is null unless the block under the last step is solid.
		int steps = 0;
		while (open(level, p.m_7495_()) && steps++ < 30) p = p.m_7495_();
		return solid(level, p.m_7495_()) ? p.m_7495_() : null;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos floor = findFloor(level, context.m_159777_());
		if (floor == null) return false;

		BlockState crystal = SiftKeyBlocks.MEMORY_CRYSTAL_BLOCK.get().m_49966_();
		BlockState cluster = SiftKeyBlocks.MEMORY_CRYSTAL_CLUSTER.get().m_49966_()
				.m_61124_(AmethystClusterBlock.f_152006_, Direction.UP);

		int radius = 2 + random.m_188503_(4); // 2..5
		boolean placed = false;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// Jitter in [-0.7, 0.7) makes the rim ragged: at radius 3, column (3,0) survives
				// about half the time, while (3,1), at about 3.16, needs a jitter of -0.16 or
				// less.
				if (Math.sqrt(dx * dx + dz * dz) + random.m_188500_() * 1.4 - 0.7 > radius) continue;
				int x = floor.m_123341_() + dx;
				int z = floor.m_123343_() + dz;
				// Columns snap within three blocks of the centre floor's height, so the patch
				// follows uneven ground; a column with no floor in that range is skipped.
				int fy = floorAt(level, x, z, floor.m_123342_());
				if (fy == Integer.MIN_VALUE) continue;
				BlockPos pos = new BlockPos(x, fy, z);
				level.m_7731_(pos, crystal, 2);
				placed = true;
				// open also accepts some non-air blocks, so this air test keeps clusters from
				// replacing them.
				if (random.m_188501_() < 0.28f && level.m_8055_(pos.m_7494_()).m_60795_()) {
					level.m_7731_(pos.m_7494_(), cluster, 2);
				}
			}
		}
		return placed;
	}
}
