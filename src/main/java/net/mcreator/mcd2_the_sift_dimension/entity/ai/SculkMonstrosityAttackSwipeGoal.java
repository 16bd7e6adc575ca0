/*
 * Runs a single close-range swipe. When the target is alive, within 3 blocks and passes the boss's
 * m_21574_ check, the goal stops navigation, starts the swipe animation and counts ticks in
 * elapsed. On tick 23 of the 48-tick run it plays the swipe sound and deals one hit, and stopping
 * resets elapsed and clears the animation. The cooldown is armed at start and counted down only by
 * the start check.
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

/**
 * Close-range swipe attack (sculkm_attack3 sound).
 * The monstrosity winds up, then strikes once.
 */
public class SculkMonstrosityAttackSwipeGoal extends Goal {
    /**
     * Squared distance, so the melee reach is 3 blocks.
     */
    private static final double MELEE_RANGE_SQR = 9.0;

    private static final int HIT_TICK = 23;
    private static final int DURATION_TICKS = 48;
    private static final int COOLDOWN_TICKS = 30;

    private static final float HIT_DAMAGE = 10.0F;
    private static final double HIT_KNOCKBACK = 0.16D;

    private final SculkMonstrosityEntity monstrosity;
    private int cooldown;
    /**
     * -1 means not running; the value runs from 0 to 47 while the swipe plays.
     */
    private int elapsed = -1;

    public SculkMonstrosityAttackSwipeGoal(SculkMonstrosityEntity monstrosity) {
        this.monstrosity = monstrosity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Each refused call spends one cooldown tick, so after a start it takes 30 such calls
        // before the swipe may begin again.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = monstrosity.m_5448_();
        return target != null && target.m_6084_()
                && monstrosity.m_20280_(target) <= MELEE_RANGE_SQR
                && monstrosity.m_21574_().m_148306_(target);
    }

    @Override
    public boolean m_8045_() {
        // The run ends after 48 ticks, counted from the 0 set by the start method.
        return elapsed >= 0 && elapsed < DURATION_TICKS;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        elapsed = 0;
        monstrosity.m_21573_().m_26573_();
        monstrosity.playAttackSwipeAnimation();
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = monstrosity.m_5448_();
        if (target != null) {
            monstrosity.m_21563_().m_148051_(target);
        }

        // Hits exactly once, on the tick where elapsed equals 23; target may be null here, and
        // strike handles that.
        if (elapsed == HIT_TICK) {
            strike(target);
        }
        elapsed++;
    }

    private void strike(LivingEntity target) {
        // The sound plays before any check, so a missed swipe is still heard; the reach allowed at
        // impact is 9 × 1.5 = 13.5 squared, about 3.7 blocks.
        playSound("mob.sculk_monstrosity.sculkm_attack3", SoundEvents.f_215778_, 1.2F, 0.9F);
        // Range re-check between wind-up and impact — the target may have moved out by then.
        if (target == null || !target.m_6084_() || monstrosity.m_20280_(target) > MELEE_RANGE_SQR * 1.5D) {
            return;
        }
        DamageSource source = monstrosity.m_269291_().m_269333_(monstrosity);
        // Knockback follows only when the damage call reports success; the offset passed runs from
        // the target to the boss.
        if (target.m_6469_(source, HIT_DAMAGE)) {
            target.m_147240_(HIT_KNOCKBACK, monstrosity.m_20185_() - target.m_20185_(), monstrosity.m_20189_() - target.m_20189_());
        }
    }

    @Override
    public void m_8041_() {
        elapsed = -1;
        monstrosity.clearActiveAnimation();
    }

    /**
     * Plays the sound that SiftSounds gives for key, or the vanilla fallback when that lookup
     * returns null, at the boss's block position in the hostile category.
     */
    private void playSound(String key, net.minecraft.sounds.SoundEvent fallback, float volume, float pitch) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        monstrosity.m_9236_().m_5594_(null, monstrosity.m_20183_(), sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
