/*
 * A mid-range charge attack. The gate requires the cooldown to be spent, a live target 10–30
 * blocks away, and a 1-in-40 roll. Once started, tick holds the warden still for a 31-tick wind-up
 * and locks in a flat heading. It then drives horizontal velocity along that heading, reversing on
 * collisions and hitting players every 5 ticks. The spin ends after 100 ticks or 4 bounces and
 * hands over to a 200-tick recovery, in which the warden is flagged vulnerable and recovering. The
 * recovering flag makes every shown Twisted Warden goal refuse to start. Stopping clears
 * horizontal motion and arms a 500–799-step cooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * "The Maw's Whirl" — after a wind-up the Warden spins toward its target,
 * damaging and shoving nearby players and rebounding off walls. The spin ends
 * after a few bounces or when its time runs out, then the Warden sits out a
 * recovery in which it is vulnerable.
 */
public class TwistedWardenSpinAttackGoal extends Goal {
	/**
	 * Squared bounds (100 and 900), matched against the squared distance returned by m_20280_.
	 */
	private static final double MIN_TRIGGER_RANGE_SQR = 10.0 * 10.0;
	private static final double MAX_TRIGGER_RANGE_SQR = 30.0 * 30.0;
	private static final int WINDUP_TICKS = 31;
	/**
	 * Also keeps the goal alive through the wind-up, since the continuation check looks only at
	 * the spin and recovery counters.
	 */
	private static final int SPIN_TICKS = 100;
	private static final int RECOVERY_TICKS = 200;
	private static final int MAX_BOUNCES = 4;
	private static final double SPIN_SPEED = 0.45;
	private static final double SPIN_RADIUS = 7.0;
	private static final float TICK_DAMAGE = 4f;
	/**
	 * A pulse fires when the spin counter is a multiple of 5 (100, 95, … 5), which gives up to 20
	 * pulses for a full spin.
	 */
	private static final int DAMAGE_INTERVAL = 5;
	private static final int COOLDOWN_TICKS = 500;

	private final TwistedWardenEntity warden;
	/**
	 * The first use waits 120 to 299 gate checks; Math.random lies in [0, 1), so the added part is
	 * 0–179.
	 */
	private int cooldown = 120 + (int) (Math.random() * 180);
	private int windupTicksLeft;
	private int spinTicksLeft;
	private int recoveryTicksLeft;
	private int bounces;
	private Vec3 direction = Vec3.f_82478_;

	public TwistedWardenSpinAttackGoal(TwistedWardenEntity warden) {
		this.warden = warden;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.warden.isRecovering())
			return false;
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.warden.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.warden.m_20280_(target);
		// Only at mid range.
		if (distSqr < MIN_TRIGGER_RANGE_SQR || distSqr > MAX_TRIGGER_RANGE_SQR)
			return false;
		// A failed roll sets no cooldown, so the gate simply retries on its next call.
		return this.warden.m_217043_().m_188503_(40) == 0;
	}

	@Override
	public boolean m_8045_() {
		return this.spinTicksLeft > 0 || this.recoveryTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		this.windupTicksLeft = WINDUP_TICKS;
		this.spinTicksLeft = SPIN_TICKS;
		this.recoveryTicksLeft = 0;
		this.bounces = 0;

		this.warden.m_21573_().m_26573_();
		this.warden.playSpinAnimation(6.55f);
		this.playSound("mob.maw.themaw_spinattack_start", SoundEvents.f_215769_, 3f, 0.6f);

		LivingEntity target = this.warden.m_5448_();
		// This heading may have a vertical part, or come from m_20154_ when there is no target; it
		// is replaced at the end of the wind-up only if a target exists then.
		this.direction = target != null ? target.m_20182_().m_82546_(this.warden.m_20182_()).m_82541_()
				: this.warden.m_20154_();
	}

	@Override
	public void m_8041_() {
		// Clear any leftover horizontal motion.
		this.warden.m_20334_(0.0, this.warden.m_20184_().f_82480_, 0.0);
		// Counted in gate checks, like the starting cooldown.
		this.cooldown = COOLDOWN_TICKS + this.warden.m_217043_().m_188503_(300);
	}

	@Override
	public void m_8037_() {
		if (this.windupTicksLeft > 0) {
			// Wind-up: hold still and face the target; the spin direction is
			// captured on the last wind-up tick.
			this.windupTicksLeft--;
			// Zeroes only the horizontal motion, so gravity and falling still apply during the
			// wind-up.
			this.warden.m_20334_(0.0, this.warden.m_20184_().f_82480_, 0.0);
			LivingEntity target = this.warden.m_5448_();
			if (target != null) {
				this.warden.m_21563_().m_24960_(target, 60f, 60f);
				if (this.windupTicksLeft == 0)
					this.direction = target.m_20182_().m_82546_(this.warden.m_20182_())
							.m_82542_(1.0, 0.0, 1.0).m_82541_();
			}
			return;
		}

		if (this.spinTicksLeft > 0) {
			// The spin IS the movement: drive horizontal control, keep gravity.
			this.warden.m_20334_(this.direction.f_82479_ * SPIN_SPEED, this.warden.m_20184_().f_82480_,
					this.direction.f_82481_ * SPIN_SPEED);

			// Rebound off whatever it slams into.
			if (this.warden.f_19862_) {
				// Negating both horizontal components sends the warden straight back the way it
				// came rather than reflecting off the surface.
				this.direction = new Vec3(-this.direction.f_82479_, 0.0, -this.direction.f_82481_).m_82541_();
				this.bounces++;
				this.warden.m_5496_(SoundEvents.f_11908_, 1.5f, 0.7f);
			}

			// Tested before the decrement, so the first spin tick (counter 100) already pulses.
			if (this.spinTicksLeft % DAMAGE_INTERVAL == 0) {
				this.damageNearby();
				this.playSound("mob.maw.themaw_spinattack_loop", SoundEvents.f_215773_, 1.5f, 0.8f);
			}

			this.spinTicksLeft--;
			// Reaching 4 bounces cuts the spin short on the same tick, and the end-of-spin block
			// below then runs immediately.
			if (this.bounces >= MAX_BOUNCES)
				this.spinTicksLeft = 0;
			if (this.spinTicksLeft == 0) {
				this.warden.m_20334_(0.0, this.warden.m_20184_().f_82480_, 0.0);
				this.playSound("mob.maw.themaw_spinattack_end", SoundEvents.f_215773_, 2f, 0.6f);
				this.recoveryTicksLeft = RECOVERY_TICKS;
				// Both flags stay set for the whole recovery, and only the recovery countdown
				// clears them.
				this.warden.setVulnerable(true);
				this.warden.setRecovering(true);
				this.playSound("mob.maw.themawstunned_start", SoundEvents.f_215763_, 2f, 0.5f);
			}
		} else if (this.recoveryTicksLeft > 0) {
			this.recoveryTicksLeft--;
			if (this.recoveryTicksLeft == 0) {
				this.warden.setVulnerable(false);
				this.warden.setRecovering(false);
				this.playSound("mob.maw.themawstunned_end", SoundEvents.f_215769_, 1.5f, 1.1f);
			}
		}
	}

	private void damageNearby() {
		Level level = this.warden.m_9236_();
		AABB area = this.warden.m_20191_().m_82400_(SPIN_RADIUS);
		DamageSource source = this.warden.m_269291_().m_269333_(this.warden);
		for (Player nearby : level.m_6443_(Player.class, area, LivingEntity::m_6084_)) {
			Vec3 toTarget = nearby.m_20182_().m_82546_(this.warden.m_20182_());
			// Players almost at the warden's centre are skipped, because normalizing a near-zero
			// offset gives no usable push direction.
			if (toTarget.m_82556_() < 1.0E-4)
				continue;
			// Only players who actually took damage are shoved.
			if (!nearby.m_6469_(source, TICK_DAMAGE))
				continue;
			// Shove outward from the Warden, scaled by knockback resistance.
			double kb = 1.6 * (1.0 - nearby.m_21133_(Attributes.f_22278_));
			Vec3 push = toTarget.m_82541_().m_82490_(kb);
			nearby.m_5997_(push.f_82479_, 0.35, push.f_82481_);
		}
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_235898_, this.warden.m_20185_(),
					this.warden.m_20186_() + this.warden.m_20206_() * 0.4, this.warden.m_20189_(), 20, 3.5,
					this.warden.m_20206_() * 0.3, 3.5, 0.02);
		}
	}

	/**
	 * Uses the registered custom sound when available, otherwise the vanilla fallback passed in.
	 */
	private void playSound(String essId, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(essId);
		this.warden.m_9236_().m_5594_(null, this.warden.m_20183_(), sound != null ? sound : fallback,
				SoundSource.HOSTILE, volume, pitch);
	}
}
