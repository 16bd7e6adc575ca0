/*
 * Gives the Harmonizer a roar when it switches to a new living target. m_8036_ refuses while the
 * 600-step cooldown runs and when the current target is the same object it last roared at. m_8056_
 * records that target and calls m_26573_ on its navigation, then plays the roar animation and a
 * loud sound. On the server only, it applies MobEffects.f_19597_ to the target for 40 ticks at
 * amplifier 0.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class HarmonizerRoarGoal extends Goal {

	private static final int COOLDOWN_TICKS = 600;

	private final HarmonizerEntity harmonizer;
	private int cooldown;
	/**
	 * Compared by identity, so switching from A to B and back to A allows a roar at each switch
	 * once the cooldown permits, while staying on A never roars again.
	 */
	private LivingEntity lastTarget;

	public HarmonizerRoarGoal(HarmonizerEntity harmonizer) {
		this.harmonizer = harmonizer;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = harmonizer.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		if (target == lastTarget) return false;
		return true;
	}

	@Override
	public boolean m_8045_() {
		// One-shot — fire roar at target acquisition, then stop.
		return false;
	}

	@Override
	public void m_8056_() {
		LivingEntity target = harmonizer.m_5448_();
		lastTarget = target;

		harmonizer.m_21573_().m_26573_();
		harmonizer.playRoarAnimation();

		Level level = harmonizer.m_9236_();
		// Falls back to a vanilla sound when the mod sound lookup returns null.
		SoundEvent sound = SiftSounds.mob("mob.driftweaver_sentinel.driftweaver_shrieksummon");
		level.m_5594_(null, harmonizer.m_20183_(),
			sound != null ? sound : SoundEvents.f_215769_, SoundSource.HOSTILE, 2.5f, 1.1f);

		// The sound plays on either side, but the effect is applied only when level.m_5776_() is
		// false and a target exists.
		if (target != null && !level.m_5776_()) {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0));
		}

		// Counted down through m_8036_ calls, so 600 is a count of those calls.
		cooldown = COOLDOWN_TICKS;
	}
}
