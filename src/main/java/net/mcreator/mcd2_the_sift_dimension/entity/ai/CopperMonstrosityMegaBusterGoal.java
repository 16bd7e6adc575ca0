/*
 * Fires one mega buster projectile at the target partway through a 66-tick animation. m_8036_
 * needs the cooldown spent and a living target between 4 and 30 blocks away that passes the
 * m_21574_ check. m_8056_ resets elapsed, halts navigation, plays the telegraph and arms a
 * 100-call cooldown. m_8037_ turns the boss's look toward the target each tick and calls fire
 * exactly when elapsed reaches 24. m_8041_ restores elapsed to -1 and clears the animation.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMegaBusterProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Mega buster. Aims at the current target and fires a
 * {@link CopperMegaBusterProjectileEntity} once at FIRE_TICK of the animation.
 */
public class CopperMonstrosityMegaBusterGoal extends Goal {
	private static final double MIN_RANGE_SQR = 16.0D; // 4 blocks
	/**
	 * 900 is the square of 30 blocks.
	 */
	private static final double MAX_RANGE_SQR = 900.0D;

	private static final int FIRE_TICK = 24;
	private static final int DURATION_TICKS = 66;
	private static final float HIT_DAMAGE = 16.0F;
	private static final int COOLDOWN_TICKS = 100;

	private final CopperMonstrosityEntity monstrosity;
	private int cooldown;
	/**
	 * -1 keeps m_8045_ false until m_8056_ sets it to 0.
	 */
	private int elapsed = -1;

	public CopperMonstrosityMegaBusterGoal(CopperMonstrosityEntity monstrosity) {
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
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR
				&& this.monstrosity.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		return this.elapsed >= 0 && this.elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.elapsed = 0;
		this.monstrosity.m_21573_().m_26573_();
		this.monstrosity.playMegaBusterAnimation();
		this.playSound("mob.copper_monstrosity.copperm_megabuster_telegraph", SoundEvents.f_215774_, 1.2F, 0.8F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		// The target is read fresh every tick, so fire uses whoever is targeted at tick 24, not
		// necessarily the one checked in m_8036_.
		LivingEntity target = this.monstrosity.m_5448_();
		if (target != null) {
			this.monstrosity.m_21563_().m_148051_(target);
		}

		if (this.elapsed == FIRE_TICK) {
			this.fire(target);
		}

		this.elapsed++;
	}

	private void fire(LivingEntity target) {
		// The fire sound plays before the target checks, so it is heard even when nothing is
		// launched.
		this.playSound("mob.copper_monstrosity.copperm_megabuster_fire", SoundEvents.f_11687_, 1.3F, 0.8F);
		if (target == null || !target.m_6084_())
			return;
		// Fire from 70% of the boss's eye height toward the target's eyes.
		Vec3 origin = this.monstrosity.m_20182_().m_82520_(0.0D,
				this.monstrosity.m_20192_() * 0.7D, 0.0D);
		// Not normalized; the raw offset is handed to shoot as is.
		Vec3 direction = target.m_146892_().m_82546_(origin);
		// A squared length under 0.0001 means the target's eyes are within 0.01 blocks of the
		// origin, and the shot is skipped.
		if (direction.m_82556_() < 0.0001D)
			return;
		CopperMegaBusterProjectileEntity.shoot(this.monstrosity.m_9236_(), origin, direction, HIT_DAMAGE,
				this.monstrosity);
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		this.monstrosity.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(key);
		this.monstrosity.m_9236_().m_5594_(null, this.monstrosity.m_20183_(), sound != null ? sound : fallback,
				SoundSource.HOSTILE, volume, pitch);
	}
}
