/*
 * Fights a Monarch against a high-health player and checks what the fight leaves behind. Echoes
 * chase the Monarch's target and last at most 160 ticks. Scavengers arrive in even numbers. At
 * least one strike lands at full strength, and a single boss bar tracks the Monarch's health
 * ratio. A second test calls the strike helper and the twirl goal directly to show that each
 * pushes the player outward.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchStrikeUtil;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchTwirlGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;

/** J33: the Monarch fights a player: echoes that chase for eight seconds, summoned scavengers in pairs, heavy strikes, its boss bar. */
class MonarchTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void monarchThrowsEchoesSummonsPairsAndStrikes() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(6, 0);
		MonarchEntity monarch = arena.spawn(Mcd2TheSiftDimensionModEntities.MONARCH.get(), 0, 0);
		assertTrue(arena.tickUntil(40, () -> monarch.m_5448_() == player), "it hunts the player");
		// Takes whichever bar the player sees first; the last assertion proves it is the only one.
		ServerBossEvent bar = player.shownBossBars().iterator().next();
		assertEquals(BossEvent.BossBarColor.GREEN, bar.getColor());

		// 1500 ticks in which the player is healed after every loss, so each recorded hit is one
		// strike's whole damage, which is what the set of full-strike values is matched against.
		MobArena.Fight fight = arena.fight(player, 1500);
		assertTrue(fight.joined(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get()) > 0, "echoes appear");
		for (MonarchEchoEntity echo : arena.all(MonarchEchoEntity.class)) {
			// 160 ticks is eight seconds at 20 ticks a second; any echo still alive when the fight
			// ends must be no older.
			assertTrue(echo.f_19797_ <= 160, "an echo lasts eight seconds");
			assertSame(player, echo.m_5448_(), "chasing the Monarch's target");
		}
		int minions = fight.joined(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get())
				+ fight.joined(Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER.get())
				+ fight.joined(Mcd2TheSiftDimensionModEntities.HUNTER.get())
				+ fight.joined(Mcd2TheSiftDimensionModEntities.TRAPPER.get());
		// Summons are totalled over the four scavenger types; at least one pair must have come,
		// and an odd total would mean half a pair.
		assertTrue(minions >= 2 && minions % 2 == 0, "scavengers come in pairs: " + fight.joined());
		assertTrue(fight.hits().stream().anyMatch(Set.of(10.0F, 12.0F, 14.0F, 16.0F, 20.0F)::contains), "a full strike: " + fight.hits());
		// The bar's progress must equal current health over max health at the end of the fight.
		assertEquals(monarch.m_21223_() / monarch.m_21233_(), bar.getProgress());
		assertEquals(Set.of(bar), player.shownBossBars(), "the echoes leave no bar behind");
	}

	@Test
	void aStrikeAndTheTwirlsSlamPushThePlayerAway() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(2, 0);
		MonarchEntity monarch = arena.spawn(Mcd2TheSiftDimensionModEntities.MONARCH.get(), 0, 0);
		// The strike is centred on the Monarch at x 0.5 with the player at x 2.5, so a push away
		// from it has a positive x.
		MonarchStrikeUtil.strike(arena.level, monarch.m_20182_(), monarch, 10.0F, 3.0);
		assertTrue(player.m_20184_().f_82479_ > 0.0, "pushed east, away from the strike");

		ServerPlayer far = arena.tank(6, 0);
		// Undoes the tank's knockback immunity so that the twirl's push can show in the player's
		// motion.
		far.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		arena.tick(3); // it lands: the slam passes over a player in the air
		monarch.m_6710_(far);
		// pushOf keeps the player still and healed, steps the goal until one step costs exactly
		// 10, and returns the motion from that step.
		assertTrue(MobArena.pushOf(new MonarchTwirlGoal(monarch), far, 10.0F).f_82479_ > 0.0, "the twirl's slam ring pushes outward");
	}
}
