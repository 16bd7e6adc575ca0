/*
 * Runs a ground pound whose two rings hit nearby living players at fixed ticks of a 76-tick
 * animation. m_8036_ needs the cooldown spent and a living target within 8 blocks. m_8056_ resets
 * elapsed, halts navigation, plays the telegraph and arms a 160-call cooldown. m_8037_ plays the
 * slam sound at tick 4 and calls ring with radius 3 at tick 16 and radius 5 at tick 36; m_8041_
 * returns elapsed to -1. A player within 3 blocks at both ring ticks is damaged twice.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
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

/**
 * Ground pound with two expanding shockwave rings around the boss; each ring
 * damages and knocks back living players within its radius.
 */
public class CopperMonstrosityShockwaveGoal extends Goal {
	private static final double TRIGGER_RANGE_SQR = 64.0D; // 8 blocks

	private static final int RING1_TICK = 16;
	/**
	 * The rings are 20 ticks apart; the rest of the 76 ticks lets the animation finish.
	 */
	private static final int RING2_TICK = 36;
	private static final double RING1_RADIUS = 3.0D;
	private static final double RING2_RADIUS = 5.0D;
	private static final int DURATION_TICKS = 76;

	private static final float HIT_DAMAGE = 10.0F;
	private static final double HIT_KNOCKBACK = 0.6D;
	private static final int COOLDOWN_TICKS = 160;

	private final CopperMonstrosityEntity monstrosity;
	private int cooldown;
	private int elapsed = -1;

	public CopperMonstrosityShockwaveGoal(CopperMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		// Only MOVE is claimed here, while the bite, charge and mega buster goals also claim LOOK.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monstrosity.m_5448_();
		return target != null && target.m_6084_() && this.monstrosity.m_20280_(target) <= TRIGGER_RANGE_SQR;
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
		this.monstrosity.playShockwaveAnimation();
		this.playSound("mob.copper_monstrosity.copperm_shockwavesummon_telegraph", SoundEvents.f_12363_, 1.2F, 0.9F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		// Tick 4 is a literal, separate from the ring constants.
		if (this.elapsed == 4) {
			this.playSound("mob.copper_monstrosity.copperm_shockwavesummon", SoundEvents.f_215771_, 1.4F, 0.8F);
		} else if (this.elapsed == RING1_TICK) {
			this.ring(RING1_RADIUS);
		} else if (this.elapsed == RING2_TICK) {
			this.ring(RING2_RADIUS);
		}
		this.elapsed++;
	}

	private void ring(double radius) {
		this.playSound("mob.copper_monstrosity.copperm_shockwavesummon_ripple", SoundEvents.f_215778_, 1.2F, 1.0F);
		Level level = this.monstrosity.m_9236_();
		DamageSource source = this.monstrosity.m_269291_().m_269333_(this.monstrosity);
		for (Player player : level.m_6443_(Player.class, this.monstrosity.m_20191_().m_82400_(radius), LivingEntity::m_6084_)) {
			// The box query covers a square region around the boss's bounds, so this check trims
			// it by the squared distance from m_20280_: radius 3 keeps players within 9, radius 5
			// within 25.
			if (player.m_20280_(this.monstrosity) > radius * radius)
				continue;
			// Each player takes damage at most once per ring; the two rings are separate calls.
			if (player.m_6469_(source, HIT_DAMAGE)) {
				// Scaled by (1 - the player's attribute value); a value of 0.25 gives 0.45.
				// Push the player away from the boss.
				player.m_147240_(HIT_KNOCKBACK, this.monstrosity.m_20185_() - player.m_20185_(),
						this.monstrosity.m_20189_() - player.m_20189_());
			}
		}

		if (level instanceof ServerLevel serverLevel) {
			// Particle count and horizontal spread grow with the radius: 36 particles over 1.5
			// blocks for ring one, 60 over 2.5 blocks for ring two.
			serverLevel.m_8767_(ParticleTypes.f_175830_, this.monstrosity.m_20185_(), this.monstrosity.m_20186_() + 0.1D,
					this.monstrosity.m_20189_(), (int) (radius * 12), radius * 0.5D, 0.1D, radius * 0.5D, 0.02D);
		}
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
