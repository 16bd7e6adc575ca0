/*
 * Gives the Harmonizer a lunge toward a living target 4 to 12 blocks away (squared 16 to 144).
 * m_8056_ plays the dash animation and sends particles at the Harmonizer's mid-height. It then
 * sets its velocity toward the target and plays a sound, with a mod sound name falling back to a
 * vanilla one. The cooldown of 80 is set only when the dash actually fires, and m_8036_ counts it
 * down one step per call.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HarmonizerDashGoal extends Goal {

	private static final double MIN_DASH_RANGE_SQR = 16.0;
	/**
	 * Squared distances, so 16 and 144 give a 4 to 12 block band with both ends inclusive.
	 */
	private static final double MAX_DASH_RANGE_SQR = 144.0;
	private static final double DASH_SPEED = 0.85;
	private static final int COOLDOWN_TICKS = 80;

	private final HarmonizerEntity harmonizer;
	private int cooldown;

	public HarmonizerDashGoal(HarmonizerEntity harmonizer) {
		this.harmonizer = harmonizer;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = harmonizer.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		double distSqr = harmonizer.m_20280_(target);
		return distSqr >= MIN_DASH_RANGE_SQR && distSqr <= MAX_DASH_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		// One-shot — start() fires the dash and stops.
		return false;
	}

	@Override
	public void m_8056_() {
		LivingEntity target = harmonizer.m_5448_();
		// These early returns skip setting the cooldown, so a failed dash can be tried again on
		// the next successful check.
		if (target == null) return;
		Vec3 toward = target.m_20182_().m_82546_(harmonizer.m_20182_());
		if (toward.m_165925_() < 0.0001) return;
		// dir is normalized in three dimensions but only its x and z feed the velocity, so height
		// difference shortens the push; dir (0.6, 0.8, 0) gives an x speed of 0.6 * 0.85 = 0.51.
		Vec3 dir = toward.m_82541_();

		harmonizer.playDashAnimation();

		Level level = harmonizer.m_9236_();
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123797_,
				harmonizer.m_20185_(), harmonizer.m_20186_() + harmonizer.m_20206_() * 0.5, harmonizer.m_20189_(),
				16, harmonizer.m_20205_() * 0.3, harmonizer.m_20206_() * 0.3, harmonizer.m_20205_() * 0.3, 0.05);
		}

		// The vertical part is a fixed 0.15 hop whatever the target's height.
		harmonizer.m_20334_(
			dir.f_82479_ * DASH_SPEED,
			0.15,
			dir.f_82481_ * DASH_SPEED
		);
		harmonizer.f_19812_ = true;

		playSound("mob.driftweaver_sentinel.driftweaver_typhoonstrike_telegraph",
			SoundEvents.f_215774_, 1.2f, 0.9f);

		cooldown = COOLDOWN_TICKS;
	}

	/**
	 * Uses the mod sound that SiftSounds.mob finds for the name, or the given vanilla sound when
	 * it returns null.
	 */
	private void playSound(String modSoundName, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(modSoundName);
		harmonizer.m_9236_().m_5594_(null, harmonizer.m_20183_(),
			sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
