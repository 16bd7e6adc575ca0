package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places a round ichor pool sunk into a cavern floor, with a red sculk rim, only where the
 * surrounding floor is nearly level.
 */
public class IchorCavernLakeFeature extends Feature<NoneFeatureConfiguration> {
	// open blocks required above a floor for it to count as part of the basin
	private static final int HEADROOM = 4;

	public IchorCavernLakeFeature(Codec<NoneFeatureConfiguration> codec) {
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

	// the floor nearest to reference y, within 3 blocks: a solid block with
	// open space directly above it
	private static int floorAt(WorldGenLevel level, int x, int z, int refY) {
		// Tries refY first, then +1, -1, +2, -2, +3, -3, so the nearest floor wins and the upper
		// one wins a tie. Integer.MIN_VALUE means no floor was found.
		for (int dy = 0; dy <= 3; dy++) {
			for (int side : new int[]{0, 1, -1}) {
				if (dy == 0 && side != 0)
					continue;
				if (dy != 0 && side == 0)
					continue;
				int y = refY + dy * side;
				BlockPos p = new BlockPos(x, y, z);
				if (solid(level, p) && open(level, p.m_7494_()))
					return y;
			}
		}
		return Integer.MIN_VALUE;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 12))
			return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		if (!open(level, origin))
			return false;
		// settle onto the cavern floor
		BlockPos floor = origin;
		// This takes at most 40 steps down; a deeper drop then fails the solid check below.
		for (int i = 0; i < 40 && open(level, floor.m_7495_()); i++)
			floor = floor.m_7495_();
		if (!solid(level, floor.m_7495_()))
			return false;
		// refY is the solid floor block itself, so the pool's top layer replaces the floor rather
		// than sitting on it.
		int refY = floor.m_7495_().m_123342_();
		int radius = 4 + random.m_188503_(5);

		// at least 80% of the disc must have a floor within 2 blocks of the
		// reference level with headroom above it
		int checked = 0, basin = 0;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (dx * dx + dz * dz > radius * radius)
					continue;
				checked++;
				int x = origin.m_123341_() + dx, z = origin.m_123343_() + dz;
				int local = floorAt(level, x, z, refY);
				if (local == Integer.MIN_VALUE)
					continue;
				boolean clear = true;
				for (int dy = 1; dy <= HEADROOM && clear; dy++)
					clear = open(level, new BlockPos(x, local + dy, z));
				if (clear && Math.abs(local - refY) <= 2)
					basin++;
			}
		}
		// For example, radius 4 covers 49 columns and 0.8 * 49 = 39.2, so 40 of them must qualify.
		if (basin < checked * 0.8)
			return false;

		BlockState ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
		BlockState rim = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().m_49966_();

		// the lake's columns: a disc with a jittered edge, keeping only those
		// whose floor lies at or below the reference level
		Map<BlockPos, Integer> surface = new HashMap<>();
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// A jitter of up to 0.8 blocks either way roughens the edge, so these columns need
				// not match those counted above.
				double dist = Math.sqrt(dx * dx + dz * dz) + random.m_188500_() * 1.6 - 0.8;
				if (dist > radius)
					continue;
				int x = origin.m_123341_() + dx, z = origin.m_123343_() + dz;
				int local = floorAt(level, x, z, refY);
				if (local == Integer.MIN_VALUE || local > refY)
					continue;
				// Keys are normalised to refY, so every neighbour lookup must use refY too.
				surface.put(new BlockPos(x, refY, z), local);
			}
		}
		if (surface.size() < 20)
			return false;
		// Depth is 5 to 9; the loop is inclusive, so a sealed column gets up to deepest + 1
		// blocks.
		int deepest = 5 + random.m_188503_(5);
		for (Map.Entry<BlockPos, Integer> entry : surface.entrySet()) {
			BlockPos cell = entry.getKey();
			// fill downward to the chosen depth, stopping where a side outside
			// the lake is open at that level (the ichor would leak out)
			for (int y = refY; y >= refY - deepest; y--) {
				// The top two layers are always filled; below them a column stops at the first
				// level where a neighbour outside the lake is open.
				if (y < refY - 1) {
					boolean sealed = true;
					for (BlockPos neighbor : new BlockPos[]{cell.m_122029_(), cell.m_122024_(), cell.m_122012_(), cell.m_122019_()}) {
						if (!surface.containsKey(new BlockPos(neighbor.m_123341_(), refY, neighbor.m_123343_())) && open(level, new BlockPos(neighbor.m_123341_(), y, neighbor.m_123343_())))
							sealed = false;
					}
					if (!sealed)
						break;
				}
				level.m_7731_(new BlockPos(cell.m_123341_(), y, cell.m_123343_()), ichor, Block.UPDATE_CLIENTS);
			}
		}
		// a red sculk rim in the open blocks along the outer edge, at the
		// surface and one below
		for (BlockPos cell : surface.keySet()) {
			for (BlockPos neighbor : new BlockPos[]{cell.m_122029_(), cell.m_122024_(), cell.m_122012_(), cell.m_122019_()}) {
				if (surface.containsKey(neighbor))
					continue;
				for (int y = refY; y >= refY - 1; y--) {
					BlockPos column = new BlockPos(neighbor.m_123341_(), y, neighbor.m_123343_());
					// Only open blocks take the rim, so solid ground beside the pool is kept.
					if (open(level, column))
						level.m_7731_(column, rim, Block.UPDATE_CLIENTS);
				}
			}
		}
		return true;
	}
}
