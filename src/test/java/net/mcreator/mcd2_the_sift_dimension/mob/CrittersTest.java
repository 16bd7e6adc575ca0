/*
 * Checks the smaller Sift mobs one behaviour at a time, each in its own MobArena. Each test spawns
 * the mobs at fixed offsets, advances the server with tick or tickUntil, and asserts on health,
 * position, targets and removed entities. Several checks read exact health values, which only hold
 * when nothing else in the arena deals damage. That is why each critter in the panic loop gets a
 * fresh arena.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.IchorSlimeFishEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFish;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.BloombudEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.LootkinEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.PrickleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotSiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TunerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.WobbleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.YellowSomethingEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J30: the Sift's critters shoot raiders, sting, sit on chests, leave the shoulder in a fall, merge into hosts and dry out. */
class CrittersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void siftPigShootsARaiderAndYellowSomethingStingsThenBursts() {
		MobArena arena = new MobArena();
		Mob raider = arena.spawn(EntityType.f_20493_, 6, 0);
		raider.m_21557_(true);
		SiftPigEntity pig = arena.spawn(Mcd2TheSiftDimensionModEntities.SIFT_PIG.get(), 0, 0);
		// Waits up to 200 ticks for a ShotSiftPigEntity to appear in the arena, the pig's
		// projectile.
		assertTrue(arena.tickUntil(200, () -> !arena.all(ShotSiftPigEntity.class).isEmpty()), "the pig coughs up a shot");
		// The pig's target must be the very raider spawned six blocks east.
		assertSame(raider, pig.m_5448_());
		assertTrue(arena.tickUntil(40, () -> raider.m_21223_() < raider.m_21233_()), "the shot hits the raider");

		ServerPlayer player = arena.player(-10, 0);
		// Spawned one block from the player, at x -10 and z 1, so that a single tick brings the
		// touch.
		YellowSomethingEntity yellow = arena.spawn(Mcd2TheSiftDimensionModEntities.YELLOW_SOMETHING.get(), -10, 1);
		yellow.m_21557_(true);
		arena.tick(1);
		// One tick after spawning, health must be 17, which is 20 minus the 3-point touch.
		assertEquals(17.0F, player.m_21223_(), "a 3 damage touch");
		arena.tick(25);
		// Health is read after 25 more ticks so that the burst's damage can be measured on its
		// own.
		float afterSting = player.m_21223_();
		// A 1000-point hit is far above the mob's health, so this call kills it and triggers the
		// burst.
		yellow.m_6469_(arena.level.m_269111_().m_269264_(), 1000.0F);
		assertTrue(player.m_21223_() < afterSting, "its death burst hurts whoever stands by");
	}

	@Test
	void bloombudBitesANearPlayerAndWobbleKeepsItsDistance() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(0, 0);
		BloombudEntity bloombud = arena.spawn(Mcd2TheSiftDimensionModEntities.BLOOMBUD.get(), 2, 0);
		// tickUntil stops at the first drop below 20, so exactly one bite has landed and health
		// reads 16.
		assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F), "the bloombud bites");
		assertEquals(16.0F, player.m_21223_(), "its 4 attack damage");
		bloombud.m_146870_();

		WobbleEntity wobble = arena.spawn(Mcd2TheSiftDimensionModEntities.WOBBLE.get(), 0, 3);
		// The distance is compared with 6 times 6, so this measure is squared; the wobble must end
		// up farther than six blocks.
		assertTrue(arena.tickUntil(200, () -> wobble.m_20280_(player) > 6.0 * 6.0), "the wobble backs off past six blocks");
	}

	@Test
	void theMildCrittersPanicWhenHit() {
		for (EntityType<? extends Mob> type : List.of(Mcd2TheSiftDimensionModEntities.BAMBOO_SIFT_MOB.get(), Mcd2TheSiftDimensionModEntities.SIFT_FLY.get(),
				Mcd2TheSiftDimensionModEntities.SIFTCOW.get(), Mcd2TheSiftDimensionModEntities.BLUB.get(), Mcd2TheSiftDimensionModEntities.NUZZLE.get(),
				Mcd2TheSiftDimensionModEntities.PRICKLE.get())) {
			// A fresh arena for each type keeps an earlier critter from moving, or being counted,
			// in the next check.
			MobArena arena = new MobArena();
			ServerPlayer player = arena.player(1, 0);
			Mob critter = arena.spawn(type, 0, 0);
			Vec3 start = critter.m_20182_();
			// The hit must be accepted, which is the condition that starts the panic.
			assertTrue(critter.m_6469_(player.m_269291_().playerAttack(player), 1.0F));
			arena.tick(60);
			assertTrue(critter.m_6084_());
			// After 60 ticks the critter must still be alive and more than two blocks from where
			// it was hit.
			assertTrue(critter.m_20182_().m_82554_(start) > 2.0, type + " runs off");
		}
	}

	@Test
	void prickleCriesWithItsRegisteredSounds() {
		MobArena arena = new MobArena();
		PrickleEntity prickle = arena.spawn(Mcd2TheSiftDimensionModEntities.PRICKLE.get(), 0, 0);
		assertEquals("mcd2_the_sift_dimension:mob.pukey_diva.prickle_hurt", prickle.m_7975_(arena.level.m_269111_().m_269264_()).getLocation().toString());
		assertEquals("mcd2_the_sift_dimension:mob.pukey_diva.prickle_death", prickle.m_5592_().getLocation().toString());
	}

	@Test
	void lootkinSitsOnANearbyChest() {
		MobArena arena = new MobArena();
		BlockPos chest = new BlockPos(4, MobArena.FLOOR + 1, 0);
		arena.level.m_7731_(chest, Blocks.f_50087_.m_49966_(), 3);
		LootkinEntity lootkin = arena.spawn(Mcd2TheSiftDimensionModEntities.LOOTKIN.get(), 0, 0);
		// Exact equality is required here: the seated height is the chest's block y plus 0.875.
		assertTrue(arena.tickUntil(3000, () -> lootkin.m_20186_() == chest.m_123342_() + 0.875), "seated on the chest's top");
		// x 4.5 is the middle of the chest block at x 4, with a tolerance of 0.1.
		assertEquals(4.5, lootkin.m_20185_(), 0.1);
		arena.tick(100);
		assertEquals(chest.m_123342_() + 0.875, lootkin.m_20186_(), 1.0E-6, "and stays there");
	}

	@Test
	void tunerLeavesTheShoulderInAFallAndStaysOff() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(0, 0);
		TunerEntity tuner = arena.spawn(Mcd2TheSiftDimensionModEntities.TUNER.get(), 1, 0);
		assertTrue(tuner.m_6469_(player.m_269291_().playerAttack(player), 1.0F), "a player's tap picks it up");
		assertTrue(tuner.isRemoved());
		// The tag read from the player must hold the tuner's entity id, showing the picked-up
		// tuner is stored there.
		assertEquals("mcd2_the_sift_dimension:tuner", player.m_36331_().m_128461_("id"));

		// Moves the player ten blocks above the floor, high enough for the fall to hurt.
		player.m_6021_(0.5, MobArena.FLOOR + 11, 0.5);
		assertTrue(arena.tickUntil(60, () -> player.m_21223_() < 20.0F), "the fall hurts");
		// let go half a block into the fall, the tuner is too old to sit again when the fall hurts
		assertEquals(1, arena.all(TunerEntity.class).size());
		assertTrue(player.m_36331_().m_128456_());
	}

	@Test
	void soulMergesIntoAMonsterAndIchorFishDriesOutOfIchor() {
		MobArena arena = new MobArena();
		Mob zombie = arena.spawn(EntityType.f_20501_, 5, 0);
		zombie.m_21557_(true);
		TheSoulEntity soul = arena.spawn(Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), 0, 0);
		// The soul must find the monster five blocks away and be removed within 300 ticks.
		assertTrue(arena.tickUntil(300, soul::isRemoved), "the soul closes in and vanishes");
		assertTrue(zombie.m_21023_(SoulEffects.SOULED.get()), "into its host");

		// Ichor is placed at x -5 so that one fish spawns inside it and another twelve blocks away
		// on dry ground.
		arena.level.m_7731_(new BlockPos(-5, MobArena.FLOOR + 1, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		IchorSlimeFishEntity swimming = arena.spawn(SiftFish.ICHOR_SLIME_FISH.get(), -5, 0);
		IchorSlimeFishEntity stranded = arena.spawn(SiftFish.ICHOR_SLIME_FISH.get(), -5, 12);
		// 61 ticks cover the 30-tick and 60-tick marks, so the stranded fish loses exactly two
		// points.
		arena.tick(61);
		assertTrue(swimming.inIchor());
		assertEquals(swimming.m_21233_(), swimming.m_21223_());
		assertFalse(stranded.inIchor());
		assertEquals(stranded.m_21233_() - 2.0F, stranded.m_21223_(), "a point every 30 ticks out of ichor");
	}
}
