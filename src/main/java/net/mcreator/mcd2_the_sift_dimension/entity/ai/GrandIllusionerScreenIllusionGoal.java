/*
 * Gives the Grand Illusioner a mid-range debuff for a living target 3 to 16 blocks away (squared 9
 * to 256). m_8056_ faces the target, enters the cast pose, plays two sounds and bursts particles
 * at the target's eye position. It then applies Nausea for 100 ticks and Blindness for 60, both at
 * amplifier 0, and leaves the cast pose. The cooldown of 90 is set first thing in m_8056_ and
 * counted down by m_8036_.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Screen Illusion: particles at the target's eyes, then Nausea + Blindness.
 */
public class GrandIllusionerScreenIllusionGoal extends Goal {

	private static final int COOLDOWN_TICKS = 90;
	/**
	 * Squared distances, so 9 and 256 give a band of 3 to 16 blocks with both ends inclusive.
	 */
	private static final double MIN_RANGE_SQR = 9.0;
	private static final double MAX_RANGE_SQR = 256.0;

	/**
	 * Effect durations are in game ticks, so 100 and 60 are 5 and 3 seconds at 20 ticks per
	 * second.
	 */
	private static final int NAUSEA_DURATION = 100;
	private static final int BLINDNESS_DURATION = 60;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;

	public GrandIllusionerScreenIllusionGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) { cooldown--; return false; }
		LivingEntity target = illusioner.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		double distSqr = illusioner.m_20280_(target);
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() { return false; }

	@Override
	public void m_8056_() {
		// Set before the checks below so an aborted cast still waits out the cooldown.
		cooldown = COOLDOWN_TICKS;
		LivingEntity target = illusioner.m_5448_();
		if (target == null) return;
		if (!(illusioner.m_9236_() instanceof ServerLevel serverLevel)) return;

		illusioner.m_21563_().m_148051_(target);
		// startCastPose and stopCastPose both run inside this one call, with no tick passing
		// between them.
		illusioner.startCastPose();

		serverLevel.m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_12049_, SoundSource.HOSTILE, 1.0f, 0.6f);
		serverLevel.m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_12052_, SoundSource.HOSTILE, 1.0f, 0.9f);

		// Particles go to the target's eye position rather than its feet, so they sit at the
		// victim's face.
		Vec3 face = target.m_146892_();
		serverLevel.m_8767_(ParticleTypes.f_123789_,
			face.f_82479_, face.f_82480_, face.f_82481_, 45, 0.35, 0.35, 0.35, 0.12);
		serverLevel.m_8767_(ParticleTypes.f_123760_,
			face.f_82479_, face.f_82480_, face.f_82481_, 30, 0.35, 0.35, 0.35, 0.2);

		// Amplifier 0 is the lowest level; the three flags are ambient false, particles visible
		// and icon shown.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, NAUSEA_DURATION, 0, false, true, true));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, BLINDNESS_DURATION, 0, false, true, true));

		illusioner.stopCastPose();
	}
}
