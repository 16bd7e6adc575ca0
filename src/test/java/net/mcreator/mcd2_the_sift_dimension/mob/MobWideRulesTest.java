/*
 * Checks rules that hold across many mobs rather than one boss's moves. These are when a boss
 * reports itself aggressive, which mobs pick which others as targets, and the cut to the vanilla
 * Warden's health, attack and boom. They also cover fire put out only on undead and only in the
 * Sift, and where sniffers may spawn naturally. Each test builds a fresh MobArena; the mod is
 * loaded once for the class.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;

/** J43: the rules every mob lives by: bosses' aggressive flag, raiders against sentinels, the Sift against illagers, the vanilla Warden's nerf, no sunburn in the Sift, the sniffer's spawn rule. */
class MobWideRulesTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aBossIsAggressiveOnlyWhileItsAiHuntsALivingTarget() {
		MobArena arena = new MobArena(40);
		// The tank's 1000 health keeps the player alive through the Monarch's attacks until the
		// 10000 damage near the end kills it.
		ServerPlayer player = arena.tank(6, 0);
		MonarchEntity monarch = arena.spawn(Mcd2TheSiftDimensionModEntities.MONARCH.get(), 0, 0);
		// Checked straight after spawning, before any tick, when the Monarch has no target yet.
		assertFalse(monarch.m_5912_());
		assertTrue(arena.tickUntil(40, monarch::m_5912_), "aggressive once it targets the player");
		// With the player still alive and close, turning the AI off must clear the flag within one
		// tick, so the flag follows the AI and not just the target.
		monarch.m_21557_(true);
		arena.tick(1);
		assertFalse(monarch.m_5912_(), "not without AI");
		monarch.m_21557_(false);
		arena.tick(1);
		assertTrue(monarch.m_5912_());
		// 10000 damage far exceeds the tank's 1000 health, so the player dies, and two ticks later
		// the flag must be down.
		player.m_6469_(player.m_269291_().m_269425_(), 10000.0F);
		arena.tick(2);
		assertFalse(monarch.m_5912_(), "not once its target is dead");
	}

	@Test
	void raidersHuntSentinelsAndSiftMonstersHuntTheIllagerSide() {
		MobArena arena = new MobArena();
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, 0);
		nester.m_21557_(true);
		// The vindicator named in the later message; it keeps its AI so it can choose the Nester,
		// which has its AI off.
		Mob raider = arena.spawn(EntityType.f_20493_, 6, 0);
		assertTrue(arena.tickUntil(100, () -> raider.m_5448_() == nester), "the raider picks the nester");

		CopperMonstrosityEntity illagerSide = arena.spawn(Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY.get(), 0, 12);
		// With its AI off, the copper monstrosity only stands as prey, so the slasher's choice is
		// the one being tested.
		illagerSide.m_21557_(true);
		SculkSlasherEntity slasher = arena.spawn(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), 6, 12);
		assertTrue(arena.tickUntil(100, () -> slasher.m_5448_() == illagerSide), "the slasher picks the copper monstrosity");
		// This slasher is six blocks from the vindicator at (6, 0), twelve from the Nester and
		// about seventeen from the copper monstrosity, and must still settle on the vindicator.
		SculkSlasherEntity other = arena.spawn(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), 12, 0);
		assertTrue(arena.tickUntil(100, () -> other.m_5448_() == raider), "another picks the vindicator, a raider");
	}

	@Test
	void theVanillaWardenIsWeakenedAndItsSonicBoomCappedAtSix() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(8, 0);
		Warden warden = arena.spawn(EntityType.WARDEN, 0, 0);
		// Both values are read before any tick, right after the spawn: 150 health and 8 attack.
		assertEquals(150.0F, warden.m_21233_());
		assertEquals(8.0, warden.m_21133_(Attributes.f_22281_));
		warden.m_6469_(player.m_269291_().playerAttack(player), 1.0F);
		assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F), "the warden booms");
		// 20 minus the capped 6 leaves 14; the uncapped 10 would have left 10.
		assertEquals(14.0F, player.m_21223_(), "its 10 damage capped at 6");
		ServerPlayer other = arena.player(-8, 0);
		// A boom credited to a player rather than a Warden keeps its full 10: 20 - 10 = 10.
		other.m_6469_(other.m_269291_().m_269285_(player), 10.0F);
		assertEquals(10.0F, other.m_21223_(), "a boom by anything else is left alone");
	}

	@Test
	void undeadStopBurningInTheSiftOnly() {
		MobArena arena = new MobArena();
		ServerLevel sift = arena.server.m_129880_(SiftPortalRitual.THE_SIFT);
		// The Sift level gets only a one-block strip of stone along x -2..8 at z 0, enough floor
		// under the zombie at x 0 and the pig at x 6.
		for (int x = -2; x <= 8; x++)
			sift.m_7731_(new BlockPos(x, 64, 0), Blocks.f_50069_.m_49966_(), 2);
		Mob siftZombie = EntityType.f_20501_.m_262496_(sift, new BlockPos(0, 65, 0), MobSpawnType.MOB_SUMMONED);
		Mob siftPig = Mcd2TheSiftDimensionModEntities.SIFT_PIG.get().m_262496_(sift, new BlockPos(6, 65, 0), MobSpawnType.MOB_SUMMONED);
		Mob zombie = arena.spawn(EntityType.f_20501_, 0, 0);
		// All three are set burning the same way, so the dimension and whether the mob is undead
		// are the only differences between them.
		for (Mob mob : new Mob[] {siftZombie, siftPig, zombie})
			mob.m_20254_(8);
		// One tick is enough for the Sift zombie's fire to go out, while the other two keep
		// burning.
		arena.tick(1);
		assertFalse(siftZombie.isOnFire(), "sunburn is put out in the Sift");
		assertTrue(siftPig.isOnFire(), "only for the undead");
		assertTrue(zombie.isOnFire(), "and only in the Sift");
	}

	@Test
	void sniffersSpawnOnSolidGround() {
		MobArena arena = new MobArena();
		EntityType<?> sniffer = EntityType.f_271264_;
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(sniffer));
		assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(sniffer));
		// y 65 is the block just above the stone floor's top, where the spawn rules pass. The
		// second position, derived from it, fails, as a spot without the floor directly under it.
		BlockPos onFloor = new BlockPos(0, MobArena.FLOOR + 1, 0);
		assertTrue(SpawnPlacements.checkSpawnRules(sniffer, arena.level, MobSpawnType.NATURAL, onFloor, arena.level.m_213780_()));
		assertFalse(SpawnPlacements.checkSpawnRules(sniffer, arena.level, MobSpawnType.NATURAL, onFloor.m_7494_(), arena.level.m_213780_()));
	}
}
