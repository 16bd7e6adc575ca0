/*
 * Checks the Prime Enchanter's openings by range. A player ten blocks off first takes both beams
 * in a single tick, 8 + 7, and is slowed. A player two blocks off takes punches of 9, 9 and 13, in
 * that order, and is slowed. A third test runs the ice shard goal by hand, with the mob's own AI
 * off, to show that all three shards land.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterIceShardGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.api.distmarker.Dist;

/** J37: the Prime Enchanter opens on a far player with its electric and frost beams and pounds a near one with rotating fists. */
class PrimeEnchanterTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aFarPlayerTakesTheElectricBeam() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(10, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 60);
		// Both beams land in the same tick, so the fight records them as one loss of 15.
		assertEquals(8.0F + 7.0F, fight.hits().get(0), "the electric and the frost beam: " + fight.hits());
		assertTrue(player.m_21023_(MobEffects.f_19597_), "the frost beam slows");
	}

	@Test
	void aNearPlayerTakesIceElectricThenCombinedFists() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(2, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 200);
		// Only the first three recorded losses are compared, in order: two 9s, then 13.
		assertEquals(List.of(9.0F, 9.0F, 13.0F), fight.hits().subList(0, 3), "one punch per landed swing: " + fight.hits());
		assertTrue(player.m_21023_(MobEffects.f_19597_), "the ice fist slows");
	}

	@Test
	void everyShardOfTheIceBurstLands() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.tank(10, 0);
		PrimeEnchanterEntity enchanter = arena.spawn(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get(), 0, 0);
		// With its AI off, the enchanter does only what the goal driven below does, so its target
		// is set by hand.
		enchanter.m_21557_(true);
		enchanter.m_6710_(player);
		Goal burst = new PrimeEnchanterIceShardGoal(enchanter);
		burst.m_8056_();
		// One goal step then one level tick each round, so the shards fly and hit while the goal
		// runs, until the goal says to stop.
		while (burst.m_8045_()) {
			burst.m_8037_();
			arena.tick(1);
		}
		// 12 lost in total; a missed shard would leave 8, and a stray hit of another kind would
		// show too.
		assertEquals(3 * 4.0F, player.m_21233_() - player.m_21223_(), "three shards of 4, five ticks apart");
	}
}
