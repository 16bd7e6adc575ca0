/*
 * Checks the Grand Illusioner's attacks in MobArena fights. The staff bolt deals 11 as the first
 * hit at eight blocks, and the rift eruption deals damage and pushes the player away. The mirror
 * rift places three clones in a ring that shoot arrows and are removed after 300 ticks. A
 * Harmonizer is called once below half health. Its single use must survive saving and reloading
 * the boss.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerCloneEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerRiftEruptionGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J38: the Grand Illusioner's staff bolt, and its mirror rift: three clones around the player that shoot and fade. */
class GrandIllusionerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void staffBoltOpensTheFight() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(8, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 100);
		assertEquals(11.0F, fight.hits().get(0), "the staff bolt: " + fight.hits());
	}

	@Test
	void riftEruptionPushesANearPlayerAway() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(2, 0);
		GrandIllusionerEntity illusioner = arena.spawn(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), 0, 0);
		illusioner.m_6710_(player);
		// The goal is started directly so the eruption happens at once, without waiting for the
		// boss to choose it.
		new GrandIllusionerRiftEruptionGoal(illusioner).m_8056_();
		assertEquals(7.0F, player.m_21223_());
		// The player is at x 2, east of the illusioner at 0, so a positive x velocity points away
		// from it.
		assertTrue(player.m_20184_().f_82479_ > 0.0, "pushed east, away from the illusioner");
	}

	@Test
	void mirrorRiftRingsThePlayerWithThreeClonesThatShootAndFade() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(8, 0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), 0, 0);
		assertTrue(arena.tickUntil(400, () -> !arena.all(GrandIllusionerCloneEntity.class).isEmpty()), "the rift opens");
		List<GrandIllusionerCloneEntity> clones = arena.all(GrandIllusionerCloneEntity.class);
		// The rift must create exactly three clones.
		assertEquals(3, clones.size());
		Vec3 at = player.m_20182_();
		for (GrandIllusionerCloneEntity clone : clones)
			assertEquals(4.0, Math.hypot(clone.m_20185_() - at.f_82479_, clone.m_20189_() - at.f_82481_), 0.5, "in a ring around the player");
		// 310 ticks is 10 more than the clones' 300-tick life, so every clone must be gone by the
		// end.
		MobArena.Fight fight = arena.fight(player, 310);
		assertTrue(fight.joined(EntityType.ARROW) > 0, "the clones shoot");
		assertTrue(clones.stream().allMatch(GrandIllusionerCloneEntity::isRemoved), "and fade after 300 ticks");
	}

	@Test
	void harmonizerRiftOpensOnceAndNotAgainAfterAReload() {
		MobArena arena = new MobArena();
		GrandIllusionerEntity illusioner = arena.spawn(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), 0, 0);
		illusioner.setHealth(100.0F);
		arena.tick(1);
		assertEquals(1, arena.all(HarmonizerEntity.class).size(), "below half health the rift calls a Harmonizer");

		// The boss is saved and then discarded, and a fresh one is loaded from the tag, so any
		// record that the rift already opened must come from the saved data.
		CompoundTag saved = illusioner.saveWithoutId(new CompoundTag());
		illusioner.m_146870_();
		GrandIllusionerEntity loaded = Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get().m_20615_(arena.level);
		loaded.m_20258_(saved);
		arena.level.m_7967_(loaded);
		arena.tick(20);
		// The count stays at one: the first Harmonizer remains and no second one joins after the
		// reload.
		assertEquals(1, arena.all(HarmonizerEntity.class).size(), "not again once the boss is saved and loaded");
	}
}
