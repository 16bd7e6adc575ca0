/*
 * Exercises the growth and support rules of the mod's plant-like blocks on a plain server level:
 * ichor kelp stacking upward, hanging vines and roots, the soul sapling's tree, which ground each
 * plant item accepts, and a two-block plant. Growth is driven by calling randomTick directly on a
 * block's state, while loss of support is checked by running server ticks after the ground or
 * ceiling is removed. Player actions go through a ServerPlayer added to the server's player list,
 * using its f_8941_ field's useItemOn or destroyBlock. Each test builds a fresh MinecraftServer,
 * so nothing carries between tests beyond the class-wide mod load.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.IchorKelpBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SculkHangingBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J17: ichor kelp grows up through ichor, hanging and standing blocks break without support, the soul sapling grows the
 * soul_tree template, Sift plants pick their ground, a double plant is placed with both halves.
 */
class GrowingBlocksTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Random ticks on the block at pos until it has changed what is above it (at most 400). */
	private static void randomTicksUntilGrown(ServerLevel level, BlockPos pos) {
		// The comparison is by Block, not by full state, so a change only in the properties of the
		// block above does not end the loop; after 400 unchanged tries the method just returns,
		// and the caller's assertions then report the missing growth instead of the loop running
		// on.
		Block above = level.m_8055_(pos.m_7494_()).m_60734_();
		for (int i = 0; i < 400 && level.m_8055_(pos.m_7494_()).m_60734_() == above; i++)
			level.m_8055_(pos).randomTick(level, pos, level.m_213780_());
	}

	@Test
	void ichorKelpGrowsUpThroughIchorAndFallsWithoutItsGround() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		Block kelp = SiftKeyBlocks.ICHOR_KELP.get();
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 64, 0), kelp.m_49966_(), 3);
		for (int y = 65; y <= 67; y++)
			level.m_7731_(new BlockPos(0, y, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 68, 0), Blocks.f_50069_.m_49966_(), 3);
		// Ticks the three lower kelp positions bottom-up: growth from 64 fills 65, then 65 fills
		// 66, then 66 fills 67, so each step needs the one before it; afterwards the kelp is four
		// blocks tall from 64 to 67.
		for (int y = 64; y <= 66; y++)
			randomTicksUntilGrown(level, new BlockPos(0, y, 0));
		for (int y = 64; y <= 67; y++)
			assertTrue(level.m_8055_(new BlockPos(0, y, 0)).m_60713_(kelp), "kelp at " + y);
		// Only the topmost kelp keeps TIP true; the one at 66, now covered by kelp at 67, has it
		// false.
		assertFalse(level.m_8055_(new BlockPos(0, 66, 0)).m_61143_(IchorKelpBlock.TIP));
		assertTrue(level.m_8055_(new BlockPos(0, 67, 0)).m_61143_(IchorKelpBlock.TIP));
		// The block above the top kelp is the Blocks.f_50069_ cap, not ichor, so all 400 tries
		// pass without change and the cap must still be in place.
		randomTicksUntilGrown(level, new BlockPos(0, 67, 0));
		assertTrue(level.m_8055_(new BlockPos(0, 68, 0)).m_60713_(Blocks.f_50069_), "kelp grows only into ichor");

		// Setting Blocks.f_50016_ at y 63 takes the kelp's ground away; six server ticks let the
		// loss of support run up the column, after which all four kelp blocks from 64 to 67 must
		// be gone and the 5x10x5 box around them must hold exactly four item entities, one per
		// block.
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50016_.m_49966_(), 3);
		for (int i = 0; i < 6; i++)
			server.tickServer(() -> true);
		for (int y = 64; y <= 67; y++)
			assertTrue(level.m_8055_(new BlockPos(0, y, 0)).m_60795_(), "the unsupported kelp breaks at " + y);
		assertEquals(4, level.m_45976_(ItemEntity.class, new AABB(-2, 60, -2, 3, 70, 3)).size(), "each kelp block drops");
	}

	@Test
	void sculkVinesHangFromTheirCeilingAndFallWithIt() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		Block vine = SiftKeyBlocks.SCULK_VINES.get();
		Block roots = SiftKeyBlocks.SCULK_ROOTS.get();
		// Two ceilings at y 70: one at x 0 carrying a two-vine chain at 69 and 68, and one at x 3
		// carrying a single roots block at 69.
		level.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 69, 0), vine.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 68, 0), vine.m_49966_(), 3);
		level.m_7731_(new BlockPos(3, 70, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(3, 69, 0), roots.m_49966_(), 3);
		assertFalse(level.m_8055_(new BlockPos(0, 69, 0)).m_61143_(SculkHangingBlocks.VineBlock.TIP), "a vine below: no tip");
		assertFalse(roots.m_49966_().m_60710_(level, new BlockPos(3, 68, 0)), "roots cannot hang from roots");

		// The player stands at x 0.5, z 3.5 below both ceilings and breaks both through its
		// f_8941_ field; four server ticks later both vines and the roots must be gone, the lower
		// vine at 68 going along with the vine it hangs from.
		ServerPlayer player = new ServerPlayer(server, level, "miner");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(0.5, 64, 3.5, 0, 0);
		player.f_8941_.destroyBlock(new BlockPos(0, 70, 0));
		player.f_8941_.destroyBlock(new BlockPos(3, 70, 0));
		for (int i = 0; i < 4; i++)
			server.tickServer(() -> true);
		assertTrue(level.m_8055_(new BlockPos(0, 69, 0)).m_60795_());
		assertTrue(level.m_8055_(new BlockPos(0, 68, 0)).m_60795_());
		assertTrue(level.m_8055_(new BlockPos(3, 69, 0)).m_60795_());
	}

	@Test
	void aSoulSaplingGrowsTheSoulTreeFromItsTemplate() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		BlockPos sapling = new BlockPos(0, 64, 0);
		// The sapling stands on sculk grass at y 63; the loop below ticks it up to 200 times and
		// stops as soon as the block at its position is no longer the sapling.
		level.m_7731_(sapling.m_7495_(), Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_(), 3);
		level.m_7731_(sapling, Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING.get().m_49966_(), 3);
		for (int i = 0; i < 200 && level.m_8055_(sapling).m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING.get()); i++)
			level.m_8055_(sapling).randomTick(level, sapling, level.m_213780_());
		// The placeholder template: a four-log trunk standing where the sapling was, under a 3x3 crown.
		for (int y = 64; y <= 67; y++)
			assertTrue(level.m_8055_(new BlockPos(0, y, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get()), "log at " + y);
		// The nine positions of the 3x3 square at y 68, just above the top log at 67, must all be
		// soul leaves.
		for (BlockPos leaf : BlockPos.m_121940_(new BlockPos(-1, 68, -1), new BlockPos(1, 68, 1)))
			assertTrue(level.m_8055_(leaf).m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get()), "leaves at " + leaf);
	}

	/** A player places the item on top of the ground block at 0, 63, 0. */
	private static InteractionResult plantOn(Block ground, Item plant) {
		// Each call builds a fresh server and level, so one planting never affects the next.
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 63, 0), ground.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "gardener");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(2.5, 64, 0.5, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(plant));
		// The click targets the UP face of the ground block at (0, 63, 0), hitting the centre of
		// its top face at (0.5, 64, 0.5), from a player standing two blocks away at x 2.5.
		InteractionResult result = player.f_8941_.useItemOn(player, level, player.m_21120_(InteractionHand.MAIN_HAND),
				InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false));
		// Ties the returned result to the world: a use that consumed the action must have left the
		// plant's block at y 64, and a refused one must have left none there; the cast means plant
		// must be a BlockItem, or a ClassCastException is thrown.
		assertEquals(result.consumesAction(), level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(((net.minecraft.world.item.BlockItem) plant).getBlock()));
		return result;
	}

	@Test
	void siftPlantsStandOnlyOnTheirOwnGround() {
		// SIFT_GRASS takes sculk grass only; the same item is refused on Blocks.f_50069_ and
		// Blocks.f_50493_.
		assertTrue(plantOn(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get(), Mcd2TheSiftDimensionModItems.SIFT_GRASS.get()).consumesAction());
		assertFalse(plantOn(Blocks.f_50069_, Mcd2TheSiftDimensionModItems.SIFT_GRASS.get()).consumesAction());
		assertFalse(plantOn(Blocks.f_50493_, Mcd2TheSiftDimensionModItems.SIFT_GRASS.get()).consumesAction(), "not even on dirt");
		// The red plants take red sculk grass and sift sand, not the green sculk grass.
		assertTrue(plantOn(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get(), Mcd2TheSiftDimensionModItems.SIFT_GRASS_RED.get()).consumesAction());
		assertFalse(plantOn(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get(), Mcd2TheSiftDimensionModItems.SIFT_GRASS_RED.get()).consumesAction());
		assertTrue(plantOn(Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get(), Mcd2TheSiftDimensionModItems.SOUL_SAPLING.get()).consumesAction());
		assertFalse(plantOn(Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get(), Mcd2TheSiftDimensionModItems.SOUL_SAPLING.get()).consumesAction());
	}

	@Test
	void aSiftDoublePlantIsPlacedWhole() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 63, 0), Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "gardener");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS.get()));
		// No server tick runs between the click and the checks below, so both halves must appear
		// within the single useItemOn call.
		player.f_8941_.useItemOn(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false));
		Block plant = Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get();
		// The half property read through DoublePlantBlock.f_52858_ must show LOWER at y 64 and
		// UPPER at y 65.
		assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(DoublePlantBlock.f_52858_));
		assertTrue(level.m_8055_(new BlockPos(0, 65, 0)).m_60713_(plant), "with its upper half");
		assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(new BlockPos(0, 65, 0)).m_61143_(DoublePlantBlock.f_52858_));
	}
}
