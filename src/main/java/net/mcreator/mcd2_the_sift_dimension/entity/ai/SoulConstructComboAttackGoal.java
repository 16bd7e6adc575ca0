/*
 * Runs a 126-tick melee combo for the opus, keyed on the elapsed tick counter. It can start when a
 * live target it can see is within 3 blocks. Start stops navigation and begins the combo
 * animation. The script has two short lunges toward the target, each ending in a single-target
 * hit. A telegraph sound plays six ticks before a slam that hits every live player within 4
 * blocks. Elapsed is -1 while idle, so the continue check stays false until start sets it to 0 and
 * again after stop resets it.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SoulConstructComboAttackGoal extends Goal {

	/**
	 * Squared so it compares directly with the squared distance, with no square root needed.
	 */
	private static final double MELEE_RANGE_SQR = 3.0D * 3.0D;

	/**
	 * Each lunge ends on the same tick its hit lands, so the strike happens as the dash stops. The
	 * slam telegraph plays at tick 101.
	 */
	private static final int LUNGE1_START_TICK = 12,
			LUNGE1_END_TICK = 20,
			HIT1_TICK = 20,
			LUNGE2_START_TICK = 38,
			LUNGE2_END_TICK = 43,
			HIT2_TICK = 43,
			SLAM_TICK = 107,
			DURATION_TICKS = 126,
			COOLDOWN_TICKS = 30;

	private static final double LUNGE_SPEED = 0.4D;
	private static final float HIT1_DAMAGE = 14.0F,
			HIT2_DAMAGE = 16.0F,
			SLAM_DAMAGE = 35.0F;
	private static final double SLAM_RADIUS = 4.0D,
			HIT_KNOCKBACK = 0.30D,
			SLAM_KNOCKBACK = 0.90D;

	private final MonstrousOpusEntity opus;
	private int cooldown;
	private int elapsed = -1;
	/**
	 * Captured once, on the first tick of each lunge, and reused for the rest of it, so the dash
	 * does not re-steer toward a moving target.
	 */
	private Vec3 lungeDirection = Vec3.f_82478_;

	public SoulConstructComboAttackGoal(MonstrousOpusEntity opus) {
		this.opus = opus;
		// Claims both flags, so goals that need movement or look control do not run alongside the
		// combo.
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// the cooldown only counts down while the goal is being polled
		if (cooldown > 0) {
			// The countdown advances only when this check is polled, so the 30 ticks are measured
			// in polls.
			cooldown--;
			return false;
		}
		LivingEntity target = opus.m_5448_();
		return target != null && target.m_6084_()
				&& opus.m_20280_(target) <= MELEE_RANGE_SQR
				&& opus.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		// Covers ticks 0 to 125; once elapsed reaches 126 the goal ends and stop runs.
		return elapsed >= 0 && elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8056_() {
		elapsed = 0;
		// Stops the current path so navigation does not fight the velocity that the lunges set.
		opus.m_21573_().m_26573_();
		opus.playComboAttackAnimation();
		cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = opus.m_5448_();
		if (target != null) opus.m_21563_().m_148051_(target);

		// Example: with the target 3 blocks along x and 4 along z at the same height, the unit
		// direction is (0.6, 0, 0.8). With no target, the opus's own look vector is used instead.
		if (elapsed == LUNGE1_START_TICK || elapsed == LUNGE2_START_TICK) {
			lungeDirection = target != null
					? target.m_20182_().m_82546_(opus.m_20182_()).m_82541_()
					: opus.m_20154_();
		}

		// The first lunge spans ticks 12 to 19 (8 ticks) and the second spans 38 to 42 (5 ticks).
		// With direction (0.6, 0, 0.8), horizontal velocity is set to 0.24 and 0.32 each tick.
		// Vertical velocity is kept, so gravity still acts.
		boolean inLunge = (elapsed >= LUNGE1_START_TICK && elapsed < LUNGE1_END_TICK)
				|| (elapsed >= LUNGE2_START_TICK && elapsed < LUNGE2_END_TICK);
		if (inLunge) {
			opus.m_20334_(
					lungeDirection.f_82479_ * LUNGE_SPEED,
					opus.m_20184_().f_82480_,
					lungeDirection.f_82481_ * LUNGE_SPEED);
			opus.f_19812_ = true;
		} else if (elapsed == LUNGE1_END_TICK || elapsed == LUNGE2_END_TICK) {
			// On each lunge's end tick, horizontal velocity is zeroed so the construct halts
			// before its hit.
			opus.m_20334_(0.0, opus.m_20184_().f_82480_, 0.0);
		}

		// The tick values are distinct, so the else-if chain fires at most one event per tick.
		if (elapsed == HIT1_TICK) strike(target, HIT1_DAMAGE, "mob.soul_construct.soulconstruct_comboattack1");
		else if (elapsed == HIT2_TICK) strike(target, HIT2_DAMAGE, "mob.soul_construct.soulconstruct_comboattack2");
		else if (elapsed == SLAM_TICK - 6) playSound("mob.soul_construct.soulconstruct_comboattack3_telegraph", SoundEvents.f_12363_, 1.3F, 0.8F);
		else if (elapsed == SLAM_TICK) slam();

		elapsed++;
	}

	private void strike(LivingEntity target, float damage, String soundKey) {
		// The sound plays before the range check, so a swing that misses is still heard.
		playSound(soundKey, SoundEvents.f_215778_, 1.2F, 1.0F);
		// hits land a little beyond the range needed to start the combo
		if (target == null || !target.m_6084_() || opus.m_20280_(target) > MELEE_RANGE_SQR * 1.5D) return;
		// Knockback applies only when the damage call reports the hit as taken, and it uses the
		// offset from the target to the opus.
		DamageSource hit = opus.m_269291_().m_269333_(opus);
		if (target.m_6469_(hit, damage)) {
			target.m_147240_(HIT_KNOCKBACK, opus.m_20185_() - target.m_20185_(), opus.m_20189_() - target.m_20189_());
		}
	}

	private void slam() {
		playSound("mob.soul_construct.soulconstruct_comboattack3_hit", SoundEvents.f_215771_, 1.4F, 0.8F);
		Level level = opus.m_9236_();
		DamageSource hit = opus.m_269291_().m_269333_(opus);
		// The box grown by 4 blocks on each side gathers candidates; the next check trims its
		// corners to a 4-block radius (16 squared).
		for (Player player : level.m_6443_(Player.class,
				opus.m_20191_().m_82400_(SLAM_RADIUS), LivingEntity::m_6084_)) {
			if (player.m_20280_(opus) > SLAM_RADIUS * SLAM_RADIUS) continue;
			if (player.m_6469_(hit, SLAM_DAMAGE)) {
				player.m_147240_(SLAM_KNOCKBACK, opus.m_20185_() - player.m_20185_(), opus.m_20189_() - player.m_20189_());
			}
		}
		// Particles are only sent from a server-side level.
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123813_, opus.m_20185_(), opus.m_20186_() + 0.2D, opus.m_20189_(), 1, 0, 0, 0, 0);
		}
	}

	@Override
	public void m_8041_() {
		elapsed = -1;
		// Zeroing horizontal velocity keeps an interrupted lunge from carrying on after the goal
		// ends.
		opus.m_20334_(0.0, opus.m_20184_().f_82480_, 0.0);
		opus.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// Uses the mod sound for the key when one is returned, or the vanilla fallback otherwise.
		// A null player means the sound is played for everyone nearby.
		SoundEvent sound = SiftSounds.mob(key);
		opus.m_9236_().m_5594_(null, opus.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
