/*
 * Checks that the Dartback picks its attack by how far away the player is. fightAt builds a fresh
 * arena for each distance and reports what the fight recorded. At 10 blocks the first hit is 8, at
 * 5 it is a 7-point spike, and at 2 it is a 12-point slam. A separate check reads the knockback
 * direction of the slam goal.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.DartbackSlamGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;

/** J40: the Dartback picks its attack by range: a charge from afar, a spike shot at mid range, a slam up close. */
class DartbackTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * A new arena for each distance keeps hits from one fight out of another.
	 */
	private static MobArena.Fight fightAt(int distance, int ticks) {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(distance, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), 0, 0);
		return arena.fight(player, ticks);
	}

	@Test
	void chargesAFarPlayer() {
		MobArena.Fight fight = fightAt(10, 100);
		assertEquals(8.0F, fight.hits().get(0), "the charge: " + fight.hits());
	}

	@Test
	void shootsASpikeAtMidRange() {
		MobArena.Fight fight = fightAt(5, 100);
		// Exactly one spike joins during the 100-tick fight.
		assertEquals(1, fight.joined(Mcd2TheSiftDimensionModEntities.DARTBACK_SPIKE.get()));
		assertEquals(7.0F, fight.hits().get(0), "the spike: " + fight.hits());
	}

	@Test
	void slamsANearPlayer() {
		MobArena.Fight fight = fightAt(2, 60);
		assertEquals(12.0F, fight.hits().get(0), "the slam: " + fight.hits());
	}

	@Test
	void theSlamThrowsANearPlayerAway() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(2, 0);
		DartbackEntity dartback = arena.spawn(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), 0, 0);
		dartback.m_6710_(player);
		// The player stands at x 2, east of the Dartback at 0, so a positive x push points away
		// from it.
		assertTrue(MobArena.pushOf(new DartbackSlamGoal(dartback), player, 12.0F).f_82479_ > 0.0, "thrown east, away from the slam");
	}
}
