/*
 * Runs a stationary three-hit melee combo for a SculkSlasherEntity when its target is within 2.5
 * blocks. Starting sets a tick counter to 0, halts navigation, and plays the combo animation and
 * telegraph sound. Each tick then advances the counter, strikes on three fixed counter values, and
 * ends the goal once the counter reaches the duration. Stopping clears the target and arms a
 * cooldown, which the start check counts down. The first two strikes hit only the remembered
 * target, while the third hits every living entity around the slasher.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

/**
 * Three-hit combo. The target is damaged at three points within the 66-tick
 * animation; the combo starts when the target is within 2.5 blocks.
 */
public class SculkSlasherAttackComboGoal extends Goal {
    /**
     * Squared so it compares directly with the squared distance: 2.5 * 2.5 = 6.25.
     */
    private static final double TRIGGER_RANGE_SQR = 2.5D * 2.5D;

    private static final int DURATION_TICKS = 66;
    /**
     * These are counter values after the increment in the tick method. The counter starts at 0, so
     * hits land on the 13th, 26th and 52nd ticks and the goal ends on the 66th.
     */
    private static final int HIT1_TICK = 13;
    private static final int HIT2_TICK = 26;
    private static final int HIT3_TICK = 52;
    private static final float HIT1_DAMAGE = 6.0f;
    private static final float HIT2_DAMAGE = 7.0f;
    private static final float HIT3_DAMAGE = 11.0f;
    /**
     * A positive radius switches the strike from single-target mode to area mode.
     */
    private static final double HIT3_RADIUS = 1.5D;
    private static final int COOLDOWN_TICKS = 40;

    private final SculkSlasherEntity slasher;
    /**
     * -1 marks the goal idle; the continue check passes only while this is 0 or more.
     */
    private int ticksLeft = -1;
    private LivingEntity target;
    private int cooldown;

    public SculkSlasherAttackComboGoal(SculkSlasherEntity slasher) {
        this.slasher = slasher;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The cooldown drops by one only on each call here, so the pause counts start checks, and
        // the goal stays unusable until it reaches 0.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        LivingEntity target = this.slasher.m_5448_();
        return target != null && target.m_6084_() && this.slasher.m_20280_(target) <= TRIGGER_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        return this.ticksLeft >= 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        // The target is captured once, so all three strikes aim at it even if the slasher's
        // current target changes mid-combo.
        this.target = this.slasher.m_5448_();
        this.ticksLeft = 0;
        this.slasher.m_21573_().m_26573_();
        this.slasher.playAttackComboAnimation();
        this.playSound("mob.melee_scavenger.scavengermelee_attackcombo_telegraph", 1.0f, 1.0f);
    }

    @Override
    public void m_8037_() {
        // Repeated every tick, not only at start, so the slasher stays halted for the whole
        // animation.
        this.slasher.m_21573_().m_26573_();
        if (this.target != null) {
            this.slasher.m_21563_().m_24960_(this.target, 30.0f, 30.0f);
        }
        this.ticksLeft++;

        if (this.ticksLeft == HIT1_TICK) {
            this.strike(HIT1_DAMAGE, 0.0D, 0.2f);
            this.playSound("mob.melee_scavenger.scavengermelee_attackcombo_attackmelee1", 1.0f, 1.0f);
        } else if (this.ticksLeft == HIT2_TICK) {
            this.strike(HIT2_DAMAGE, 0.0D, 0.25f);
            this.playSound("mob.melee_scavenger.scavengermelee_attackcombo_attackmelee2", 1.0f, 1.0f);
        } else if (this.ticksLeft == HIT3_TICK) {
            this.strike(HIT3_DAMAGE, HIT3_RADIUS, 0.3f);
            this.playSound("mob.melee_scavenger.scavengermelee_attackcombo_attack3", 1.0f, 1.0f);
        } else if (this.ticksLeft >= DURATION_TICKS) {
            this.ticksLeft = -1;
        }
    }

    @Override
    public void m_8041_() {
        this.ticksLeft = -1;
        this.target = null;
        this.cooldown = COOLDOWN_TICKS;
    }

    private void strike(float damage, double radius, float knockback) {
        // With zero radius, only the captured target is hit, and only while it is within 3.75
        // blocks (squared 14.0625). That reach is wider than the 2.5-block trigger, so a target
        // that steps back a little is still struck.
        if (radius <= 0.0D) {
            if (this.target != null && this.target.m_6084_() && this.slasher.m_20280_(this.target) <= 3.75D * 3.75D) {
                this.target.m_6469_(this.slasher.m_269291_().m_269333_(this.slasher), damage);
                // The X and Z offset from target to slasher sets the knockback direction along the
                // line between them.
                this.target.m_147240_(knockback, this.slasher.m_20185_() - this.target.m_20185_(), this.slasher.m_20189_() - this.target.m_20189_());
            }
            return;
        }
        // The box grows by the radius on every side. The filter then keeps entities whose squared
        // distance is at most radius squared plus 1, e.g. 1.5 * 1.5 + 1 = 3.25, about 1.8 blocks.
        // Any living entity except the slasher is hit, not only the target.
        AABB area = this.slasher.m_20191_().m_82400_(radius);
        for (LivingEntity victim : this.slasher.m_9236_().m_6443_(
                LivingEntity.class,
                area,
                entity -> entity != this.slasher
                        && entity.m_6084_()
                        && this.slasher.m_20280_(entity) <= radius * radius + 1.0D)) {
            victim.m_6469_(this.slasher.m_269291_().m_269333_(this.slasher), damage);
            victim.m_147240_(knockback, this.slasher.m_20185_() - victim.m_20185_(), this.slasher.m_20189_() - victim.m_20189_());
        }
    }

    private void playSound(String key, float volume, float pitch) {
        SoundEvent sound = SiftSounds.mob(key);
        // An unknown key plays no sound at all rather than a fallback.
        if (sound != null) {
            this.slasher.m_9236_().m_5594_(null, this.slasher.m_20183_(), sound, SoundSource.HOSTILE, volume, pitch);
        }
    }
}
