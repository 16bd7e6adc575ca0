/*
 * Decorates ichor already in a chunk. Columns whose biome key path is "ichor_caves" are scanned
 * for ichor blocks with air directly above, and that surface list drives three passes: a stone lip
 * on the shore, rare stone pillars where the ichor is deep, and up to three ichor falls from wall
 * blocks above a surface. Placement is abandoned when SiftStructureGuard.touches reports a hit
 * within 8, or when no surface block is found.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class IchorDeepFloodFeature extends Feature<NoneFeatureConfiguration> {
	// highest Y scanned for ichor surfaces
	private static final int MAX_Y = 90;

	public IchorDeepFloodFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	/**
	 * The biome is sampled only at Y 0, and the match uses the key's path alone, so any namespace
	 * qualifies.
	 */
	private static boolean ichorCaves(WorldGenLevel level, int x, int z) {
		return level.m_204166_(new BlockPos(x, 0, z)).m_203543_()
				.map(key -> key.m_135782_().m_135815_().equals("ichor_caves")).orElse(false);
	}

	/**
	 * Open means air, or a fluid-free block with an empty collision shape.
	 */
	private static boolean open(WorldGenLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return state.m_60795_() || (state.m_60819_().m_76178_() && state.m_60812_(level, pos).m_83281_());
	}

	/**
	 * Open and solid can both be false for one block, for example a fluid.
	 */
	private static boolean solid(WorldGenLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return !state.m_60795_() && state.m_60819_().m_76178_() && state.m_60804_(level, pos);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 8))
			return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		ChunkPos chunk = new ChunkPos(context.m_159777_());
		BlockState ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
		BlockState stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get().m_49966_();

		// surface blocks: ichor with air directly above, in ichor_caves columns
		List<BlockPos> surface = new ArrayList<>();
		for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
			for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
				if (!ichorCaves(level, x, z))
					continue;
				// One column can yield several surface entries at different heights, such as
				// stacked pools.
				for (int y = level.m_141937_() + 1; y <= MAX_Y; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					// Blocks are compared rather than states, so ichor at any fluid level counts.
					if (level.m_8055_(pos).m_60734_() == ichor.m_60734_() && level.m_8055_(pos.m_7494_()).m_60795_())
						surface.add(pos);
				}
			}
		}
		if (surface.isEmpty())
			return false;
		// a stone lip on solid shore next to each surface block
		for (BlockPos top : surface) {
			for (BlockPos neighbor : new BlockPos[]{top.m_122029_(), top.m_122024_(), top.m_122012_(), top.m_122019_()}) {
				// The lip sits on top of the solid neighbour, level with the air above the
				// surface, and only where that spot is open.
				if (solid(level, neighbor) && open(level, neighbor.m_7494_()))
					level.m_7731_(neighbor.m_7494_(), stone, Block.UPDATE_CLIENTS);
			}
		}
		// rare stone pillars from the ichor bottom to one above the surface,
		// only where the ichor is at least 3 deep
		for (BlockPos top : surface) {
			// About one surface block in 70 is considered.
			if (random.m_188503_(70) != 0)
				continue;
			int length = 0;
			// For example, a top at 40 with ichor from 39 down to 36 gives length 4 and a pillar
			// from 36 to 41.
			while (length < 24 && level.m_8055_(top.m_6625_(length + 1)).m_60734_() == ichor.m_60734_())
				length++;
			if (length < 3)
				continue;
			int clump = 1 + random.m_188503_(2);
			for (int f = 0; f < clump; f++) {
				// The first member stands in the surface column. The others shift by -1 to 1 on
				// each axis and may land on the same column.
				int fx = f == 0 ? 0 : random.m_188503_(3) - 1;
				int fz = f == 0 ? 0 : random.m_188503_(3) - 1;
				for (int y = top.m_123342_() - length; y <= top.m_123342_() + 1; y++) {
					BlockPos pos = new BlockPos(top.m_123341_() + fx, y, top.m_123343_() + fz);
					// only replace ichor or open space
					if (level.m_8055_(pos).m_60734_() == ichor.m_60734_() || open(level, pos))
						level.m_7731_(pos, stone, Block.UPDATE_CLIENTS);
				}
			}
		}
		// up to 3 falls: wall blocks 4 to 14 above a surface turn into ichor
		// sources where the drop in front of them is clear
		int leaks = 0;
		for (int attempt = 0; attempt < 80 && leaks < 3; attempt++) {
			BlockPos seed = surface.get(random.m_188503_(surface.size()));
			int x = seed.m_123341_() + random.m_188503_(9) - 4;
			int z = seed.m_123343_() + random.m_188503_(9) - 4;
			// The column may be up to 4 blocks away but must stay inside this chunk and the biome.
			if (x < chunk.m_45604_() || x > chunk.m_45608_() || z < chunk.m_45605_() || z > chunk.m_45609_() || !ichorCaves(level, x, z))
				continue;
			int top = seed.m_123342_();
			// The search runs downward, and the first rock that yields a fall ends it.
			for (int y = top + 14; y >= top + 4; y--) {
				BlockPos rock = new BlockPos(x, y, z);
				if (!solid(level, rock))
					continue;
				BlockPos open = null;
				// When several sides are open, the last one in this order wins.
				for (BlockPos neighbor : new BlockPos[]{rock.m_122029_(), rock.m_122024_(), rock.m_122012_(), rock.m_122019_()}) {
					if (open(level, neighbor))
						open = neighbor;
				}
				if (open == null)
					continue;
				// spread the fall sideways along the wall face
				int dx = open.m_123341_() - rock.m_123341_() == 0 ? 1 : 0;
				int dz = dx == 1 ? 0 : 1;
				int width = 1 + random.m_188503_(3);
				boolean placed = false;
				for (int offset = -width; offset <= width; offset++) {
					BlockPos rockCell = rock.m_7918_(dx * offset, 0, dz * offset);
					BlockPos openCell = open.m_7918_(dx * offset, 0, dz * offset);
					if (!solid(level, rockCell) || !open(level, openCell))
						continue;
					boolean clearBelow = true;
					// The drop must be open from just below the rock down to one above the
					// surface.
					for (int y2 = rock.m_123342_() - 1; y2 > top && clearBelow; y2--)
						clearBelow = open(level, new BlockPos(openCell.m_123341_(), y2, openCell.m_123343_()));
					if (!clearBelow)
						continue;
					level.m_7731_(rockCell, ichor, Block.UPDATE_CLIENTS);
					// A zero-delay fluid tick makes the new source start flowing.
					level.m_186469_(rockCell, ichor.m_60819_().m_76152_(), 0);
					placed = true;
				}
				if (placed) {
					leaks++;
					break;
				}
			}
		}
		// Reports success whenever surfaces exist, even if no lip, pillar or fall was placed.
		return true;
	}
}
