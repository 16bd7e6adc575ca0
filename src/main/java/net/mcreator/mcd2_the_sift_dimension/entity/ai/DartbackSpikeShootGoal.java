/*
 * Fires one spike at a target between 4 and 25 blocks away (16 to 625 squared) that also passes a
 * check on m_21574_(). Starting stops navigation, plays the shoot animation and telegraph sound,
 * and arms a 60-check cooldown. Every tick turns Dartback toward the target, and the spike leaves
 * when the counter reaches 21. The goal holds Dartback for 130 ticks in all; stopping then resets
 * the counter to -1 and clears the animation.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackSpikeEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Dartback's ranged spike shot. Fires at a visible target between melee and
 * long range; the spike is launched at tick 21 of the spike-shoot animation.
 */
public class DartbackSpikeShootGoal extends Goal {

	private static final double MIN_RANGE_SQR = 4D * 4D;
	private static final double MAX_RANGE_SQR = 25D * 25D;

	private static final int FIRE_TICK = 21;
	private static final int DURATION_TICKS = 130;
	private static final float HIT_DAMAGE = 7F;
	private static final int COOLDOWN_TICKS = 60;

	private final DartbackEntity dartback;
	private int cooldown;
	private int elapsed = -1;

	public DartbackSpikeShootGoal(DartbackEntity dartback) {
		this.dartback = dartback;
		// MOVE + LOOK like the other Dartback goals: Dartback holds still and
		// keeps facing the target mid-shot.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Counts down once per call, and only while this check is being polled.
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.dartback.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.dartback.m_20280_(target);
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR
				&& this.dartback.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		// Elapsed rises once per tick from 0, so the goal runs 130 ticks, well past the fire tick
		// at 21.
		return this.elapsed >= 0 && this.elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.elapsed = 0;
		this.dartback.m_21573_().m_26573_();
		this.dartback.playSpikeShootAnimation();
		this.playSound("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_telegraph",
				SoundEvents.f_215774_, 1.2F, 1.0F);
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.dartback.m_5448_();
		// Keep Dartback facing the target across the whole animation.
		if (target != null)
			this.dartback.m_21563_().m_148051_(target);
		// The target is read fresh each tick and passed in, so fire receives null if the target
		// was dropped during the wind-up.
		if (this.elapsed == FIRE_TICK)
			this.fire(target);
		this.elapsed++;
	}

	/** Re-checks the target: a player who died during the wind-up is not shot at. */
	private void fire(LivingEntity target) {
		this.playSound("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_fire",
				SoundEvents.f_11687_, 1.2F, 1.1F);
		if (target == null || !target.m_6084_())
			return;
		// The launch point sits 0.6 of the m_20192_() height above Dartback's position. For
		// example, a height of 2 puts it 1.2 above the feet.
		Vec3 origin = this.dartback.m_20182_().m_82520_(0.0D, this.dartback.m_20192_() * 0.6D, 0.0D);
		Vec3 direction = target.m_146892_().m_82546_(origin);
		// A squared length under 1.0E-4 (a length under 0.01) means the aim point almost coincides
		// with the origin and gives no usable direction. Nothing is shot, though the fire sound
		// has already played.
		if (direction.m_82556_() < 1.0E-4D)
			return;
		// The unnormalized offset is passed as it stands, together with the 7 damage.
		DartbackSpikeEntity.shoot(this.dartback.m_9236_(), origin, direction, HIT_DAMAGE, this.dartback);
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		this.dartback.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(key);
		this.dartback.m_9236_().m_5594_(null, this.dartback.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
