/*
 * Runs a fixed 48-tick two-hit combo for a SculkMonstrosityEntity whose target is alive, within 3
 * blocks and passes the m_21574_ check. elapsed is the timeline: m_8056_ sets it to 0, stops
 * navigation and plays the combo animation. m_8037_ strikes at ticks 18 and 37, switches to the
 * recovery animation at 39 and then advances. m_8041_ resets elapsed to -1 and clears the
 * animation. Sounds come from SiftSounds, with a SoundEvents fallback.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SculkMonstrosityAttackComboGoal extends Goal {
	/**
	 * Squared 3-block start range; strike allows this plus 4.5, so a target that backs off to
	 * about 3.67 blocks is still hit.
	 */
	private static final double MELEE_RANGE_SQR = 9.0D;
	private static final int HIT1_TICK = 18;
	private static final int HIT2_TICK = 37;
	private static final int RECOVERY_START_TICK = 39;
	/**
	 * m_8045_ stays true while elapsed is 0 to 47, so m_8037_ runs at most 48 times.
	 */
	private static final int DURATION_TICKS = 48;
	/**
	 * Set when the combo starts rather than when it stops, unlike the enchanter goals.
	 */
	private static final int COOLDOWN_TICKS = 20;
	private static final float HIT1_DAMAGE = 8.0F;
	private static final float HIT2_DAMAGE = 10.0F;
	private static final double HIT_KNOCKBACK = 0.16D;

	private final SculkMonstrosityEntity monstrosity;
	private int cooldown;
	/**
	 * -1 means idle; m_8045_ needs 0 or more.
	 */
	private int elapsed = -1;

	public SculkMonstrosityAttackComboGoal(SculkMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			--this.cooldown;

			return false;
		}

		LivingEntity target = this.monstrosity.m_5448_();

		return target != null && target.m_6084_() && this.monstrosity.m_20280_(target) <= MELEE_RANGE_SQR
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
		this.monstrosity.playAttackComboAnimation();
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.monstrosity.m_5448_();

		if (target != null)
			this.monstrosity.m_21563_().m_148051_(target);

		// At tick 39, two ticks after the second hit, the recovery animation replaces the combo
		// one.
		if (this.elapsed == RECOVERY_START_TICK)
			this.monstrosity.playAttackRecoveryAnimation();

		// Exact matches fire each hit once: 8 damage at tick 18 and 10 at tick 37.
		if (this.elapsed == HIT1_TICK)
			strike(target, HIT1_DAMAGE, "mob.sculk_monstrosity.sculkm_attack1");
		else if (this.elapsed == HIT2_TICK)
			strike(target, HIT2_DAMAGE, "mob.sculk_monstrosity.sculkm_attack2");

		++this.elapsed;
	}

	private void strike(LivingEntity target, float damage, String soundKey) {
		// The sound plays before the range check, so a swing that misses or has no target is still
		// heard.
		playSound(soundKey, SoundEvents.f_215778_, 1.2F, 1.0F);

		// A missing, dead or distant target takes nothing, and the combo still runs to its end.
		if (target == null || !target.m_6084_() || this.monstrosity.m_20280_(target) > MELEE_RANGE_SQR + 4.5D)
			return;

		DamageSource source = this.monstrosity.m_269291_().m_269333_(this.monstrosity);

		if (target.m_6469_(source, damage)) {

			// Knockback of 0.16 follows only a hurt call that returns true; its x and z arguments
			// are the monstrosity's coordinates minus the target's.
			target.m_147240_(HIT_KNOCKBACK, this.monstrosity.m_20185_() - target.m_20185_(),
					this.monstrosity.m_20189_() - target.m_20189_());
		}
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		this.monstrosity.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// A null from SiftSounds.mob selects the fallback.
		SoundEvent sound = SiftSounds.mob(key);

		this.monstrosity.m_9236_().m_5594_(null, this.monstrosity.m_20183_(), sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
