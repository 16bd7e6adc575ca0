/*
 * Gives the monstrosity an area electric blast. The goal fires when its living target is within 10
 * blocks, hits every other living entity near it, then locks itself out for a cooldown. Because
 * canContinueToUse is false, each activation runs start once and ends.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SculkMonstrosityElectricAttackGoal extends Goal {

	/**
	 * Squared, so it can be compared with distanceToSqr without a square root: a target 8 blocks
	 * away gives 64, which is at most 100.
	 */
	private static final double TRIGGER_RANGE_SQR = 10 * 10;
	private static final double BLAST_RADIUS = 6.0;
	private static final float BLAST_DAMAGE = 6f;
	private static final int COOLDOWN_TICKS = 150;

	private final SculkMonstrosityEntity monstrosity;
	/**
	 * Counts down once per canUse call, not per game tick, and is reset to 150 after each blast.
	 */
	private int cooldown;

	public SculkMonstrosityElectricAttackGoal(SculkMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		// Having no flags means this goal blocks no movement, look or target goals.
		this.setFlags(EnumSet.noneOf(Flag.class));
	}

	@Override public boolean canUse() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monstrosity.getTarget();
		return target != null && target.isAlive()
			&& this.monstrosity.distanceToSqr(target) <= TRIGGER_RANGE_SQR;
	}

	@Override public boolean canContinueToUse() {
		return false;
	}

	@Override public void start() {
		this.monstrosity.playElectricAnimation();

		Level level = this.monstrosity.level();
		// Grows the box by 6 blocks on every side, so bystanders are hit along with the target.
		AABB blast = this.monstrosity.getBoundingBox().inflate(BLAST_RADIUS);
		DamageSource source = this.monstrosity.damageSources().mobAttack(this.monstrosity);

		for (LivingEntity nearby : level.getEntitiesOfClass(LivingEntity.class, blast,
				e -> e != this.monstrosity && e.isAlive())) {
			nearby.hurt(source, BLAST_DAMAGE);
			nearby.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0));
			// Amplifier 1 gives Slowness II for 40 ticks.
			nearby.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1));
		}

		// Particles are only sent from the server level.
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.SCULK_SOUL,
				this.monstrosity.getX(), this.monstrosity.getY() + this.monstrosity.getBbHeight() * 0.5, this.monstrosity.getZ(),
				60, BLAST_RADIUS * 0.4, this.monstrosity.getBbHeight() * 0.3, BLAST_RADIUS * 0.4, 0.02);
		}
		level.playSound(null, this.monstrosity.blockPosition(), SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 2.0f, 0.7f);

		this.cooldown = COOLDOWN_TICKS;
	}

}
