package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Drives the Warden's ranged attack: after a wind-up it channels a sonic beam
 * that damages its target every few ticks while the target stays in range.
 * Gated by a cooldown and a random roll; it stands still for the whole attack.
 */
public class TwistedWardenSonicBoomGoal extends Goal {

	// --- range gate
	private static final double RANGE_XZ = 24.0;
	/**
	 * Range is checked separately: 24 blocks horizontally, 20 blocks vertically.
	 */
	private static final double RANGE_Y = 20.0;

	// --- channel timing
	private static final int WINDUP_TICKS = 20;
	/**
	 * Pulses land when the counter is 100, 95, ..., 5: 20 pulses, up to 60 damage if all hit.
	 */
	private static final int CHANNEL_TICKS = 100; // 5 s
	/**
	 * Armed on every stop, including an aborted channel. A failed roll uses a shorter 60-check
	 * pause instead.
	 */
	private static final int COOLDOWN_TICKS = 300; // 15 s between channels

	private final TwistedWardenEntity warden;
	/** Checks left until the warden may try the sonic boom again. */
	private int cooldown;
	private int windupTicksLeft;
	private int channelTicksLeft;

	public TwistedWardenSonicBoomGoal(TwistedWardenEntity warden) {
		this.warden = warden;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Don't channel while recovering from another attack
		if (warden.isRecovering())
			return false;
		// Cool-down between sonic booms; count it down every check tick
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = warden.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		if (!warden.m_216992_(target, RANGE_XZ, RANGE_Y))
			return false;
		// Not used at point-blank range.
		if (warden.m_20280_(target) <= 16.0)
			return false;
		if (warden.m_217043_().m_188501_() >= 0.5f) { // failed roll: retry after a short pause
			this.cooldown = 60;
			return false;
		}
		return true;
	}

	@Override
	public boolean m_8045_() {
		// The wind-up hands straight over to the channel on the same tick, so this never sees both
		// at zero in between.
		return windupTicksLeft > 0 || channelTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		this.windupTicksLeft = WINDUP_TICKS;
		this.channelTicksLeft = 0;
		// Stand still for the whole attack so the beam can track the target.
		warden.m_21573_().m_26573_();
		warden.playSonicBoomAnimation();
		playSound("mob.maw.themaw_sonicboom_preattack_inhale", SoundEvents.f_215772_, 4.0f, 1.0f);
	}

	/** Each channel arms the cooldown that gates the next one. */
	@Override
	public void m_8041_() {
		// Runs however the attack ended, so even an early abort waits the full 300 checks.
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = warden.m_5448_();
		if (target != null)
			// Keep looking at the target.
			warden.m_21563_().m_148051_(target);

		// Wind-up: no damage until it ends.
		if (windupTicksLeft > 0) {
			windupTicksLeft--;
			// The last wind-up tick only arms the channel; the first pulse check comes on the next
			// tick.
			if (windupTicksLeft == 0)
				this.channelTicksLeft = CHANNEL_TICKS;
			return;
		}

		// Channel: one damage pulse every 5 ticks while the target stays in range.
		if (channelTicksLeft > 0) {
			// Re-stopped every channel tick so no path started meanwhile moves the Warden during
			// the beam.
			warden.m_21573_().m_26573_();
			if (target == null || !target.m_6084_() || !warden.m_216992_(target, RANGE_XZ, RANGE_Y)) {
				this.channelTicksLeft = 0; // target escaped — abort and let stop re-arm the cooldown
				return;
			}
			// Checked before the decrement, so the first pulse fires on the first channel tick
			// (counter 100).
			if (channelTicksLeft % 5 == 0)
				tickBeam(target);
			channelTicksLeft--;
		}
	}

	/** One damage pulse: traces the beam to the target's current eye position. */
	private void tickBeam(LivingEntity target) {
		Level level = warden.m_9236_();
		if (!(level instanceof ServerLevel serverLevel))
			return;

		// Replay the animation on each pulse so the channel reads as one continuous attack.
		warden.playSonicBoomAnimation();

		// The beam starts at 60% of eye height above the feet, not at the eyes.
		Vec3 origin = warden.m_20182_().m_82520_(0, warden.m_20192_() * 0.6, 0);
		Vec3 toTarget = target.m_146892_().m_82546_(origin);
		Vec3 direction = toTarget.m_82541_();

		// Particle line from the origin to a few blocks past the target.
		int steps = (int) toTarget.m_82553_() + 7;
		for (int i = 1; i < steps; i++) {
			Vec3 p = origin.m_82549_(direction.m_82490_(i));
			serverLevel.m_8767_(ParticleTypes.f_235902_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
		}

		playSound("mob.maw.themaw_sonicboom_projectile_whoosh", SoundEvents.f_215771_, 2.5f, 0.9f);
		boolean hit = target.m_6469_(serverLevel.m_269111_().m_269285_(warden), 3.0f);
		// Knockback and the hit sound only follow damage that was actually applied.
		if (hit) {
			playSound("mob.maw.themaw_sonicboom_projectile_hit", SoundEvents.f_215771_, 2.0f, 1.1f);
			// Push along the beam, mostly horizontal.
			double kbH = UNIFORM_KNOCKBACK * (1.0 - target.m_21133_(Attributes.f_22278_));
			double kbV = UNIFORM_KNOCKBACK_Y * (1.0 - target.m_21133_(Attributes.f_22278_));
			target.m_5997_(direction.f_82479_ * kbH, direction.f_82480_ * kbV, direction.f_82481_ * kbH);
		}
	}

	private static final double UNIFORM_KNOCKBACK = 0.8;
	private static final double UNIFORM_KNOCKBACK_Y = 0.15;

	/** Play a custom SIFT SoundEvent if registered, else fall back to a vanilla one. */
	private void playSound(String essId, SoundEvent fallback, float volume, float pitch) {
		SoundEvent event = SiftSounds.mob(essId);
		warden.m_9236_().m_5594_(null, warden.m_20183_(), event != null ? event : fallback, SoundSource.HOSTILE,
				volume, pitch);
	}
}
