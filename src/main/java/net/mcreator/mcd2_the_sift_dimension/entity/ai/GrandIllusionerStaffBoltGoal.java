/*
 * Gives the Grand Illusioner a ranged bolt with an 8-tick wind-up for a living target within 20
 * blocks. m_8056_ arms the wind-up counter, enters the cast pose and plays a charge sound. Each
 * m_8037_ call re-faces the current target and decrements the counter, and fireBolt runs when it
 * reaches 0. m_8045_ keeps the goal running while the counter is above 0. m_8041_ then ends the
 * pose and sets the 25-step cooldown that m_8036_ counts down.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class GrandIllusionerStaffBoltGoal extends Goal {

	private static final int COOLDOWN_TICKS = 25;
	/**
	 * Written as 20 squared so the comparison with the squared distance means a 20-block reach.
	 */
	private static final double MAX_RANGE_SQR = 20.0 * 20.0;
	/**
	 * Decremented once per m_8037_ call; the bolt fires on the call that brings it to exactly 0.
	 */
	private static final int WINDUP_TICKS = 8;
	private static final float DAMAGE = 11.0f;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;
	private int windupTicksLeft;

	public GrandIllusionerStaffBoltGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) { cooldown--; return false; }
		LivingEntity target = illusioner.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		return illusioner.m_20280_(target) <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() { return windupTicksLeft > 0; }

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8056_() {
		windupTicksLeft = WINDUP_TICKS;
		illusioner.startCastPose();
		illusioner.m_9236_().m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_12049_, SoundSource.HOSTILE, 1.0f, 1.3f);
	}

	@Override
	public void m_8037_() {
		LivingEntity target = illusioner.m_5448_();
		// The target is re-read every tick, so the bolt goes to whoever is the target when the
		// wind-up ends; a null target makes fireBolt do nothing.
		if (target != null) illusioner.m_21563_().m_148051_(target);

		windupTicksLeft--;
		// Only the transition to 0 fires, after which m_8045_ is false and the goal ends through
		// m_8041_, which also sets the cooldown.
		if (windupTicksLeft == 0) fireBolt(target);
	}

	@Override
	public void m_8041_() {
		illusioner.stopCastPose();
		cooldown = COOLDOWN_TICKS;
	}

	private void fireBolt(LivingEntity target) {
		if (target == null || !(illusioner.m_9236_() instanceof ServerLevel serverLevel)) return;

		// The bolt starts at 70% of eye height above the illusioner's feet and aims at the center
		// of the target's bounding box.
		Vec3 origin = illusioner.m_20182_().m_82520_(0, illusioner.m_20192_() * 0.7, 0);
		Vec3 aim = target.m_20191_().m_82399_();
		Vec3 toTarget = aim.m_82546_(origin);
		double length = toTarget.m_82553_();
		// Returns before the division below when the origin and aim point coincide.
		if (length < 0.0001) return;
		Vec3 step = toTarget.m_82490_(1.0 / length);

		// Particle trail from the illusioner to the target, one point per block
		int points = (int) Math.ceil(length);
		for (int i = 0; i <= points; i++) {
			Vec3 p = origin.m_82549_(step.m_82490_(Math.min(i, length)));
			serverLevel.m_8767_(ParticleTypes.f_123789_,
				p.f_82479_, p.f_82480_, p.f_82481_, 2, 0.05, 0.05, 0.05, 0.02);
		}

		serverLevel.m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_11852_, SoundSource.HOSTILE, 0.8f, 1.6f);

		// Damage is applied to the target directly; nothing along the particle line is checked or
		// hit.
		target.m_6469_(illusioner.m_269291_().m_269333_(illusioner), DAMAGE);
	}
}
