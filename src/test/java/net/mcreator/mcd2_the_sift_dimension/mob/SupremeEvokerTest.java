/*
 * Tests of the Supreme Evoker in MobArena(40): one records the hits of a fight, one steps the
 * sonic boom goal by hand until it reports it is done, and one waits for its souled legion and
 * kills it. Players are made with arena.tank and the evoker always spawns at (0, 0).
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSonicBoomGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;

/** J36: the Supreme Evoker's reckoning blast, and souled minions that shield it and halve its damage while they live. */
class SupremeEvokerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void reckoningBlastsThePlayerAndSoulsTheEvoker() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(5, 0);
		SupremeEvokerEntity evoker = arena.spawn(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 40);
		// Only the first hit is checked; by the message's rule, one soul would make it 2.5 + 1.5 =
		// 4.0.
		assertEquals(2.5F, fight.hits().get(0), "2.5 plus 1.5 per soul, with no soul yet: " + fight.hits());
		assertTrue(evoker.m_21023_(SoulEffects.SOULED.get()));
	}

	@Test
	void sonicBoomSparesAPlayerFarFromItsDiagonalBeam() {
		MobArena arena = new MobArena(40);
		// With the evoker at (0, 0) the beam to (10, 10) runs along x = z; the bystander at (10,
		// 0) is 10 / √2 ≈ 7.07 blocks from that line.
		ServerPlayer target = arena.tank(10, 10);
		ServerPlayer bystander = arena.tank(10, 0);
		SupremeEvokerEntity evoker = arena.spawn(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get(), 0, 0);
		evoker.m_6710_(target);
		SupremeEvokerSonicBoomGoal boom = new SupremeEvokerSonicBoomGoal(evoker);
		boom.m_8056_();
		// Steps the goal's tick with no arena tick between, until it reports it is done.
		while (boom.m_8045_())
			boom.m_8037_();
		assertTrue(target.m_21223_() < target.m_21233_(), "the target on the beam is hit");
		assertEquals(bystander.m_21233_(), bystander.m_21223_(), "a player seven blocks off the beam is not");
	}

	@Test
	void souledMinionsShieldTheEvokerUntilTheyFall() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(5, 0);
		SupremeEvokerEntity evoker = arena.spawn(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get(), 0, 0);
		assertTrue(arena.tickUntil(400, () -> evoker.getLegionSize() > 0), "souls are summoned");
		int souls = evoker.getLegionSize();
		// Either two or three souls pass; any other count fails.
		assertTrue(souls == 2 || souls == 3, "two or three: " + souls);
		for (Mob soul : evoker.getLivingSouls()) {
			assertTrue(soul.m_21023_(SoulEffects.SOULED.get()));
			// Each soul must target this very player object, not merely an equal one.
			assertSame(player, soul.m_5448_());
		}
		assertEquals(5.0F, evoker.scaleDamage(10.0F), "halved while souls live");
		assertFalse(evoker.m_6469_(player.m_269291_().playerAttack(player), 5.0F), "hits are refused");

		// Copied to an array first, so the loop does not walk the live collection while the
		// 1000-damage hits may remove souls from it.
		for (Mob soul : evoker.getLivingSouls().toArray(new Mob[0]))
			soul.m_6469_(player.m_269291_().playerAttack(player), 1000.0F);
		assertEquals(0, evoker.getLegionSize());
		float before = evoker.m_21223_();
		assertTrue(evoker.m_6469_(player.m_269291_().playerAttack(player), 5.0F), "unshielded");
		assertTrue(evoker.m_21223_() < before);
	}
}
