/*
 * Checks that each scavenger's first attack on a player lands with its set damage. The slasher,
 * squisher and cube tests share assertFirstHit, which differs only in mob type, distance and
 * damage. The hunter must pull the player within reach as it strikes. The trapper must raise eight
 * walls in a ring around the player that block movement and are gone after 110 ticks.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperBarrierBlockEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J31: the scavengers hunt players: combo slashes, leaping squishes, cube bites, grabs that pull, barrier rings that trap. */
class ScavengersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void slasherOpensItsComboWithASixDamageCut() {
		assertFirstHit(new MobArena(), Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), 2, 6.0F);
	}

	@Test
	void squisherLandsItsLeapOnThePlayer() {
		assertFirstHit(new MobArena(), Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER.get(), 4, 6.0F);
	}

	@Test
	void sculkCubeBitesWithItsAttackDamage() {
		assertFirstHit(new MobArena(), Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), 3, 2.0F);
	}

	/**
	 * The player starts at 20 health, distance blocks east of the mob at the origin. tickUntil
	 * stops at the first tick with a loss, so the full damage must come from that first hit alone.
	 */
	private static void assertFirstHit(MobArena arena, net.minecraft.world.entity.EntityType<?> type, int distance, float damage) {
		ServerPlayer player = arena.player(distance, 0);
		arena.spawn(type, 0, 0);
		assertTrue(arena.tickUntil(400, () -> player.m_21223_() < 20.0F), "the player is hit");
		assertEquals(20.0F - damage, player.m_21223_());
	}

	@Test
	void hunterPullsAPlayerInAndStrikes() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(8, 0);
		HunterEntity hunter = arena.spawn(Mcd2TheSiftDimensionModEntities.HUNTER.get(), 0, 0);
		assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F), "the grab lands");
		// The grab costs 5: 20 - 5 = 15.
		assertEquals(15.0F, player.m_21223_());
		// The player started eight blocks away; after the grab the measured value must be within 4
		// + 1.
		assertTrue(player.m_20280_(hunter) <= 4.0 + 1.0, "pulled within reach");
	}

	@Test
	void trapperRingsThePlayerWithWallsThatHoldAndFade() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(7, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.TRAPPER.get(), 0, 0);
		assertTrue(arena.tickUntil(300, () -> !arena.all(TrapperBarrierBlockEntity.class).isEmpty()), "the walls rise");
		List<TrapperBarrierBlockEntity> walls = arena.all(TrapperBarrierBlockEntity.class);
		// Exactly eight walls, each 1.8 blocks from the player horizontally, measured with hypot
		// over x and z.
		assertEquals(8, walls.size());
		Vec3 centre = player.m_20182_();
		for (TrapperBarrierBlockEntity wall : walls)
			assertEquals(1.8, Math.hypot(wall.m_20185_() - centre.f_82479_, wall.m_20189_() - centre.f_82481_), 1.0E-6);

		// A 3-block move east must end exactly 1.0 east of the start, held by the wall on that
		// side.
		player.m_6478_(MoverType.SELF, new Vec3(3.0, 0.0, 0.0));
		assertEquals(centre.f_82479_ + 1.0, player.m_20185_(), 1.0E-6, "a wall stops the player");
		// 110 ticks runs past the walls' 100-tick life, with ten ticks to spare.
		arena.tick(110);
		assertTrue(arena.all(TrapperBarrierBlockEntity.class).isEmpty(), "the walls fade after 100 ticks");
	}
}
