/*
 * Drives a two-phase area attack for a PrimeEnchanterEntity: a 16-tick windup in cast pose, then a
 * 100-tick storm fixed where the target stood when the windup ended. windupTicksLeft and
 * stormTicksLeft use -1 as inactive, and m_8037_ handles one phase per call, so the storm begins
 * on the call after the windup ends. During the storm, particles spawn on every call and pulse
 * damages and slows players within a 3.5-block horizontal radius. m_8041_ resets both counters and
 * starts a 120-tick cooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PrimeEnchanterStormGoal extends Goal {
	private static final int COOLDOWN_TICKS = 120;
	/**
	 * 400 is 20 blocks squared, the widest trigger of the cast goals; 49 keeps a 7-block minimum.
	 */
	private static final double TRIGGER_RANGE_SQR = 400.0D;
	private static final double MIN_RANGE_SQR = 49.0D;
	private static final int WINDUP_TICKS = 16;
	/**
	 * Pulses fire when stormTicksLeft is a multiple of 20 before its decrement, at 100, 80, 60, 40
	 * and 20: five pulses, the first on the storm's first call.
	 */
	private static final int STORM_DURATION_TICKS = 100;
	private static final int PULSE_INTERVAL_TICKS = 20;
	/**
	 * Used for the pulse's round distance check; particles spread over half of it (1.75) or 0.6 of
	 * it (2.1).
	 */
	private static final double STORM_RADIUS = 3.5D;
	private static final float PULSE_DAMAGE = 5.0F;
	private static final int SLOW_DURATION_TICKS = 30;

	private final PrimeEnchanterEntity enchanter;
	private int cooldown;
	/**
	 * -1 marks an inactive phase; m_8045_ tests only for values above 0.
	 */
	private int windupTicksLeft = -1;
	private int stormTicksLeft = -1;
	/**
	 * Captured once when the windup ends, so the storm stays put if the target moves.
	 */
	private Vec3 stormCenter = Vec3.f_82478_;

	public PrimeEnchanterStormGoal(PrimeEnchanterEntity enchanter) {
		this.enchanter = enchanter;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			--this.cooldown;

			return false;
		}

		LivingEntity target = this.enchanter.m_5448_();

		if (target == null || !target.m_6084_())
			return false;

		double distSqr = this.enchanter.m_20280_(target);

		return distSqr >= MIN_RANGE_SQR && distSqr <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return this.windupTicksLeft > 0 || this.stormTicksLeft > 0;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.windupTicksLeft = WINDUP_TICKS;
		// Clears any leftover storm count before the windup begins.
		this.stormTicksLeft = -1;
		this.enchanter.m_21573_().m_26573_();
		this.enchanter.startCastPose();
		this.enchanter.m_9236_().m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11868_, SoundSource.HOSTILE, 1.2F, 0.5F);
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.enchanter.m_5448_();

		if (target != null)
			this.enchanter.m_21563_().m_148051_(target);

		if (this.windupTicksLeft > 0) {
			--this.windupTicksLeft;

			if (this.windupTicksLeft == 0) {
				// With no target, the storm is centred on the enchanter itself.
				this.stormCenter = target != null ? target.m_20182_() : this.enchanter.m_20182_();
				this.stormTicksLeft = STORM_DURATION_TICKS;
				// The pose ends with the windup, so it is not held during the storm.
				this.enchanter.stopCastPose();
				this.enchanter.m_9236_().m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11862_, SoundSource.HOSTILE, 1.3F, 0.8F);
			}

			// Returning here keeps the call that ends the windup from also ticking the storm.
			return;
		}

		if (this.stormTicksLeft > 0) {
			// stormTicksLeft still counts down on a non-server level, so the storm lasts the same
			// length even when nothing spawns.
			if (this.enchanter.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_175821_, this.stormCenter.f_82479_, this.stormCenter.f_82480_ + 0.1D, this.stormCenter.f_82481_, 6,
						STORM_RADIUS * 0.5D, 0.1D, STORM_RADIUS * 0.5D, 0.02D);

				if (this.stormTicksLeft % PULSE_INTERVAL_TICKS == 0)
					pulse(serverLevel);
			}

			--this.stormTicksLeft;
		}
	}

	@Override
	public void m_8041_() {
		// Resetting both counters to -1 keeps m_8045_ false until m_8056_ rearms them, even when
		// the goal stops mid-storm.
		this.windupTicksLeft = -1;
		this.stormTicksLeft = -1;
		this.enchanter.stopCastPose();
		this.cooldown = COOLDOWN_TICKS;
	}

	private void pulse(ServerLevel level) {
		level.m_8767_(ParticleTypes.f_175830_, this.stormCenter.f_82479_, this.stormCenter.f_82480_ + 0.5D, this.stormCenter.f_82481_, 25, STORM_RADIUS * 0.6D,
				0.6D, STORM_RADIUS * 0.6D, 0.1D);
		level.m_6263_(null, this.stormCenter.f_82479_, this.stormCenter.f_82480_, this.stormCenter.f_82481_, SoundEvents.f_144212_, SoundSource.HOSTILE, 1.2F, 1.4F);

		// A coarse box, 3.5 each way on x and z and from 1.5 below to 2.5 above the centre,
		// filtered further by the round check.
		AABB area = new AABB(this.stormCenter.f_82479_ - STORM_RADIUS, this.stormCenter.f_82480_ - 1.5D, this.stormCenter.f_82481_ - STORM_RADIUS,
				this.stormCenter.f_82479_ + STORM_RADIUS, this.stormCenter.f_82480_ + 2.5D, this.stormCenter.f_82481_ + STORM_RADIUS);

		for (Player player : level.m_45976_(Player.class, area)) {
			// The y passed is the player's own m_20186_(), so only x and z count: a player 3 east
			// and 2 up is 9 from the centre, within 12.25, and is hit.
			if (player.m_20275_(this.stormCenter.f_82479_, player.m_20186_(), this.stormCenter.f_82481_) <= STORM_RADIUS * STORM_RADIUS) {
				// Slowness is added even when the hurt call returns false.
				player.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), PULSE_DAMAGE);
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SLOW_DURATION_TICKS, 1));
			}
		}
	}
}
