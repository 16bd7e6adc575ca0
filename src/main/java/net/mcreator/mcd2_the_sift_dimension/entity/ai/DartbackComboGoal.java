/*
 * Runs a two-slash melee combo on a target within 3 blocks (9 squared) that also passes a check on
 * m_21574_(). Starting stops navigation, plays the combo animation and telegraph sound, and arms
 * the cooldown. Each tick turns Dartback toward the target and strikes when the counter reaches 11
 * and 25. The counter sits at -1 while idle, ends the goal at 34, and is reset by stopping, which
 * also clears the animation.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Dartback's combo melee: two slashes in ~1.7s. Slash one lands at tick 11;
 * the opposite-side slash follows at tick 25 (~0.7s later). Handles a target
 * already in face reach.
 */
public class DartbackComboGoal extends Goal {

	private static final double MELEE_RANGE_SQR = 3D * 3D;

	private static final int HIT1_TICK = 11; // slash one
	private static final int HIT2_TICK = 25; // slash two, opposite side
	private static final int DURATION_TICKS = 34;
	private static final int COOLDOWN_TICKS = 30;
	private static final float HIT_DAMAGE = 6F;
	private static final double HIT_KNOCKBACK = 0.4D;

	private final DartbackEntity dartback;
	private int cooldown;
	private int elapsed = -1;

	public DartbackComboGoal(DartbackEntity dartback) {
		this.dartback = dartback;
		// MOVE + LOOK: the combo owns locomotion and facing while it plays.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown drains by one per call of this check, not per game tick.
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.dartback.m_5448_();
		return target != null && target.m_6084_()
				&& this.dartback.m_20280_(target) <= MELEE_RANGE_SQR
				&& this.dartback.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		// Elapsed starts at 0 and rises once per tick, so ticks 0 through 33 run. The reset to -1
		// on stop keeps this false until the next start.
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
		this.dartback.playComboAnimation();
		this.playSound("mob.wellspring_miniboss.wellspringminiboss_comboattack_telegraph",
				SoundEvents.f_215774_, 1.0F, 1.0F);
		// The cooldown is armed at start, so an interrupted combo still pays the full 30.
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.dartback.m_5448_();
		if (target != null)
			this.dartback.m_21563_().m_148051_(target);

		if (this.elapsed == HIT1_TICK)
			this.strike(target, "mob.wellspring_miniboss.wellspringminiboss_comboattack_attack1");
		else if (this.elapsed == HIT2_TICK)
			this.strike(target, "mob.wellspring_miniboss.wellspringminiboss_comboattack_attack2");
		// The increment comes after the hit checks, so the first slash falls on the twelfth tick
		// of the goal (elapsed 11).
		this.elapsed++;
	}

	/** Each strike re-checks range: a juked-out-of-range player eats nothing. */
	private void strike(LivingEntity target, String slashKey) {
		this.playSound(slashKey, SoundEvents.f_215778_, 1.2F, 1.1F);
		// The slash sound plays even on a miss. Reach here is 1.5 times the squared start range
		// (13.5, about 3.67 blocks), so a target that stepped a little back is still hit.
		if (target == null || !target.m_6084_() || this.dartback.m_20280_(target) > MELEE_RANGE_SQR * 1.5D)
			return;
		DamageSource source = this.dartback.m_269291_().m_269333_(this.dartback);
		// Knockback follows only a hit the target accepted. The x/z offset runs from the target
		// toward Dartback.
		if (target.m_6469_(source, HIT_DAMAGE)) {
			target.m_147240_(HIT_KNOCKBACK, this.dartback.m_20185_() - target.m_20185_(),
					this.dartback.m_20189_() - target.m_20189_());
		}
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
