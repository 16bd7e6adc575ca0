package net.mcreator.mcd2_the_sift_dimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

/** Terrain the world generation tests lay out in the Sift, and the host's decoration step they place features with. */
final class WorldgenTerrain {
	private WorldgenTerrain() {
	}

	static ServerLevel sift(MinecraftServer server, String biome) {
		ServerLevel level = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "the_sift")));
		level.setBiome(ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, biome)));
		return level;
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
