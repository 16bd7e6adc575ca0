/*
 * Runs a Harmonizer in a fresh MobArena through three behaviours. It turns on a player only after
 * that player hits it. It holds its beam on a hurt Nester until the Nester is back to full. It is
 * summoned once a player has landed six hits on a Nester, on open ground ahead of the player. Each
 * test builds its own arena, spawns through the registered types and ticks the server, so tests
 * share nothing but the mod loaded once before them all.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J29: the Harmonizer answers a player's hit with a roar and jabs, lifelinks hurt sentinels, and comes when sentinels are beaten. */
class HarmonizerTest {
	@BeforeAll
	static void load() {
		// The registered entity types read through Mcd2TheSiftDimensionModEntities exist only
		// after this load, so it must run before any test spawns anything.
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aPlayersHitDrawsTheRoarAndALaunchingJab() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(2, 0);
		HarmonizerEntity harmonizer = arena.spawn(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), 0, 0);
		// Forty idle ticks with a player two blocks away give the Harmonizer time to pick a target
		// on its own, so the null check after them shows that it did not.
		arena.tick(40);
		assertNull(harmonizer.m_5448_(), "it only answers a player");

		harmonizer.m_6469_(player.m_269291_().playerAttack(player), 1.0F);
		assertTrue(arena.tickUntil(20, () -> player.m_21023_(MobEffects.f_19597_)), "the roar slows the new target");
		assertSame(player, harmonizer.m_5448_());
		assertTrue(arena.tickUntil(100, () -> player.m_21223_() < 20.0F), "the jab lands");
		// The player starts at 20 and takes 9, leaving 11; a second jab or any other damage before
		// this check would break the equality.
		assertEquals(11.0F, player.m_21223_(), "its 9 attack damage");
		assertEquals(0.85, player.m_20184_().f_82480_, 1.0E-9, "and launches the target up");
	}

	@Test
	void lifelinkHealsAHurtNesterTenTimesWhileTheBeamHolds() {
		MobArena arena = new MobArena();
		HarmonizerEntity harmonizer = arena.spawn(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), 0, 0);
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 4, 0);
		// As in the arena's fight helper, this turns the Nester's AI off, so it stays four blocks
		// away and neither moves nor heals itself.
		nester.m_21557_(true);
		// Ten points below the 20 checked later, so ten one-point heals bring it back: 10 + 10 =
		// 20.
		nester.setHealth(10.0F);
		assertTrue(arena.tickUntil(400, () -> harmonizer.getHealTargetId() == nester.m_19879_()), "the beam comes up");
		arena.tick(220); // the goal ticks every other game tick: 98 beam ticks, a heal every 10th
		assertEquals(20.0F, nester.m_21223_(), "ten heals of one point");
		// -1 is the heal target id once the beam has dropped, after the heals above.
		assertEquals(-1, harmonizer.getHealTargetId(), "the beam broke");
	}

	@Test
	void sixPlayerHitsOnSentinelsSummonAHarmonizerAheadOfThePlayer() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(0, 0);
		// The Nester is three blocks behind the player, who faces +z, so a summon placed ahead of
		// the player cannot be mistaken for one placed at the Nester.
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, -3);
		nester.m_21557_(true);
		for (int hit = 0; hit < 6; hit++) {
			// The check runs before each hit, so its last pass sees five hits landed and still no
			// Harmonizer; only the sixth may summon one.
			assertTrue(arena.all(HarmonizerEntity.class).isEmpty(), "not before the sixth hit");
			arena.tick(15);
			nester.m_6469_(player.m_269291_().playerAttack(player), 1.0F);
		}
		List<HarmonizerEntity> summoned = arena.all(HarmonizerEntity.class);
		assertEquals(1, summoned.size());
		HarmonizerEntity harmonizer = summoned.get(0);
		// The player stands at z 0.5 facing +z, so ten blocks along the look gives z 10.5.
		assertEquals(10.5, harmonizer.m_20189_(), 1.0E-9, "ten blocks ahead along the player's look");
		// The floor's top is y 65 (FLOOR 64 plus one), so a Harmonizer standing on it has its feet
		// at 65.0.
		assertEquals(65.0, harmonizer.m_20186_(), 1.0E-9, "standing on the ground");
		assertSame(player, harmonizer.m_5448_());
	}

	@Test
	void aHarmonizerSummonedTowardAHillsideIsNotBuriedInIt() {
		MobArena arena = new MobArena();
		// Fills solid stone over x -3..3, y 65..76 and z 6..14. That covers the point ten blocks
		// ahead at z 10.5, so the summon cannot go there as it does on flat ground.
		for (BlockPos p : BlockPos.m_121940_(new BlockPos(-3, 65, 6), new BlockPos(3, 76, 14)))
			arena.level.m_7731_(p, Blocks.f_50069_.m_49966_(), 2);
		ServerPlayer player = arena.player(0, 0);
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, -3);
		nester.m_21557_(true);
		for (int hit = 0; hit < 6; hit++) {
			arena.tick(15);
			nester.m_6469_(player.m_269291_().playerAttack(player), 1.0F);
		}
		HarmonizerEntity harmonizer = arena.all(HarmonizerEntity.class).get(0);
		// Passes only if the block at the Harmonizer's own position is air.
		assertTrue(arena.level.m_8055_(harmonizer.m_20183_()).m_60795_(), "standing in the open, not inside the hill");
	}
}
