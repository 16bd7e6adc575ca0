package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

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
 * A large tapering memory-crystal spire grown from a cave floor or hung from a cave ceiling. Wider at
 * the anchor, tapering to a point with a slight random lean; a few smaller satellite spires may grow
 * nearby, and the faces are dotted with memory crystal clusters.
 */
public class GiantCrystalFeature extends Feature<NoneFeatureConfiguration> {

	public GiantCrystalFeature(Codec<NoneFeatureConfiguration> codec) {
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

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		if (!open(level, origin)) return false;

		// Hang from the first ceiling met above, or rise from the floor below.
		boolean ceiling = random.m_188499_();
		// Growth direction along y: +1 rises from a floor, -1 hangs from a ceiling.
		int dir = ceiling ? -1 : 1;
		BlockPos p = origin;
		int steps = 0;
		// Moves at most 40 blocks. If the space is still open after that, the block past it
		// usually fails the solid check and nothing is built.
		while (open(level, p.m_121945_(ceiling ? Direction.UP : Direction.DOWN)) && steps++ < 40) {
			p = p.m_121945_(ceiling ? Direction.UP : Direction.DOWN);
		}
		BlockPos anchor = p.m_121945_(ceiling ? Direction.UP : Direction.DOWN);
		if (!solid(level, anchor)) return false;

		List<BlockPos> placed = new ArrayList<>();
		// Main spire height is 7..19 and base radius 2..4. Only the main spire's failure aborts
		// the feature; satellite failures are ignored.
		if (!build(level, random, anchor, dir, 7 + random.m_188503_(13), 2 + random.m_188503_(3), placed)) return false;

		// A few smaller satellite crystals near the main spire.
		int satellites = random.m_188503_(4);
		for (int i = 0; i < satellites; i++) {
			// Offsets of -5..5 on x and z. Each satellite uses the lowest solid block in dy -3..3
			// that has open space on its growth side.
			BlockPos near = anchor.m_7918_(random.m_188503_(11) - 5, 0, random.m_188503_(11) - 5);
			for (int dy = -3; dy <= 3; dy++) {
				BlockPos candidate = near.m_6630_(dy);
				if (solid(level, candidate) && open(level, candidate.m_121945_(ceiling ? Direction.DOWN : Direction.UP))) {
					build(level, random, candidate, dir, 3 + random.m_188503_(6), 1 + random.m_188503_(2), placed);
					break;
				}
			}
		}

		BlockState cluster = SiftKeyBlocks.MEMORY_CRYSTAL_CLUSTER.get().m_49966_();
		for (BlockPos pos : placed) {
			// About 14% of placed crystal blocks get a cluster, facing one of all six directions
			// away from that block.
			if (random.m_188501_() > 0.14f) continue;
			Direction d = Direction.m_235672_(random);
			BlockPos at = pos.m_121945_(d);
			if (open(level, at) && level.m_8055_(at).m_60819_().m_76178_()) {
				level.m_7731_(at, cluster.m_61124_(AmethystClusterBlock.f_152006_, d), 2);
			}
		}
		return true;
	}

	/** A tapering spire of crystal: full base radius at the anchor, narrowing to a point. */
	private boolean build(WorldGenLevel level, RandomSource random, BlockPos anchor, int dir, int height,
						  int baseRadius, List<BlockPos> placed) {
		// Counts open blocks along dir, up to height. A spire with fewer than 5 free blocks is
		// rejected; otherwise height is clipped to the free run.
		int free = 0;
		while (free < height && open(level, anchor.m_6630_(dir * (free + 1)))) free++;
		if (free < 5) return false;
		height = Math.min(height, free);

		BlockState crystal = SiftKeyBlocks.MEMORY_CRYSTAL_BLOCK.get().m_49966_();
		double leanX = (random.m_188500_() - 0.5) * 0.5; // -0.25..0.25 blocks per layer
		double leanZ = (random.m_188500_() - 0.5) * 0.5;
		// Layer dy = -1 lands on the anchor itself, embedding the base. Layers with dy <= 0
		// overwrite any block without fluid; higher layers fill only open cells.
		for (int dy = -1; dy < height; dy++) {
			double t = (double) Math.max(0 , dy) / height; // 0 = anchor, 1 = tip
			// For baseRadius 3 and height 10: dy 0 gives r 3.35 (reach 4), dy 5 gives about 1.70,
			// dy 9 gives about 0.56, which fills only the centre. The +0.35 keeps the tip at least
			// one block.
			double r = baseRadius * Math.pow(1.0 - t, 1.15) + 0.35;
			int reach = (int) Math.ceil(r);
			// Lean accumulates per layer: at 0.25 and dy 18 the tip sits 5 blocks off the anchor
			// column.
			int cx = anchor.m_123341_() + (int) Math.round(leanX * Math.max(0, dy));
			int cz = anchor.m_123343_() + (int) Math.round(leanZ * Math.max(0, dy));
			int y = anchor.m_123342_() + dir * (dy + 1);
			for (int ox = -reach; ox <= reach; ox++) {
				for (int oz = -reach; oz <= reach; oz++) {
					if (ox * ox + oz * oz > r * r + random.m_188500_() * 0.6) continue; // ragged rim
					BlockPos pos = new BlockPos(cx + ox, y, cz + oz);
					boolean ok = dy <= 0 ? level.m_8055_(pos).m_60819_().m_76178_() : open(level, pos);
					if (ok) {
						level.m_7731_(pos, crystal, 2);
						placed.add(pos);
					}
				}
			}
		}
		return true;
	}
}
