/*
 * Places registered features by name into a Sift level and counts the blocks they leave, using
 * sift, fill, place, count, generateCells and inCell from WorldgenTerrain. Each test gets its own
 * server. Features in one test are set apart along x (0, 100, 200, 300, 400), so one count box
 * does not reach another feature. The first two tests check shapes on prepared ground. The third
 * generates monarch_arena at chunk (0, 0) and expects four features to refuse a spot inside it.
 * The last generates 50 cells and checks which blocks appear in which cell.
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
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J13: the registered template and spire features, placed by the host's decoration step, put
 * their templates and shapes into the level, and the guarded ones refuse a spot inside a structure;
 * generating the Sift's chunks places them from their biomes' data.
 */
class TemplateFeaturesTest {
	/**
	 * The namespace used to look up the monarch_arena structure.
	 */
	private static final String MOD = "mcd2_the_sift_dimension";

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void templateFeaturesPlaceTheirTemplatesOnTheGround() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		fill(level, -8, 63, -8, 8, 63, 8, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get());
		// Placed from y 70, above the floor; the trunk check at y 64 shows the feature finds the y
		// 63 ground below.
		assertTrue(place(level, "soul_tree", new BlockPos(0, 70, 0), 5L));
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get()), "the trunk stands on the grass");
		// A 3 by 3 square at y 68 around the trunk must be all leaves, 9 blocks.
		assertEquals(9, count(level, -1, 68, -1, 1, 68, 1, Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get()));

		fill(level, 92, 63, -8, 108, 63, 8, Blocks.f_50069_);
		assertTrue(place(level, "illager_outpost", new BlockPos(100, 64, 0), 5L));
		// The square under x 99 to 101 and z -1 to 1 at y 63 must be 9 blocks of f_152589_.
		assertEquals(9, count(level, 99, 63, -1, 101, 63, 1, Blocks.f_152589_), "the building's floor");
		assertEquals(2, count(level, 92, 64, -8, 108, 65, 8, Blocks.f_50705_), "its post");

		for (String fossil : new String[]{"surface_fossil", "humbler_husk_bones"}) {
			// surface_fossil goes at x 200 and humbler_husk_bones at x 300, each on its own 17 by
			// 17 sand pad.
			int x = fossil.equals("surface_fossil") ? 200 : 300;
			fill(level, x - 8, 63, -8, x + 8, 63, 8, Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get());
			assertTrue(place(level, fossil, new BlockPos(x, 64, 0), 5L), fossil);
			// A 7 by 7 by 7 box around the spot must hold exactly 4 f_50453_ blocks.
			assertEquals(4, count(level, x - 3, 60, -3, x + 3, 66, 3, Blocks.f_50453_), fossil + " bones");
		}
	}

	@Test
	void spiresAndGrowthsRiseOrHangWhereTheyFitTheirSpot() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		// No ground is filled here; bone_spike is placed straight at y 64.
		assertTrue(place(level, "bone_spike", new BlockPos(0, 64, 0), 5L));
		assertTrue(count(level, -12, 64, -12, 12, 64, 12, Blocks.f_50453_) > 30, "a wide bone base");
		// A block at y 93, 29 above the base, shows the spike reaches at least that high; the wide
		// box catches it wherever it stands.
		assertTrue(count(level, -60, 93, -60, 60, 93, 60, Blocks.f_50453_) > 0, "30 layers up at least");

		assertTrue(place(level, "alien_pillar", new BlockPos(100, 64, 0), 5L));
		assertTrue(count(level, 92, 64, -8, 108, 75, 8, Mcd2TheSiftDimensionModBlocks.RED_SCULK.get()) > 100, "a red sculk trunk");

		Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
		// Stone layers at y 40 and y 60 bound a cavity for the crystal placed at y 50 and for the
		// vines placed at y 55.
		fill(level, 190, 40, -10, 210, 40, 10, stone);
		fill(level, 190, 60, -10, 210, 60, 10, stone);
		assertTrue(place(level, "giant_crystal", new BlockPos(200, 50, 0), 5L));
		assertTrue(count(level, 190, 40, -10, 210, 60, 10, SiftKeyBlocks.MEMORY_CRYSTAL_BLOCK.get()) > 10);
		assertTrue(place(level, "sculk_vines", new BlockPos(200, 55, 8), 5L));
		assertTrue(count(level, 190, 45, -10, 210, 59, 10, SiftKeyBlocks.SCULK_VINES.get())
				+ count(level, 190, 45, -10, 210, 59, 10, SiftKeyBlocks.SCULK_ROOTS.get()) > 0, "vines hang from the ceiling");

		// A 16 by 16 pad at y 63 (x 304 to 319, z 0 to 15) for the jaw feature, more than 10 of
		// whose blocks must become SCULK_JAW.
		fill(level, 304, 63, 0, 319, 63, 15, Blocks.f_220855_);
		assertTrue(place(level, "sculk_jaw_replace_surface", new BlockPos(310, 64, 8), 5L));
		assertTrue(count(level, 304, 63, 0, 319, 63, 15, SiftKeyBlocks.SCULK_JAW.get()) > 10, "some sculk turns to jaws");

		// Grass at x 400 to 402; x 402 is set to f_50069_ two lines below, so the second attempt
		// sits on a block the feature refuses.
		fill(level, 400, 63, 0, 402, 63, 0, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get());
		assertTrue(place(level, "sift_double_plant", new BlockPos(400, 64, 0), 5L));
		// Two blocks, at y 64 and y 65, for both halves of the plant.
		assertEquals(2, count(level, 400, 64, 0, 400, 65, 0, Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get()));
		level.m_7731_(new BlockPos(402, 63, 0), Blocks.f_50069_.m_49966_(), 2);
		assertFalse(place(level, "sift_double_plant", new BlockPos(402, 64, 0), 5L), "not on plain stone");
	}

	@Test
	void guardedFeaturesRefuseASpotInsideAStructure() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		// Fills x and z from -4 to 20 and y from -40 to 30 before the arena is generated into
		// chunk (0, 0).
		fill(level, -4, -40, -4, 20, 30, 20, Blocks.f_50069_);
		StructureStart arena = level.m_7726_().m_8481_().generateStructure(level,
				level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(MOD, "monarch_arena")), new ChunkPos(0, 0), 11L);
		// floor is the arena bounding box's minimum y plus 4, and the test spot sits one block
		// above it at x 8, z 8.
		int floor = arena.m_73601_().minY() + 4;
		BlockPos inside = new BlockPos(8, floor + 1, 8);
		for (String feature : new String[]{"illager_outpost", "surface_fossil", "bone_spike", "ichor_cavern_lake"})
			assertFalse(place(level, feature, inside, 5L), feature);
		// No f_50453_ above the floor and no f_152589_ from one below it show that the refused
		// features left nothing behind.
		assertEquals(0, count(level, -4, floor + 1, -4, 20, floor + 9, 20, Blocks.f_50453_));
		assertEquals(0, count(level, -4, floor - 1, -4, 20, floor + 9, 20, Blocks.f_152589_));
	}

	@Test
	void generatingSiftChunksRaisesTheTemplatesAndSpiresOfTheirBiomes() {
		ServerLevel level = sift(new MinecraftServer());
		// Fifty cells are generated; cells 0 to 3 are read below as the four biomes named in the
		// messages.
		generateCells(level, 50);
		assertTrue(inCell(level, 0, Blocks.f_152589_) > 0, "an illager outpost in the hollow gardens");
		assertTrue(inCell(level, 1, Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get()) > 0, "double plants in the ichor caves");
		assertTrue(inCell(level, 2, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get()) > 0, "a soul tree on the lullaby hills");
		assertTrue(inCell(level, 3, Blocks.f_50453_) > 0, "bone spikes and fossils in the carapace");
		// Cell 2 must hold no f_50453_, so bone features appear only in cell 3.
		assertEquals(0, inCell(level, 2, Blocks.f_50453_), "bones only in the carapace");
	}
}
