/*
 * Tests of the Twisted Warden in MobArena(40) with a tank player at (5, 0): one follows the soul
 * feast's heal and the ichor it pours until that is gone, and one counts the cubes and hits of a
 * 600-tick fight.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;

/** J35: the Twisted Warden feasts on souls (healing and pouring ichor puddles that dry up), screams up cubes and swings. */
class TwistedWardenTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Counts ICHOR blocks in a box 31 × 6 × 31 = 5766 positions around the origin, from two below
	 * FLOOR to three above.
	 */
	private static int ichorAround(MobArena arena) {
		int count = 0;
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-15, MobArena.FLOOR - 2, -15), new BlockPos(15, MobArena.FLOOR + 3, 15)))
			if (arena.level.m_8055_(pos).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get()))
				count++;
		return count;
	}

	@Test
	void soulFeastHealsAndPoursIchorPuddlesThatDryUp() {
		MobArena arena = new MobArena(40);
		arena.tank(5, 0);
		TwistedWardenEntity warden = arena.spawn(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get(), 0, 0);
		// Starts at 300 so there is room to heal.
		warden.setHealth(300.0F);
		assertTrue(arena.tickUntil(100, () -> warden.m_21223_() > 300.0F), "the feast heals");
		// Expects 300 + 48 = 348 within 0.001; the 48 is 8% of 600, not of the current 300.
		assertEquals(300.0F + 600.0F * 0.08F, warden.m_21223_(), 1.0E-3, "by 8% of its health");
		assertTrue(arena.tickUntil(250, () -> ichorAround(arena) > 0), "ichor puddles are poured");
		// The dry-up wait starts only after a puddle is seen, and passes only when no ICHOR is
		// left anywhere in the box.
		assertTrue(arena.tickUntil(400, () -> ichorAround(arena) == 0), "and dry up");
	}

	@Test
	void screamSummonsThreeCubesAndTheArcHits() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(5, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 600);
		// Exactly 3 cubes: a second scream would make it 6 and fail.
		assertEquals(3, fight.joined(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get()), "one scream: " + fight.joined());
		assertTrue(!fight.hits().isEmpty(), "the player is hit");
	}
}
