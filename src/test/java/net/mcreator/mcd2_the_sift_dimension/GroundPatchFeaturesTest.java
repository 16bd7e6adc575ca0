/*
 * Checks the mod's ground-patch features in two ways: placed one at a time by name on hand-laid
 * ground through the WorldgenTerrain helpers (sift, fill, place, count), and placed by whole-chunk
 * generation across the Sift's biome cells. Each test builds its own server and Sift level, so
 * tests share no world state; only the mod load in the @BeforeAll hook is shared. The patch helper
 * keeps each feature's trial in its own 33-wide strip of x, spaced 100 apart, so no two placements
 * overlap.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.mcreator.mcd2_the_sift_dimension.WorldgenTerrain.*;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J11: the registered ground-patch features, placed by the host's decoration step, turn their ground
 * blocks; generating the Sift's chunks places them from their biomes' data.
 */
class GroundPatchFeaturesTest {
	@BeforeAll
	static void load() {
		// Runs once for the class, before any test method, so every test sees the mod already
		// loaded through host.ModLoader with Dist.CLIENT.
		ModLoader.load(Dist.CLIENT);
	}

	/** Lays a 33x33 layer of the ground around (x, 63, 0), places the feature on it and counts the ground turned into the result. */
	private static int patch(ServerLevel level, String feature, int x, Block ground, Block result) {
		// The layer lies at y 63 and the feature is placed one above it at y 64, so the count
		// covers only the layer the feature is meant to turn: 33 x 33 = 1089 blocks, of which
		// callers ask for more than 20 or more than 5.
		fill(level, x - 16, 63, -16, x + 16, 63, 16, ground);
		// The seed 42 is passed to place, and the feature name doubles as the failure message when
		// placement reports false.
		assertTrue(place(level, feature, new BlockPos(x, 64, 0), 42L), feature);
		return count(level, x - 16, 63, -16, x + 16, 63, 16, result);
	}

	@Test
	void surfacePatchesTurnTheirGround() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		Block sculkGrass = Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get();
		Block sand = Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get();
		// Grass and meadow patches must turn more than 20 of the 1089 blocks; the two carapace
		// grasses on sift sand and the infected sculk growth have a lower bar of more than 5.
		assertTrue(patch(level, "orange_grass_patch", 0, sculkGrass, Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get()) > 20);
		assertTrue(patch(level, "orange_meadow_patch", 100, sculkGrass, Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get()) > 20);
		assertTrue(patch(level, "carapace_grass_red", 200, sand, Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get()) > 5);
		assertTrue(patch(level, "carapace_grass_yellow", 300, sand, Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get()) > 5);
		assertTrue(patch(level, "lullaby_green_patch", 400, Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get(), sculkGrass) > 20);
		assertTrue(patch(level, "infected_sculk_patch", 500, sculkGrass, Blocks.f_220855_) > 20);
		assertTrue(patch(level, "infected_sculk_growth", 600, Mcd2TheSiftDimensionModBlocks.RED_SCULK.get(), Blocks.f_220855_) > 5);
		// ground the patch does not take stays as it is
		fill(level, 684, 63, -16, 716, 63, 16, Blocks.f_50069_);
		// Placement must report false here, and all 33 x 33 = 1089 blocks of Blocks.f_50069_ must
		// be counted back, so a refused feature writes nothing to that layer.
		assertFalse(place(level, "orange_grass_patch", new BlockPos(700, 64, 0), 42L));
		assertEquals(33 * 33, count(level, 684, 63, -16, 716, 63, 16, Blocks.f_50069_));
	}

	@Test
	void caveFeaturesCoverExposedFloorsInTheHollowGardens() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
		// a sift stone floor at y 40 under a ceiling at y 46, in three chunks
		for (int x : new int[]{0, 32, 64}) {
			// Floors and ceilings at x 0, 32 and 64 sit one chunk apart with a chunk-wide gap
			// between them, so each feature below is counted in its own chunk; the open space
			// between floor y 40 and ceiling y 46 is five blocks high, y 41 to 45.
			fill(level, x, 40, 0, x + 15, 40, 15, stone);
			fill(level, x, 46, 0, x + 15, 46, 15, stone);
		}
		assertTrue(place(level, "cave_skin", new BlockPos(8, 42, 8), 42L));
		int skin = count(level, 0, 40, 0, 15, 40, 15, Mcd2TheSiftDimensionModBlocks.RED_SCULK.get());
		// A 16x16 floor has 256 blocks, so the skin must cover more than half of it (over 128) but
		// leave at least one block bare (under 256).
		assertTrue(skin > 128 && skin < 256, "most of the floor, bare pockets left: " + skin);

		assertTrue(place(level, "cavern_garden", new BlockPos(40, 42, 8), 42L));
		assertTrue(count(level, 32, 40, 0, 47, 40, 15, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()) > 128);

		// Placed at y 43, one higher than the other two features; at least 9 of the 256 floor
		// blocks below must become memory crystal blocks.
		assertTrue(place(level, "crystal_patch", new BlockPos(72, 43, 8), 42L));
		assertTrue(count(level, 64, 40, 0, 79, 40, 15, SiftKeyBlocks.MEMORY_CRYSTAL_BLOCK.get()) > 8);
	}

	@Test
	void spikeAndPillarRiseFromTheirOrigin() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		assertTrue(place(level, "orange_sculk_spike", new BlockPos(0, 64, 0), 42L));
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get()));
		// The base layer at y 64 within 8 blocks of the origin either way spans 17 x 17 = 289
		// columns, of which more than 40 must hold orange sculk.
		assertTrue(count(level, -8, 64, -8, 8, 64, 8, Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get()) > 40, "a wide base");

		assertTrue(place(level, "blue_sculk_pillar", new BlockPos(100, 64, 0), 42L));
		Block blue = Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get();
		// The count covers the 20 blocks from y 64 to 83 in the origin column, so a single gap
		// anywhere in the core makes it fall short of 20.
		assertEquals(20, count(level, 100, 64, 0, 100, 83, 0, blue), "an unbroken core at least 20 high");
		// Nine is the size of a 3x3 square, checked within the 9x9 area around the pillar at y 64.
		assertTrue(count(level, 96, 64, -4, 104, 64, 4, blue) >= 9, "a base at least 3 wide");
	}

	@Test
	void generatingSiftChunksPatchesTheGroundOfTheirBiomes() {
		// Without a biome name the level keeps its own biome layout; generateCells and inCell from
		// WorldgenTerrain then generate the level and search it by cell index, 0 to 3 here, which
		// the messages tie to the hollow gardens, ichor caves, pink hills and carapace.
		ServerLevel level = sift(new MinecraftServer());
		generateCells(level, 50);
		assertTrue(inCell(level, 0, Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get()) > 0, "orange grass in the hollow gardens");
		assertTrue(inCell(level, 1, Blocks.f_220855_) > 0, "infected sculk in the ichor caves");
		assertTrue(inCell(level, 2, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()) > 0, "lullaby green on the pink hills");
		assertTrue(inCell(level, 3, Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get()) > 0, "red carapace grass on the sand");
		assertTrue(inCell(level, 3, Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get()) > 0, "yellow carapace grass on the sand");
		// Cell 2 must hold no red carapace grass at all, so the red patch spreads only where its
		// own biome's data places it.
		assertEquals(0, inCell(level, 2, Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get()), "carapace grass only in the carapace");
	}
}
