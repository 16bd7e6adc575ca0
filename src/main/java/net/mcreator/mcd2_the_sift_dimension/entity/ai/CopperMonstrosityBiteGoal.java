/*
 * Runs the boss's two-hit bite combo as a 70-tick timeline driven by the elapsed counter. m_8036_
 * lets it start only when the cooldown is spent and there is a living target within 3 blocks that
 * passes the m_21574_ check. m_8056_ sets elapsed to 0, halts navigation, starts attack_1 and arms
 * the cooldown. m_8037_ fires animations, sounds and strikes at fixed ticks and advances elapsed,
 * and m_8041_ puts elapsed back to -1. m_8045_ stays true only while elapsed is in 0..69, so
 * m_8056_ must run before ticks count.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Two-hit melee combo: attack_1 followed by attack_2. Each hit deals its own
 * damage and knockback at a fixed tick. Targets within ~3 blocks and in line
 * of sight.
 */
public class CopperMonstrosityBiteGoal extends Goal {
	private static final double MELEE_RANGE_SQR = 9.0D; // 3 blocks

	// Tick offsets within the 70-tick combo.
	private static final int ATTACK2_START_TICK = 21;
	/**
	 * Hit 1 lands three ticks before attack_2 begins at tick 21.
	 */
	private static final int HIT1_TICK = 18;
	private static final int HIT2_TICK = 40;
	/**
	 * Equal to HIT2_TICK, so at tick 40 the recovery animation and the second strike happen in the
	 * same m_8037_ call, because they sit in separate if chains.
	 */
	private static final int RECOVERY_START_TICK = 40;
	private static final int DURATION_TICKS = 70;
	/**
	 * Counted down only inside m_8036_, one per call, so the goal stays blocked for 20 such calls
	 * after each start.
	 */
	private static final int COOLDOWN_TICKS = 20;

	private static final float HIT1_DAMAGE = 15.0F;
	private static final float HIT2_DAMAGE = 18.0F;
	private static final double HIT_KNOCKBACK = 0.48D;

	private final CopperMonstrosityEntity monstrosity;
	private int cooldown;
	/**
	 * -1 means idle; m_8045_ reports false until m_8056_ sets it to 0.
	 */
	private int elapsed = -1;

	public CopperMonstrosityBiteGoal(CopperMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The decrement comes before any target check, so the cooldown drains even while there is
		// no target.
		if (this.cooldown > 0) {
			this.cooldown--;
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
		this.monstrosity.playAttack1Animation();
		this.playSound("mob.copper_monstrosity.copperm_attack1_telegraph", SoundEvents.f_12363_, 1.0F, 0.9F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.monstrosity.m_5448_();
		if (target != null)
			this.monstrosity.m_21563_().m_148051_(target);

		// Animation cues and hits are tested in separate chains so one tick may carry one of each.
		if (this.elapsed == ATTACK2_START_TICK) {
			this.monstrosity.playAttack2Animation();
			this.playSound("mob.copper_monstrosity.copperm_attack2_telegraph", SoundEvents.f_12361_, 1.0F, 1.0F);
		} else if (this.elapsed == RECOVERY_START_TICK) {
			this.monstrosity.playAttack2RecoveryAnimation();
			this.playSound("mob.copper_monstrosity.copperm_attack2_recovery", SoundEvents.f_12361_, 0.8F, 0.9F);
		}

		if (this.elapsed == HIT1_TICK) {
			this.strike(target, HIT1_DAMAGE, "mob.copper_monstrosity.copperm_attack1_hit");
		} else if (this.elapsed == HIT2_TICK) {
			this.strike(target, HIT2_DAMAGE, "mob.copper_monstrosity.copperm_attack2_hit");
		}

		this.elapsed++;
	}

	private void strike(LivingEntity target, float damage, String soundKey) {
		// The impact sound plays before the checks, so it is heard even when the target has died
		// or moved away.
		this.playSound(soundKey, SoundEvents.f_215778_, 1.2F, 1.0F);
		// Reach here is 1.5 times the entry range: 9 * 1.5 = 13.5 squared, about 3.67 blocks, so a
		// target that stepped back a little after the combo started can still be hit.
		if (target == null || !target.m_6084_() || this.monstrosity.m_20280_(target) > MELEE_RANGE_SQR * 1.5D)
			return;
		DamageSource source = this.monstrosity.m_269291_().m_269333_(this.monstrosity);
		if (target.m_6469_(source, damage)) {
			// The knockback call scales this by (1 - the target's attribute value). For example, a
			// value of 0.5 gives 0.48 * 0.5 = 0.24. Knockback is skipped entirely when the damage call
			// returns false.
			target.m_147240_(HIT_KNOCKBACK, this.monstrosity.m_20185_() - target.m_20185_(),
					this.monstrosity.m_20189_() - target.m_20189_());
		}
	}

	@Override
	public void m_8041_() {
		// Reset so m_8045_ is false until the next m_8056_.
		this.elapsed = -1;
		this.monstrosity.clearActiveAnimation();
	}

	/**
	 * Looks up the mod sound by key, uses the given fallback when SiftSounds.mob returns null, and
	 * plays it at the boss's position on the hostile channel.
	 */
	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(key);
		this.monstrosity.m_9236_().m_5594_(null, this.monstrosity.m_20183_(), sound != null ? sound : fallback,
				SoundSource.HOSTILE, volume, pitch);
	}
}
