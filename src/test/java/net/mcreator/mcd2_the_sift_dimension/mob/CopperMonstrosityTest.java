/*
 * Pits the Copper Monstrosity against a player in a MobArena and checks the damage amounts and
 * joined entities that a fight records. A separate check fires a mega-buster shot at a wall. The
 * player's distance decides what happens: at ten blocks the fight shows the charge, the cube
 * summon and the buster, and at three blocks it shows the shockwave.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMegaBusterProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J42: the Copper Monstrosity charges, summons a pair of copper cubes, fires its mega-buster and pounds the ground. */
class CopperMonstrosityTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void chargesSummonsCubesAndFiresTheMegaBuster() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(10, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 400, Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get());
		// The first recorded hit must be exactly 20, the charge, so no other attack may land
		// before it.
		assertEquals(20.0F, fight.hits().get(0), "the charge: " + fight.hits());
		// Exactly two cubes join within 400 ticks, which means the summon is cast once in that
		// window.
		assertEquals(2, fight.joined(Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get()), "one cast: " + fight.joined());
		assertTrue(fight.joined(Mcd2TheSiftDimensionModEntities.COPPER_MEGABUSTER_PROJECTILE.get()) > 0, "the buster is fired");
		assertTrue(fight.hits().contains(16.0F), "and hits: " + fight.hits());
	}

	@Test
	void poundsANearPlayerWithItsShockwave() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(3, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 300, Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get());
		assertTrue(fight.hits().contains(10.0F), "a shockwave ring: " + fight.hits());
	}

	@Test
	void aWallStopsTheMegaBuster() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(6, 0);
		// Builds a 3 by 3 wall of Blocks.f_50069_ at x 3, from one to three blocks above the floor
		// and from z -1 to 1, between the shot origin at x 0.5 and the player at x 6.
		for (int y = MobArena.FLOOR + 1; y <= MobArena.FLOOR + 3; y++)
			for (int z = -1; z <= 1; z++)
				arena.level.m_7731_(new BlockPos(3, y, z), Blocks.f_50069_.m_49966_(), 2);
		Vec3 origin = new Vec3(0.5, MobArena.FLOOR + 2.0, 0.5);
		// The shot deals 16, the same amount the first test expects from the buster; origin is two
		// blocks above the floor, level with the wall's middle row.
		CopperMegaBusterProjectileEntity.shoot(arena.level, origin, player.m_146892_().m_82546_(origin), 16.0F, null);
		// This fight runs 30 ticks without a cube type; an empty hit list means the bolt never
		// reached the player.
		MobArena.Fight fight = arena.fight(player, 30);
		assertTrue(fight.hits().isEmpty(), "the bolt ends at the wall: " + fight.hits());
	}
}
