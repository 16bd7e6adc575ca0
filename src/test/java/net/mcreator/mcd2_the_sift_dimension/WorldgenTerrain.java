package net.mcreator.mcd2_the_sift_dimension;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;

/**
 * Terrain the world generation tests lay out in the Sift, and the host's decoration step they place
 * features with, or its whole generation of a chunk.
 */
final class WorldgenTerrain {
	private WorldgenTerrain() {
	}

	/** The Sift with the biomes its dimension's biome source gives. */
	static ServerLevel sift(MinecraftServer server) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "the_sift")));
	}

	static ServerLevel sift(MinecraftServer server, String biome) {
		ServerLevel level = sift(server);
		level.setBiome(ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, biome)));
		return level;
	}

	/**
	 * Lays the Sift's ground over the chunks cx0..cx1, cz0..cz1: sift stone from y0 up to 62 under a
	 * top layer at 63 of each column's biome's ground block (as the Sift's surface rule lays it), then has
	 * the host generate each chunk; the placed features that placed anything there.
	 */
	static Set<ResourceLocation> generate(ServerLevel level, int cx0, int cz0, int cx1, int cz1, int y0) {
		Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
		fill(level, cx0 * 16, y0, cz0 * 16, cx1 * 16 + 15, 62, cz1 * 16 + 15, stone);
		for (int x = cx0 * 16; x <= cx1 * 16 + 15; x++)
			for (int z = cz0 * 16; z <= cz1 * 16 + 15; z++) {
				String biome = level.m_204166_(new BlockPos(x, 63, z)).m_203543_().orElseThrow().m_135782_().m_135815_();
				level.m_7731_(new BlockPos(x, 63, z), (switch (biome) {
					case "the_carapace" -> Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get();
					case "lullaby_hills" -> Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get();
					case "ichor_caves" -> Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get();
					default -> stone;
				}).m_49966_(), 2);
			}
		Set<ResourceLocation> placed = new HashSet<>();
		for (int cx = cx0; cx <= cx1; cx++)
			for (int cz = cz0; cz <= cz1; cz++)
				placed.addAll(level.m_7726_().m_8481_().generate(level, new ChunkPos(cx, cz)));
		return placed;
	}

	/**
	 * The Sift's biome source lays its biomes in 64-block squares, in turn along x from x 0, z 0:
	 * hollow_gardens, ichor_caves, lullaby_hills, the_carapace. Lays the ground from y0 under the 2x2
	 * chunks in the middle of each of these four squares and generates them.
	 */
	static void generateCells(ServerLevel level, int y0) {
		for (int cell = 0; cell < 4; cell++)
			generate(level, cell * 4 + 1, 1, cell * 4 + 2, 2, y0);
	}

	/** Counts the block in the chunks generateCells generated in square number cell. */
	static int inCell(ServerLevel level, int cell, Block block) {
		return count(level, cell * 64 + 16, -64, 16, cell * 64 + 47, 140, 47, block);
	}

	static void fill(ServerLevel level, int x0, int y0, int z0, int x1, int y1, int z1, Block block) {
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)))
			level.m_7731_(pos, block.m_49966_(), 2);
	}

	static int count(ServerLevel level, int x0, int y0, int z0, int x1, int y1, int z1, Block block) {
		int n = 0;
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)))
			if (level.m_8055_(pos).m_60713_(block))
				n++;
		return n;
	}

	static boolean place(ServerLevel level, String feature, BlockPos origin, long seed) {
		return level.m_7726_().m_8481_().placeFeature(level,
				BuiltInRegistries.FEATURE.m_7745_(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, feature)), origin, seed);
	}
}
