/*
 * Drives the Harmonizer's melee while it has a living target. Each m_8037_ call faces the target
 * and paths toward it at speed 1.0. Swings are gated first by swingTicksLeft for the 13-tick
 * animation and then by a 20-step cooldown, so after a swing the next one can come no earlier than
 * 34 calls later. A swing needs the target within 3 blocks and passing the m_148306_ sensing
 * check. A hit that lands plays a hit sound and sets the target's upward velocity to 0.85.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class HarmonizerMeleeGoal extends Goal {

	private static final double MELEE_RANGE = 3.0;
	private static final int COOLDOWN_TICKS = 20;
	private static final double MOVE_SPEED = 1.0;
	private static final double LAUNCH_VELOCITY = 0.85;

	private final HarmonizerEntity harmonizer;
	private int cooldown;
	private int swingTicksLeft;

	public HarmonizerMeleeGoal(HarmonizerEntity harmonizer) {
		this.harmonizer = harmonizer;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// No cooldown check here, so the goal stays active for as long as a live target exists;
		// m_8045_ reuses this same test.
		LivingEntity target = harmonizer.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		return m_8036_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = harmonizer.m_5448_();
		if (target == null) return;

		harmonizer.m_21563_().m_148051_(target);
		harmonizer.m_21573_().m_5624_(target, MOVE_SPEED);

		// The cooldown does not run down during the animation; it starts counting only once
		// swingTicksLeft reaches 0.
		if (swingTicksLeft > 0) {
			swingTicksLeft--;
			return;
		}

		if (cooldown > 0) {
			cooldown--;
			return;
		}

		double distSqr = harmonizer.m_20280_(target);
		// Compares the squared distance with 3 * 3 = 9, so the reach is 3 blocks.
		if (distSqr <= MELEE_RANGE * MELEE_RANGE && harmonizer.m_21574_().m_148306_(target)) {
			swing(target);
		}
	}

	private void swing(LivingEntity target) {
		harmonizer.playMeleeAnimation();

		// Hold off further swings while the attack animation plays.
		int animDuration = 13;
		// Math.max keeps at least one blocking tick if the duration were ever set to 0 or below.
		swingTicksLeft = Math.max(1, animDuration);
		cooldown = COOLDOWN_TICKS;

		playSound("mob.driftweaver_sentinel.driftweaver_feelerjab_telegraph",
			SoundEvents.f_215774_, 1.0f, 1.0f);

		DamageSource source = harmonizer.m_269291_().m_269333_(harmonizer);
		// Damage is the attribute f_22281_ read from the Harmonizer; the hit sound and launch
		// happen only when m_6469_ reports the hit landed.
		if (target.m_6469_(source, (float) harmonizer.m_21133_(Attributes.f_22281_))) {
			playSound("mob.driftweaver_sentinel.driftweaver_feelerjab_hit",
				SoundEvents.f_215778_, 1.2f, 1.0f);

			// Launch the target upward
			Vec3 velocity = target.m_20184_();
			// The target's horizontal velocity is kept, and only the vertical part is replaced
			// with the launch value.
			target.m_20334_(velocity.f_82479_, LAUNCH_VELOCITY, velocity.f_82481_);
			target.f_19864_ = true;
		}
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
