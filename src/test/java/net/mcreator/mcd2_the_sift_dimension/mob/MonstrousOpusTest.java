package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;

/** J41: the Monstrous Opus: soul cannon beams at range, the harvester's anchor blast and orb storms nearer, its bar until it falls. */
class MonstrousOpusTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void soulCannonBeamsAFarPlayer() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(10, 0);
		player.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 120);
		assertEquals(10.0F, fight.hits().get(0), "a cannon beam: " + fight.hits());
		assertTrue(fight.pushes().get(0).f_82479_ > 0.0, "that pushes the player away");
	}

	@Test
	void harvesterBlastsThenOrbsStormAndTheBarGoesWithItsDeath() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(6, 0);
		MonstrousOpusEntity opus = arena.spawn(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 500);
		assertEquals(25.0F, fight.hits().get(0), "the anchor's blast: " + fight.hits());
		assertTrue(fight.joined(Mcd2TheSiftDimensionModEntities.SOUL_CONSTRUCT_ORB.get()) > 0, "orbs: " + fight.joined());
		assertTrue(fight.hits().contains(8.0F), "an orb hits");

		assertFalse(player.shownBossBars().isEmpty());
		opus.m_6469_(player.m_269291_().playerAttack(player), 10000.0F);
		assertTrue(player.shownBossBars().isEmpty(), "its bar is gone with it");
	}
}
