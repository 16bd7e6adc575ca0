/*
 * Tests the Monstrous Opus's attacks by range. From ten blocks the first hit is a 10-point cannon
 * beam. Up close, each of several goals, driven one step at a time through pushOf, must push the
 * player away. Left to fight at six blocks it opens with a 25-point anchor blast, then sends orbs
 * that deal 8. Its boss bar goes when it dies. Each test uses a 40-block arena and tank players
 * with knockback resistance reset where pushes are measured.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructComboAttackGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructEarthOutbreakGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructFireWaveGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructSoulHarvesterGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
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
		// Undoes the tank's knockback immunity so the beam's push shows in the recorded motion.
		player.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		arena.spawn(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 0, 0);
		MobArena.Fight fight = arena.fight(player, 120);
		// At ten blocks the first recorded loss must be exactly 10, one cannon beam and nothing
		// with it.
		assertEquals(10.0F, fight.hits().get(0), "a cannon beam: " + fight.hits());
		assertTrue(fight.pushes().get(0).f_82479_ > 0.0, "that pushes the player away");
	}

	@Test
	void itsBlastsPushThePlayerAway() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(0, 3);
		player.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		MonstrousOpusEntity opus = arena.spawn(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 0, 0);
		// Yaw 0 faces +z, toward the player at z 3.5, so the attacks aimed ahead of the Opus reach
		// the player.
		opus.setYHeadRot(0.0F); // facing the player, south
		opus.m_6710_(player);
		// Each push is read on z, the axis from the Opus at z 0.5 to the player, so a positive
		// value means away from the Opus.
		assertTrue(MobArena.pushOf(new SoulConstructComboAttackGoal(opus), player, 35.0F).f_82481_ > 0.0, "the combo's slam");
		assertTrue(MobArena.pushOf(new SoulConstructFireWaveGoal(opus), player, 14.0F).f_82481_ > 0.0, "the fire wave");
		// A second player at z 5.5, two blocks further out, checks the harvester blast and how far
		// ahead the fire wave reaches.
		ServerPlayer beside = arena.tank(0, 5);
		beside.m_21051_(Attributes.f_22278_).setBaseValue(0.0);
		assertTrue(MobArena.pushOf(new SoulConstructSoulHarvesterGoal(opus), beside, 25.0F).f_82481_ > 0.0, "the harvester's anchor blast");
		assertTrue(MobArena.pushOf(new SoulConstructFireWaveGoal(opus), beside, 14.0F).f_82481_ > 0.0, "the fire wave reaches 5 blocks ahead");

		Vec3 push = MobArena.pushOf(new SoulConstructEarthOutbreakGoal(opus), player, 12.0F);
		Vec3 at = player.m_20182_();
		// Takes the first particle of this type lying within two blocks (squared distance 4) of
		// the player once flattened to the player's height, as the mine that went off.
		Vec3 mine = arena.level.recentParticles().stream().filter(p -> p.type() == ParticleTypes.f_123813_)
				.map(p -> new Vec3(p.x(), at.f_82480_, p.z())).filter(p -> p.m_82557_(at) <= 4.0).findFirst().orElseThrow();
		// A positive dot product of the push with the mine-to-player direction means the player
		// was thrown away from that mine.
		assertTrue(push.m_82526_(at.m_82546_(mine)) > 0.0, "a mine's blast");
	}

	@Test
	void harvesterBlastsThenOrbsStormAndTheBarGoesWithItsDeath() {
		MobArena arena = new MobArena(40);
		ServerPlayer player = arena.tank(6, 0);
		MonstrousOpusEntity opus = arena.spawn(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 0, 0);
		// 500 ticks at six blocks, with the player healed after each loss, long enough for the
		// blast to come first and orbs to follow.
		MobArena.Fight fight = arena.fight(player, 500);
		assertEquals(25.0F, fight.hits().get(0), "the anchor's blast: " + fight.hits());
		assertTrue(fight.joined(Mcd2TheSiftDimensionModEntities.SOUL_CONSTRUCT_ORB.get()) > 0, "orbs: " + fight.joined());
		assertTrue(fight.hits().contains(8.0F), "an orb hits");

		assertFalse(player.shownBossBars().isEmpty());
		// The check follows the killing hit with no tick between, so the bar must be gone at once.
		opus.m_6469_(player.m_269291_().playerAttack(player), 10000.0F);
		assertTrue(player.shownBossBars().isEmpty(), "its bar is gone with it");
	}
}
