/*
 * Tests the Levitite block, which once powered carries a group of attached blocks in the direction
 * of its FACING property. Each test sets up a short column under a ceiling, powers a Levitite by
 * placing a redstone block beside it, runs server ticks and reads where the blocks ended. The
 * second test relies on a moving body carrying its redstone block to a spot beside another
 * Levitite, which powers that one in turn.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;

/** J20: a powered Levitite carries its body along its facing, one block per four ticks, until something blocks it. */
class LevititeTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aPoweredLevititeBodyRisesUntilTheCeilingAndTurnsAround() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		BlockState levitite = SiftFloater.LEVITITE.get().m_49966_().m_61124_(SiftFloater.LevititeBlock.FACING, Direction.UP);
		level.m_7731_(new BlockPos(0, 64, 0), levitite, 3);
		// The body: the Levitite at 64 with a Blocks.f_50069_ block on top at 65; the separate
		// block at 68 leaves two free blocks, 66 and 67, for the body to rise into.
		level.m_7731_(new BlockPos(0, 65, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 68, 0), Blocks.f_50069_.m_49966_(), 3); // the ceiling, apart from the body
		// Powering it: the redstone block touches the Levitite, so it joins the body too.
		level.m_7731_(new BlockPos(1, 64, 0), Blocks.REDSTONE_BLOCK.m_49966_(), 3);
		// POWERED must be set as soon as the redstone block is placed, before any server tick.
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(SiftFloater.LevititeBlock.POWERED));

		server.tickServer(() -> true);
		// After a single tick, the position two above the Levitite already holds LEVITITE_MOVING.
		assertTrue(level.m_8055_(new BlockPos(0, 66, 0)).m_60713_(SiftFloater.LEVITITE_MOVING.get()), "the first step is under way");
		for (int i = 0; i < 30; i++)
			server.tickServer(() -> true);

		// 31 ticks in all; at one block per four ticks the two-block rise from 64 to 66 fits well
		// within them, leaving the body's top block at 67 right under the ceiling at 68 and the
		// redstone block carried from (1, 64, 0) to (1, 66, 0).
		BlockState landed = level.m_8055_(new BlockPos(0, 66, 0));
		assertTrue(landed.m_60713_(SiftFloater.LEVITITE.get()), "two blocks up, under the ceiling");
		assertEquals(Direction.DOWN, landed.m_61143_(SiftFloater.LevititeBlock.FACING), "blocked, it turns around");
		assertTrue(level.m_8055_(new BlockPos(0, 67, 0)).m_60713_(Blocks.f_50069_));
		assertTrue(level.m_8055_(new BlockPos(1, 66, 0)).m_60713_(Blocks.REDSTONE_BLOCK));
		assertTrue(level.m_8055_(new BlockPos(0, 68, 0)).m_60713_(Blocks.f_50069_));
		for (int y = 64; y <= 65; y++) {
			assertTrue(level.m_8055_(new BlockPos(0, y, 0)).m_60795_(), "left behind at " + y);
			assertTrue(level.m_8055_(new BlockPos(1, y, 0)).m_60795_());
		}
	}

	@Test
	void aLandingBodyThatPowersAnotherLevititeSendsItOff() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 64, 0), SiftFloater.LEVITITE.get().m_49966_().m_61124_(SiftFloater.LevititeBlock.FACING, Direction.UP), 3);
		level.m_7731_(new BlockPos(0, 67, 0), Blocks.f_50069_.m_49966_(), 3); // the ceiling
		// beside where the redstone block will land
		level.m_7731_(new BlockPos(2, 66, 0), SiftFloater.LEVITITE.get().m_49966_().m_61124_(SiftFloater.LevititeBlock.FACING, Direction.NORTH), 3);
		level.m_7731_(new BlockPos(1, 64, 0), Blocks.REDSTONE_BLOCK.m_49966_(), 3);
		for (int i = 0; i < 20; i++)
			server.tickServer(() -> true);
		// Twenty ticks after that, the second Levitite must have left (2, 66, 0) and be found
		// moving at z -3, three blocks to the north.
		assertTrue(level.m_8055_(new BlockPos(2, 66, 0)).m_60795_(), "the powered Levitite flew off with its new body");
		assertTrue(level.m_8055_(new BlockPos(2, 66, -3)).m_60713_(SiftFloater.LEVITITE_MOVING.get()));
	}
}
