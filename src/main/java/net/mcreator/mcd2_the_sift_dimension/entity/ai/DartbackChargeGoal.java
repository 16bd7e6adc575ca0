package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Dartback's dash charge. Fires when the target sits in mid ranges (too far for
 * melee, close enough to be worth the sprint). One full activation runs ~8 seconds:
 *
 * <ul>
 *   <li>Tick 0 – telegraph: charge animation and telegraph sound.
 *   <li>Tick 15 – launch: dash along the direction locked toward the target.
 *   <li>Ticks 15–130 – charge: forward travel at charge speed, bumping
 *       into players along the way and stopping if a wall blocks the path.
 *   <li>Tick 130+ – recover: skid to a stop, brake ending.
 * </ul>
 *
 * Damage/knockback is applied once per target per charge (the dash should sweep
 * past, not stunlock).
 */
public class DartbackChargeGoal extends Goal {

	/**
	 * Both bounds are squared (6 and 20 blocks) so they can be compared with the squared distance
	 * without taking a square root.
	 */
	private static final double MIN_RANGE_SQR = 6F * 6F;
	private static final double MAX_RANGE_SQR = 20F * 20F;

	/** Telegraph window (~0.75s). */
	private static final int TELEGRAPH_TICKS = 15;
	/** The charge ends here; recovery follows. */
	private static final int CHARGE_END_TICK = 130;
	/** The whole activation, bounding {@link #m_8045_}. */
	private static final int TOTAL_TICKS = CHARGE_END_TICK + 32;

	/** Charge speed in blocks/tick (~15 blocks/sec). */
	private static final double CHARGE_SPEED = 0.75D;
	private static final float HIT_DAMAGE = 8F;
	private static final double HIT_RADIUS = 1.6D;
	private static final double HIT_KNOCKBACK = 0.8D;
	/**
	 * The cooldown counts down only when the availability check runs and finds it positive. The
	 * 300 ticks therefore run from the first check after the charge ends.
	 */
	private static final int COOLDOWN_TICKS = 300;

	private final DartbackEntity dartback;
	private int cooldown;
	/**
	 * -1 means the goal is not running. The continuation check fails for any negative value.
	 */
	private int elapsed = -1;
	private Vec3 direction = Vec3.f_82478_;
	private final Set<UUID> hitThisCharge = new HashSet<>();

	public DartbackChargeGoal(DartbackEntity dartback) {
		this.dartback = dartback;
		// MOVE + LOOK: the charge owns locomotion for its whole duration.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.dartback.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.dartback.m_20280_(target);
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
		// Cleared on every activation, so each player can be hit once per charge rather than once
		// ever.
		this.hitThisCharge.clear();
		this.dartback.m_21573_().m_26573_();
		this.dartback.playChargeAnimation();
		// Lock the charge direction during telegraph so it doesn't curve mid-dash.
		LivingEntity target = this.dartback.m_5448_();
		// The direction is normalised in 3D, but only x and z drive the dash, so a height
		// difference slows it. A target 3 up and 4 across gives 0.8 × 0.75 = 0.6 blocks/tick.
		this.direction = target != null
				? target.m_20182_().m_82546_(this.dartback.m_20182_()).m_82541_()
				: this.dartback.m_20154_();
		this.playSound("mob.wellspring_miniboss.wellspringminiboss_charge_telegraph",
				SoundEvents.f_12363_, 1.5F, 0.8F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		int t = this.elapsed;

		if (t == TELEGRAPH_TICKS) {
			// Launch: the charge wind-up holds until here.
			this.playSound("mob.wellspring_miniboss.wellspringminiboss_charge_loopairstart",
					SoundEvents.f_12361_, 1.2F, 1.0F);
		}

		if (t >= TELEGRAPH_TICKS && t < CHARGE_END_TICK) {
			// Dash: drive horizontally along the locked direction, keeping gravity.
			this.dartback.m_20334_(
					this.direction.f_82479_ * CHARGE_SPEED,
					this.dartback.m_20184_().f_82480_,
					this.direction.f_82481_ * CHARGE_SPEED);
			this.dartback.f_19812_ = true;

			// The loop sound plays every 10 ticks from launch: ticks 15, 25, … 125, twelve plays
			// in all.
			if ((t - TELEGRAPH_TICKS) % 10 == 0) {
				this.playSound("mob.wellspring_miniboss.wellspringminiboss_charge_loop",
						SoundEvents.f_12361_, 1.0F, 1.1F);
			}

			this.hitNearby();

			// Hit a wall: skid to a stop instead of grinding in place for the
			// full duration.
			if (this.dartback.f_19862_)
				this.elapsed = CHARGE_END_TICK - 1;
		} else if (t == CHARGE_END_TICK) {
			this.dartback.m_20334_(0, this.dartback.m_20184_().f_82480_, 0);
			this.playSound("mob.wellspring_miniboss.wellspringminiboss_charge_end",
					SoundEvents.f_12361_, 1.2F, 0.9F);
		}
		// Incremented last, so t always equals the tick index this call started with.
		this.elapsed++;
	}

	/** Sweep players around the path: hit each once per charge with light knockback. */
	private void hitNearby() {
		Level level = this.dartback.m_9236_();
		// Damage and particles run only on the server. On the client nothing is added to the hit
		// set.
		if (!(level instanceof ServerLevel server))
			return;
		AABB box = this.dartback.m_20191_().m_82400_(HIT_RADIUS);
		for (Player player : level.m_6443_(Player.class, box, LivingEntity::m_6084_)) {
			// The UUID is recorded before damage is tried. A player whose damage was refused is
			// not tried again this charge.
			if (!this.hitThisCharge.add(player.m_20148_()))
				continue; // already swept this charge
			if (player.m_6469_(this.dartback.m_269291_().m_269333_(this.dartback), HIT_DAMAGE)) {
				// Knockback shrinks as the attribute grows. A value of 0.25 gives 0.8 × 0.75 =
				// 0.6.
				player.m_147240_(HIT_KNOCKBACK, this.dartback.m_20185_() - player.m_20185_(),
						this.dartback.m_20189_() - player.m_20189_());
			}
		}
		server.m_8767_(ParticleTypes.f_123759_, this.dartback.m_20185_(),
				this.dartback.m_20186_() + 0.2D, this.dartback.m_20189_(),
				6, 0.3D, 0.1D, 0.3D, 0.02D);
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		// Zeroing horizontal velocity stops dash momentum if the goal ends early. Vertical speed
		// is kept.
		this.dartback.m_20334_(0, this.dartback.m_20184_().f_82480_, 0);
		this.dartback.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// Falls back to the vanilla sound when the mod key resolves to null.
		SoundEvent sound = SiftSounds.mob(key);
		this.dartback.m_9236_().m_5594_(null, this.dartback.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
