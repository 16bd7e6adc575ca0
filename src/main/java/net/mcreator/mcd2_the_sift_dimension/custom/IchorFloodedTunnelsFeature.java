package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Fills air in tunnel-like spaces of the ichor_caves biome with ichor, for every
 * column of the chunk between MIN_Y and MAX_Y.
 */
public class IchorFloodedTunnelsFeature extends Feature<NoneFeatureConfiguration> {

	/**
	 * Columns are scanned from MIN_Y up to MAX_Y, inclusive.
	 */
	private static final int MAX_Y = 60;
	private static final int MIN_Y = -56;

	public IchorFloodedTunnelsFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	private static boolean openAir(WorldGenLevel level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60795_();
	}

	// Samples air on a 3-block lattice around the point (27 samples, itself
	// included); fewer than 14 open samples counts as a tunnel rather than a room.
	private static boolean isTunnel(WorldGenLevel level, int x, int y, int z) {
		int open = 0;
		for (int dx = -3; dx <= 3; dx += 3)
			for (int dy = -3; dy <= 3; dy += 3)
				for (int dz = -3; dz <= 3; dz += 3)
					if (openAir(level, x + dx, y + dy, z + dz)) open++;
		// Fewer than 14 of the 27 samples being air means a tunnel.
		return open < 14;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		var level = context.m_159774_();
		var chunk = new ChunkPos(context.m_159777_());
		var ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
		// Never scans the bottom layer of the world.
		int minY = Math.max(MIN_Y, level.m_141937_() + 1);
		var toFill = new ArrayList<BlockPos>();
		for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
			for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
				// Only columns in the ichor_caves biome.
				var zone = level.m_204166_(new BlockPos(x, 0, z));
				// Columns whose biome has no key are skipped. Only the path is compared, not the
				// namespace.
				if (zone.m_203543_().map(k -> !k.m_135782_().m_135815_().equals("ichor_caves")).orElse(true)) continue;
				for (int y = minY; y <= MAX_Y; y++) {
					// Positions are collected first so that ichor placed here does not change
					// isTunnel results for later columns.
					if (openAir(level, x, y, z) && isTunnel(level, x, y, z)) {
						toFill.add(new BlockPos(x, y, z));
					}
				}
			}
		}
		for (var pos : toFill) {
			level.m_7731_(pos, ichor, 2);
		}
		// Reports success only if at least one block was filled.
		return !toFill.isEmpty();
	}
}
