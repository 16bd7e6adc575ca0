/*
 * Runs an 84-tick fire-wave attack. It can start when a live, visible target is 4 to 14 blocks
 * away. Start stops navigation, plays the animation, aims the look at the target once, and plays
 * telegraph sounds. At ticks 42 and 63, pulse builds an axis-aligned box ahead of the opus along
 * its current look and damages every live player inside. The box is rebuilt for each pulse, so
 * turning between pulses moves where the second one lands.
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoulConstructFireWaveGoal extends Goal {

	private static final double MIN_RANGE_SQR = 4.0D * 4.0D;
	private static final double MAX_RANGE_SQR = 14.0D * 14.0D;

	/**
	 * The pulses are 21 ticks apart, and the run ends after tick 83.
	 */
	private static final int PULSE1_TICK = 42, PULSE2_TICK = 63, DURATION_TICKS = 84, COOLDOWN_TICKS = 140;

	/**
	 * The hit box is 6 blocks long in the facing direction and 3 wide across it.
	 */
	private static final double WAVE_LENGTH = 6.0D, WAVE_WIDTH = 3.0D, HIT_KNOCKBACK = 0.50D;

	private static final float HIT_DAMAGE = 14.0F;

	private final MonstrousOpusEntity opus;
	private int cooldown;
	private int elapsed = -1;

	public SoulConstructFireWaveGoal(MonstrousOpusEntity opus) {
		this.opus = opus;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = opus.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		double distSqr = opus.m_20280_(target);
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR
				&& opus.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		return elapsed >= 0 && elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8056_() {
		elapsed = 0;
		opus.m_21573_().m_26573_();
		opus.playFireWaveAnimation();
		LivingEntity target = opus.m_5448_();
		// The look is aimed at the target only here; tick does not re-aim it before the pulses.
		if (target != null) opus.m_21563_().m_148051_(target);
		playSound("mob.soul_construct.soulconstruct_firewave_telegraph", SoundEvents.f_12363_, 1.2F, 0.8F);
		playSound("mob.soul_construct.soulconstruct_firewave_fireripple", SoundEvents.f_11936_, 1.2F, 0.9F);
		cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		if (elapsed == PULSE1_TICK) pulse("mob.soul_construct.soulconstruct_firewave_impact1");
		else if (elapsed == PULSE2_TICK) pulse("mob.soul_construct.soulconstruct_firewave_impact2");
		elapsed++;
	}

	private void pulse(String soundKey) {
		playSound(soundKey, SoundEvents.f_11937_, 1.3F, 0.9F);

		// the hit box sits in front of the construct along its look direction
		Vec3 look = opus.m_20154_().m_82541_();
		Vec3 origin = opus.m_20182_();
		Vec3 center = origin.m_82549_(look.m_82490_(WAVE_LENGTH / 2.0D));
		// Extents follow the dominant horizontal facing axis: 3 along it, 1.5 across it and 2 on y
		// either side of the centre.
		boolean alongX = Math.abs(look.f_82479_) >= Math.abs(look.f_82481_);
		AABB wave = new AABB(center, center).m_82377_(alongX ? WAVE_LENGTH / 2.0D : WAVE_WIDTH / 2.0D, 2.0D,
				alongX ? WAVE_WIDTH / 2.0D : WAVE_LENGTH / 2.0D);
		Level level = opus.m_9236_();
		DamageSource hit = opus.m_269291_().m_269333_(opus);

		// There is no distance or sight filter; any live player the box query returns is hit.
		for (Player player : level.m_6443_(Player.class, wave, LivingEntity::m_6084_)) {
			if (player.m_6469_(hit, HIT_DAMAGE)) {
				// Knockback uses the offset from the player to the opus origin, not to the box
				// centre.
				player.m_147240_(HIT_KNOCKBACK, origin.f_82479_ - player.m_20185_(), origin.f_82481_ - player.m_20189_());
			}
		}

		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123744_, center.f_82479_, center.f_82480_, center.f_82481_, 20,
					WAVE_LENGTH * 0.4D, 0.3D, WAVE_WIDTH * 0.4D, 0.02D);
		}
	}

	@Override
	public void m_8041_() {
		elapsed = -1;
		// Clearing the animation on stop keeps an interrupted run from leaving it playing.
		opus.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// Uses the mod sound when one is returned for the key, otherwise the vanilla fallback,
		// heard by everyone nearby.
		SoundEvent sound = SiftSounds.mob(key);
		opus.m_9236_().m_5594_(null, opus.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
