/*
 * Checks where ichor ends up during world generation on Sift levels built with the WorldgenTerrain
 * helpers. The carver test looks up the ichor_cavern carver by the MOD namespace, runs it over a
 * hand-filled chunk, and holds every ichor block to IchorCavernCarver.floodLevel for its column.
 * The feature tests place pools, puddles and flooded tunnels by name on prepared ground, including
 * spots each feature must refuse, and the generation tests run whole chunks to see the carver and
 * the cave features come from the biome data.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.mcreator.mcd2_the_sift_dimension.WorldgenTerrain.*;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.IchorCavernCarver;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J12: the registered ichor features and the ichor_cavern carver, run by the host's generation
 * steps, fill pools, puddles, tunnels and deep carved cells with ichor; generating the Sift's
 * chunks runs the carver from the ichor caves' data, which leaves room for their cave features.
 */
class IchorWorldgenTest {
	/**
	 * Namespace for the carver, biome and feature names looked up below.
	 */
	private static final String MOD = "mcd2_the_sift_dimension";

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	@SuppressWarnings("unchecked")
	void ichorCavernCarverFillsOnlyTheDeepCellsItCuts() {
		ServerLevel level = sift(new MinecraftServer(), "ichor_caves");
		Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
		// Fills chunk (0, 0) with sift stone from y -63 to 40, so every block the carver can cut
		// starts out as the one block named in the configuration's list below.
		fill(level, 0, -63, 0, 15, 40, 15, stone);
		// The registry lookup yields an untyped carver, hence the unchecked cast; the next
		// assertion requires it to be the mod's IchorCavernCarver.
		WorldCarver<CaveCarverConfiguration> carver = (WorldCarver<CaveCarverConfiguration>) BuiltInRegistries.CARVER
				.m_7745_(new ResourceLocation(MOD, "ichor_cavern"));
		assertTrue(carver instanceof IchorCavernCarver);

		// The carve call runs for chunk (0, 0) with seed 6 and must return true.
		assertTrue(level.m_7726_().m_8481_().carve(level, carver, new CaveCarverConfiguration(1.0F, List.of(stone), -56, -16, 0.5F, 1.0F, 1.0F, -0.7F), new ChunkPos(0, 0), 6L));
		int air = 0, ichor = 0;
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(0, -63, 0), new BlockPos(15, 40, 15))) {
			BlockState state = level.m_8055_(pos);
			// Blocks of Blocks.f_50627_ count as cut and ichor blocks as flooded; each ichor block
			// is also held to its own column's floodLevel, so a block above that height fails with
			// its exact position.
			if (state.m_60713_(Blocks.f_50627_)) {
				air++;
			} else if (state.m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get())) {
				ichor++;
				assertTrue(pos.m_123342_() <= IchorCavernCarver.floodLevel(pos.m_123341_(), pos.m_123343_()), "ichor only up to the flood level: " + pos);
			}
		}
		assertTrue(air > 0 && ichor > 0, "caves cut (" + air + " open) and partly flooded (" + ichor + " ichor)");
	}

	@Test
	void poolsAndPuddlesSinkIchorIntoTheGround() {
		ServerLevel level = sift(new MinecraftServer(), "lullaby_hills");
		Block ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get();
		fill(level, -16, 63, -16, 16, 63, 16, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get());
		// The pool is placed in lullaby_hills on a 33x33 sculk grass layer; at least 20 ichor
		// blocks must sit in the surface layer within 8 of the centre, and some pink sift grass
		// must appear within 9, one ring wider.
		assertTrue(place(level, "ichor_pool", new BlockPos(0, 64, 0), 9L));
		assertTrue(count(level, -8, 63, -8, 8, 63, 8, ichor) >= 20, "a pool sunk into the surface");
		assertTrue(count(level, -9, 63, -9, 9, 63, 9, Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get()) > 0, "a rim of the biome's ground");

		fill(level, 100, 63, -16, 116, 63, 16, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get());
		// Two stacked Blocks.f_50069_ blocks at y 64 and 65 make a two-high step two blocks from
		// the origin (108, 64, 2); the refusal must leave no ichor anywhere on that layer.
		level.m_7731_(new BlockPos(108, 64, 0), Blocks.f_50069_.m_49966_(), 2);
		level.m_7731_(new BlockPos(108, 65, 0), Blocks.f_50069_.m_49966_(), 2);
		assertFalse(place(level, "ichor_pool", new BlockPos(108, 64, 2), 9L), "a step of two in the footprint refuses the spot");
		assertEquals(0, count(level, 100, 63, -16, 116, 63, 16, ichor));

		fill(level, 200, 40, -8, 216, 40, 8, Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get());
		// The puddle's origin at y 45 is five above the stone floor at y 40; ichor must end in y
		// 39 to 40 and none may appear from 41 to 45.
		assertTrue(place(level, "ichor_puddle", new BlockPos(208, 45, 0), 9L));
		assertTrue(count(level, 200, 39, -8, 216, 40, 8, ichor) >= 1, "ichor in the floor, not on it");
		assertEquals(0, count(level, 200, 41, -8, 216, 45, 8, ichor));
	}

	@Test
	void floodedTunnelsFillNarrowPassagesButNotRooms() {
		ServerLevel level = sift(new MinecraftServer(), "ichor_caves");
		fill(level, 0, -56, 0, 15, 60, 15, Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get());
		// The tunnel at z 8 spans x 0 to 15 and y 10 to 11, 16 x 2 = 32 blocks; the room from (4,
		// 30, 4) to (10, 36, 10) is 7x7x7, with (7, 33, 7) at its centre.
		fill(level, 0, 10, 8, 15, 11, 8, Blocks.f_50016_);
		fill(level, 4, 30, 4, 10, 36, 10, Blocks.f_50016_);
		assertTrue(place(level, "ichor_flooded_tunnels", new BlockPos(8, 20, 8), 9L));
		assertEquals(32, count(level, 0, 10, 8, 15, 11, 8, Mcd2TheSiftDimensionModBlocks.ICHOR.get()), "the whole tunnel");
		assertTrue(level.m_8055_(new BlockPos(7, 33, 7)).m_60795_(), "the room's middle stays open");

		// Switching the biome to hollow_gardens and opening a new row at z 5 gives the feature a
		// fresh passage, so a refusal here comes from the biome rather than from a lack of
		// tunnels.
		level.setBiome(ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(MOD, "hollow_gardens")));
		fill(level, 0, 0, 5, 15, 0, 5, Blocks.f_50016_);
		assertFalse(place(level, "ichor_flooded_tunnels", new BlockPos(8, 20, 8), 9L), "only in the ichor caves");
	}

	@Test
	void generatingIchorCavesChunksFloodsTheCellsTheirCarverCuts() {
		ServerLevel level = sift(new MinecraftServer());
		// solid ground in the ichor caves (x 64 to 127) and in the carapace (x 192 to 255)
		generate(level, 5, 1, 6, 2, -63);
		generate(level, 13, 1, 14, 2, -63);
		// Chunks 5 to 6 in x and 1 to 2 in z cover blocks x 80 to 111 and z 16 to 47, the box
		// scanned here; chunks 13 to 14 match the box x 208 to 239 checked under the carapace.
		int ichor = 0;
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(80, -62, 16), new BlockPos(111, 40, 47)))
			if (level.m_8055_(pos).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get()))
				ichor++;
		assertTrue(ichor > 0, "the carved cells are flooded");
		assertEquals(0, count(level, 208, -62, 16, 239, 40, 47, Mcd2TheSiftDimensionModBlocks.ICHOR.get()), "no ichor caves under the carapace");
	}

	@Test
	void theIchorCavesCarvedByTheirDataLeaveRoomForTheirCaveFeatures() {
		ServerLevel level = sift(new MinecraftServer(), "ichor_caves");
		// generate returns the names of the features it placed; over the 8x8 chunks from (0, 0) to
		// (7, 7), each of the five cave features must occur at least once.
		Set<ResourceLocation> placed = generate(level, 0, 0, 7, 7, -63);
		for (String feature : new String[] {"crystal_patch", "ichor_flooded_cavern", "ichor_cavern_lake", "giant_crystal", "sculk_vines"})
			assertTrue(placed.contains(new ResourceLocation(MOD, feature)), feature + " finds its cave");
	}
}
