/*
 * When its live target is within 20 blocks (400 squared), the illusioner stops navigating, plays a
 * sound, starts a 100-tick mirror disguise and places three clones in a ring 4 blocks from the
 * target. Each clone gets rift particles at its spot, a random yaw, spawn setup for that position
 * and the illusioner's target, and only then is added to the level. Everything happens in one
 * start call; the goal never continues, and the 140-check cooldown spaces the casts.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerCloneEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Bait skill: the Illusioner takes on a mirror disguise and spawns clones in a
 * ring around the target, each marked by rift particles, so players must
 * identify the true form.
 */
public class GrandIllusionerMirrorRiftGoal extends Goal {

	private static final int COOLDOWN_TICKS = 140;
	private static final double TRIGGER_RANGE_SQR = 20D * 20D;
	private static final int CLONE_COUNT = 3;
	private static final double SPAWN_RADIUS = 4D;
	private static final int DISGUISE_DURATION_TICKS = 100;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;

	public GrandIllusionerMirrorRiftGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.illusioner.m_5448_();
		return target != null && target.m_6084_() && this.illusioner.m_20280_(target) <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		LivingEntity target = this.illusioner.m_5448_();
		if (target == null || !(this.illusioner.m_9236_() instanceof ServerLevel level)) {
			// A missing target or a non-server level still arms the cooldown, so a failed cast is
			// not retried on the next check.
			this.cooldown = COOLDOWN_TICKS;
			return;
		}

		this.illusioner.m_21573_().m_26573_();
		this.illusioner.m_9236_().m_5594_(null, this.illusioner.m_20183_(), SoundEvents.f_12054_,
				SoundSource.HOSTILE, 1.4F, 0.8F);
		this.illusioner.triggerMirrorDisguise(DISGUISE_DURATION_TICKS);

		for (int i = 0; i < CLONE_COUNT; i++) {
			// Evenly spaced around the target, with a small random twist.
			double angle = (Math.PI * 2D * i / CLONE_COUNT) + this.illusioner.m_217043_().m_188500_() * 0.5D;
			double x = target.m_20185_() + Math.cos(angle) * SPAWN_RADIUS;
			// For example, with i = 1 and no twist, cos(2.094) × 4 = -2 and sin(2.094) × 4 ≈ 3.46.
			// The clone lands 2 blocks back on x and 3.46 forward on z from the target, at the
			// target's own height.
			double z = target.m_20189_() + Math.sin(angle) * SPAWN_RADIUS;
			Vec3 pos = new Vec3(x, target.m_20186_(), z);

			spawnRiftParticles(level, pos);

			GrandIllusionerCloneEntity clone = new GrandIllusionerCloneEntity(
					Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER_CLONE.get(), level);
			clone.m_7678_(x, target.m_20186_(), z, this.illusioner.m_217043_().m_188501_() * 360F, 0F);
			clone.m_6518_(level, level.m_6436_(clone.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			clone.m_6710_(target);
			level.m_7967_(clone);
		}

		this.cooldown = COOLDOWN_TICKS;
	}

	private void spawnRiftParticles(ServerLevel level, Vec3 pos) {
		// Two bursts are centred one block above the spawn point, 30 of one particle and 15 of
		// another, each spread 0.3 horizontally and 0.6 vertically.
		level.m_8767_(ParticleTypes.f_123789_, pos.f_82479_, pos.f_82480_ + 1.0D, pos.f_82481_,
				30, 0.3D, 0.6D, 0.3D, 0.05D);
		level.m_8767_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_ + 1.0D, pos.f_82481_,
				15, 0.3D, 0.6D, 0.3D, 0.1D);
	}
}
