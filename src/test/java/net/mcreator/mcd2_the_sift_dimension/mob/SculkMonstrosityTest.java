/*
 * Runs the Sculk Monstrosity against tank players at two ranges. At ten blocks its first hit is a
 * 25-point megapunch. At three blocks one cast brings exactly two Sculk Cubes, which are calmed as
 * they join, and an 18-point catalyst blast throws the player away.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;

/** J34: the Sculk Monstrosity charges a far player with a megapunch, and up close summons cubes and blows its catalyst. */
class SculkMonstrosityTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aFarPlayerTakesTheChargesMegapunch() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(10, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 200);
		// The first loss must be exactly 25, with nothing landing earlier.
		assertEquals(25.0F, fight.hits().get(0), "the megapunch: " + fight.hits());
	}

	@Test
	void upCloseItSummonsTwoCubesAndDetonatesItsCatalyst() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(3, 0);
		// Undoes the tank's knockback immunity so the blast's throw shows in the recorded motion.
		player.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), 0, 0);
		// Cubes are listed as calmed, so their AI goes off as they join and their bites never mix
		// into the recorded losses.
		MobArena.Fight fight = arena.fight(player, 400, Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get());
		// Exactly two cubes over 400 ticks, so the cast came once and only once.
		assertEquals(2, fight.joined(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get()), "one cast: " + fight.joined());
		assertTrue(fight.hits().contains(18.0F), "the catalyst blast: " + fight.hits());
		// Reads the motion recorded with the first 18-point loss; positive x is away from the
		// Monstrosity at the origin.
		assertTrue(fight.pushes().get(fight.hits().indexOf(18.0F)).f_82479_ > 0.0, "throws the player away");
	}
}
