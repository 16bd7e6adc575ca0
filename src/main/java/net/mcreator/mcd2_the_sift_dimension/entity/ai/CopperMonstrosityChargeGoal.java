/*
 * Runs an 80-tick charge: a telegraph, then a straight dash along a direction fixed in m_8056_,
 * during which the first living player within reach is struck once. m_8036_ needs the cooldown
 * spent and a living target between 6 and 20 blocks away. m_8056_ resets elapsed and hasHit, halts
 * navigation, captures the direction and arms a 240-call cooldown. m_8037_ drives velocity, the
 * loop sound and hit checks from elapsed. Both the post-window branch and m_8041_ zero horizontal
 * velocity, so the boss does not keep sliding after the dash.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.Optional;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Charge attack. Telegraphs, then dashes in the direction committed at the
 * start; the first living player touching the boss during the dash is hit
 * once, and the dash hard-stops when the movement window ends.
 */
public class CopperMonstrosityChargeGoal extends Goal {
	/**
	 * 36 and 400 are squared distances, that is 6 and 20 blocks.
	 */
	private static final double MIN_RANGE_SQR = 36.0D;
	private static final double MAX_RANGE_SQR = 400.0D;

	private static final int DASH_START_TICK = 22;
	/**
	 * Used only to find the end of the dash window, 54 + 6 = 60; a hit can land on any tick from
	 * 22 through 59.
	 */
	private static final int HIT_TICK = 54;
	private static final int HIT_WINDOW_TICKS = 6;
	private static final int TOTAL_TICKS = 80;

	/**
	 * Applied each tick to the direction's X and Z, so against a target level with the boss the
	 * dash moves 0.65 blocks per tick over its 38 ticks.
	 */
	private static final double CHARGE_SPEED = 0.65D;
	private static final float HIT_DAMAGE = 20.0F;
	private static final double HIT_RADIUS = 2.2D;
	private static final double HIT_KNOCKBACK = 1.2D;
	private static final int COOLDOWN_TICKS = 240;

	private final CopperMonstrosityEntity monstrosity;
	private int cooldown;
	private int elapsed = -1;
	/**
	 * Set once a player is struck, so the charge hits at most one player, once.
	 */
	private boolean hasHit;
	/** Direction committed when the charge starts; the dash uses its X/Z components. */
	private Vec3 direction = Vec3.f_82478_;

	public CopperMonstrosityChargeGoal(CopperMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monstrosity.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.monstrosity.m_20280_(target);
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return this.elapsed >= 0 && this.elapsed < TOTAL_TICKS;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.elapsed = 0;
		this.hasHit = false;
		this.monstrosity.m_21573_().m_26573_();
		this.monstrosity.playChargeAnimation();

		LivingEntity target = this.monstrosity.m_5448_();
		// The normalized vector includes Y, so when the target is above or below the boss the
		// horizontal part is shorter; a direction of (0.6, 0.8, 0) gives an X speed of 0.6 * 0.65
		// = 0.39 and no Z. With no target it falls back to the boss's m_20154_.
		this.direction = target != null
				? target.m_20182_().m_82546_(this.monstrosity.m_20182_()).m_82541_()
				: this.monstrosity.m_20154_();

		this.playSound("mob.copper_monstrosity.copperm_charge_telegraph", SoundEvents.f_12363_, 1.3F, 0.8F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		int t = this.elapsed;
		int hitWindowEnd = HIT_TICK + HIT_WINDOW_TICKS;
		if (t >= DASH_START_TICK && t < hitWindowEnd) {
			// Vertical velocity is carried over from the current motion so only horizontal
			// movement is forced.
			this.monstrosity.m_20334_(this.direction.f_82479_ * CHARGE_SPEED, this.monstrosity.m_20184_().f_82480_,
					this.direction.f_82481_ * CHARGE_SPEED);
			this.monstrosity.f_19812_ = true;

			// Plays at t = 22, 30, 38, 46 and 54, every eighth tick from the dash start.
			if ((t - DASH_START_TICK) % 8 == 0) {
				this.playSound("mob.copper_monstrosity.copperm_charge_loop", SoundEvents.f_12361_, 1.0F, 1.0F);
			}
		} else if (t >= hitWindowEnd) {
			// Hard-stop the dash once the movement window has elapsed.
			this.monstrosity.m_20334_(0.0D, this.monstrosity.m_20184_().f_82480_, 0.0D);
		}

		// The hit check uses the same window as movement, and hasHit stops further checks once a
		// player is struck.
		if (t >= DASH_START_TICK && t < hitWindowEnd && !this.hasHit) {
			this.tryHit();
		}

		this.elapsed++;
	}

	private void tryHit() {
		Level level = this.monstrosity.m_9236_();
		// Entity queries and particles run only on a server level; anywhere else this returns
		// without hitting.
		if (!(level instanceof ServerLevel serverLevel))
			return;
		// Only the first living player near the boss is hit.
		Optional<Player> hit = level.m_6443_(Player.class, this.monstrosity.m_20191_().m_82400_(HIT_RADIUS),
				LivingEntity::m_6084_).stream().findFirst();
		if (hit.isEmpty()) {
			return;
		}
		Player player = hit.get();
		// Marked before damage, so a player whose damage call returns false still ends the
		// charge's hit checks.
		this.hasHit = true;
		this.playSound("mob.copper_monstrosity.copperm_charge_hornram", SoundEvents.f_12357_, 1.3F, 0.9F);
		if (player.m_6469_(this.monstrosity.m_269291_().m_269333_(this.monstrosity), HIT_DAMAGE)) {
			player.m_147240_(HIT_KNOCKBACK, this.monstrosity.m_20185_() - player.m_20185_(),
					this.monstrosity.m_20189_() - player.m_20189_());
		}
		// Ten particles just above the boss's base mark the impact, sent whether or not the damage
		// applied.
		serverLevel.m_8767_(ParticleTypes.f_123759_, this.monstrosity.m_20185_(), this.monstrosity.m_20186_() + 0.5D,
				this.monstrosity.m_20189_(), 10, 0.4D, 0.2D, 0.4D, 0.02D);
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		// Zeroes horizontal velocity in case the goal stops mid-dash.
		this.monstrosity.m_20334_(0.0D, this.monstrosity.m_20184_().f_82480_, 0.0D);
		this.monstrosity.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(key);
		this.monstrosity.m_9236_().m_5594_(null, this.monstrosity.m_20183_(), sound != null ? sound : fallback,
				SoundSource.HOSTILE, volume, pitch);
	}
}
