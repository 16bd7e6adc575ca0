/*
 * Runs a 126-tick orb barrage when a live target is 6 to 24 blocks away, with no sight check.
 * Start stops navigation, plays the animation and the opening sound, and arms a 200-poll cooldown.
 * tick plays loop, end-loop and end sounds at fixed ticks. Between ticks 31 and 65, every sixth
 * tick calls fireVolley, which launches two orbs toward the target, each turned by a random yaw
 * offset.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SoulConstructOrbEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SoulConstructOrbStormGoal extends Goal {

	private static final double MIN_RANGE_SQR = 6.0D * 6.0D;
	private static final double MAX_RANGE_SQR = 24.0D * 24.0D;

	/**
	 * Volleys fire at ticks 31, 37, 43, 49, 55 and 61, so a full run launches at most 12 orbs.
	 */
	private static final int LOOP_START_TICK = 31,
			LOOP_END_TICK = 66,
			FIRE_INTERVAL_TICKS = 6,
			ORBS_PER_VOLLEY = 2,
			DURATION_TICKS = 126,
			COOLDOWN_TICKS = 200;

	private static final double SPREAD_RADIANS = 0.60D;
	private static final float HIT_DAMAGE = 8.0F;

	private final MonstrousOpusEntity opus;
	private int cooldown;
	private int elapsed = -1;

	public SoulConstructOrbStormGoal(MonstrousOpusEntity opus) {
		this.opus = opus;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = opus.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		double distSqr = opus.m_20280_(target);
		// Both bounds are inclusive, in squared blocks: 36 to 576.
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return elapsed >= 0 && elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8056_() {
		elapsed = 0;
		opus.m_21573_().m_26573_();
		opus.playOrbStormAnimation();
		playSound("mob.soul_construct.soulconstruct_orbstorm_start", SoundEvents.f_215772_, 1.3F, 0.8F);
		cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		if (elapsed == LOOP_START_TICK) playSound("mob.soul_construct.soulconstruct_orbstorm_loop", SoundEvents.f_215772_, 1.2F, 1.0F);
		else if (elapsed == LOOP_END_TICK) playSound("mob.soul_construct.soulconstruct_orbstorm_endloop", SoundEvents.f_215771_, 1.2F, 0.9F);
		else if (elapsed == DURATION_TICKS - 1) playSound("mob.soul_construct.soulconstruct_orbstorm_end", SoundEvents.f_12361_, 1.0F, 0.9F);

		if (elapsed >= LOOP_START_TICK && elapsed < LOOP_END_TICK
				&& (elapsed - LOOP_START_TICK) % FIRE_INTERVAL_TICKS == 0) {
			fireVolley();
		}
		elapsed++;
	}

	private void fireVolley() {
		LivingEntity target = opus.m_5448_();
		// A missing or dead target skips only this volley; later ticks in the window still try
		// again.
		if (target == null || !target.m_6084_()) return;

		// The orbs start at the opus position raised by 0.8 times m_20192_, aimed as a unit vector
		// at the target's m_146892_ point.
		Vec3 origin = opus.m_20182_().m_82520_(0.0D, opus.m_20192_() * 0.8D, 0.0D);
		Vec3 baseDirection = target.m_146892_().m_82546_(origin).m_82541_();

		for (int i = 0; i < ORBS_PER_VOLLEY; i++) {
			// random yaw offset within +/- SPREAD_RADIANS
			double yawOffset = (opus.m_217043_().m_188500_() - 0.5D) * 2.0D * SPREAD_RADIANS;
			Vec3 direction = baseDirection.m_82524_((float) yawOffset);
			// Each orb gets the level, its start point, its own direction, 8 damage and the opus.
			SoulConstructOrbEntity.shoot(opus.m_9236_(), origin, direction, HIT_DAMAGE, opus);
		}
	}

	@Override
	public void m_8041_() {
		elapsed = -1;
		// Stop resets elapsed to -1 so the continue check fails until the next start.
		opus.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// Uses the mod sound when one is returned for the key, otherwise the vanilla fallback.
		SoundEvent sound = SiftSounds.mob(key);
		opus.m_9236_().m_5594_(null, opus.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
