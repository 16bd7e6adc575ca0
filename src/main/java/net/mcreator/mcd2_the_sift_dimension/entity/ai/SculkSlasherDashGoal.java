/*
 * Drives a delayed straight-line lunge for a SculkSlasherEntity when its target is between 2.5 and
 * 8 blocks away. Starting plays the dash animation and charge sound, records the target, sets a
 * tick counter to 0 and arms the cooldown at once. At tick 33 the direction to the target is
 * fixed, an afterimage and slash sound are produced, and a close target is knocked back. The
 * slasher is then pushed along that direction for six ticks, and its horizontal motion is zeroed
 * afterward. The goal ends once the counter passes 56, and stopping clears the target, direction
 * and counter.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Gap-closer. The Slasher telegraphs for 33 ticks, spawns an afterimage, and then
 * lunges toward the target for 6 ticks.
 */
public class SculkSlasherDashGoal extends Goal {
    /**
     * Squared bounds, 6.25 to 64; the lower one equals the combo goal's 2.5-block trigger, so the
     * two ranges meet without overlap at that edge.
     */
    private static final double MIN_DASH_RANGE_SQR = 2.5D * 2.5D;
    private static final double MAX_DASH_RANGE_SQR = 8.0D * 8.0D;
    /**
     * Horizontal speed applied along the unit lunge direction on each burst tick.
     */
    private static final double DASH_SPEED = 0.90D;
    private static final int COOLDOWN_TICKS = 50;
    private static final int WAIT_TICKS = 33;
    private static final int BURST_TICKS = 6;
    /**
     * The continue check accepts counter values 0 through 56, so the goal ends when the tick
     * method raises the counter to 57.
     */
    private static final int DURATION_TICKS = 56;
    private static final float HIT_KNOCKBACK = 0.35f;

    private final SculkSlasherEntity slasher;
    private int cooldown;
    /**
     * -1 means idle and fails the continue check.
     */
    private int ticksSinceStart = -1;
    private LivingEntity target;
    private Vec3 lungeDir;

    public SculkSlasherDashGoal(SculkSlasherEntity slasher) {
        this.slasher = slasher;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Counted down only by these checks. The start method arms it, so the cooldown is set at
        // the beginning of a dash rather than when it ends.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        LivingEntity target = this.slasher.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        double distSqr = this.slasher.m_20280_(target);
        return distSqr >= MIN_DASH_RANGE_SQR && distSqr <= MAX_DASH_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        return this.ticksSinceStart >= 0 && this.ticksSinceStart <= DURATION_TICKS;
    }

    @Override
    public void m_8056_() {
        LivingEntity target = this.slasher.m_5448_();
        // With no target the counter stays at -1, so the continue check fails and the goal ends
        // right away.
        if (target == null) {
            return;
        }
        // Wind-up animation and charge sound at tick 0.
        this.slasher.playDashAnimation();
        this.playSound("mob.melee_scavenger.scavengermelee_attackdash_charge", SoundEvents.f_144212_);
        this.target = target;
        this.ticksSinceStart = 0;
        this.cooldown = COOLDOWN_TICKS;
        this.lungeDir = null;
    }

    @Override
    public void m_8037_() {
        // Incremented before the target check, so the goal still times out at 57 if the target
        // dies or is lost.
        this.ticksSinceStart++;
        LivingEntity target = this.target;
        if (target == null || !target.m_6084_()) {
            return;
        }

        // Lock the direction once at WAIT_TICKS so the attack cannot curve mid-slide.
        if (this.ticksSinceStart == WAIT_TICKS) {
            Vec3 toward = target.m_20182_().m_82546_(this.slasher.m_20182_());
            // A near-zero offset (measure below 1.0E-4) leaves no direction. The burst is then
            // skipped, and only the later zeroing of horizontal motion applies.
            this.lungeDir = toward.m_165925_() < 1.0E-4D ? null : toward.m_82541_();
            this.spawnAfterimage();
            this.playSound("mob.melee_scavenger.scavengermelee_attackdash_slash", SoundEvents.f_144212_);
            // One-shot knockback.
            if (this.slasher.m_20280_(target) <= 3.0D * 3.0D) {
                target.m_147240_(HIT_KNOCKBACK, this.slasher.m_20185_() - target.m_20185_(), this.slasher.m_20189_() - target.m_20189_());
                target.f_19864_ = true;
            }
        }

        // Raw velocity for exactly six ticks is a deliberate dash, not a path destination.
        if (this.ticksSinceStart >= WAIT_TICKS && this.ticksSinceStart < WAIT_TICKS + BURST_TICKS && this.lungeDir != null) {
            // Counter values 33 through 38 form the burst: horizontal velocity is the unit
            // direction times 0.9, with a small 0.1 upward component.
            this.slasher.m_20334_(this.lungeDir.f_82479_ * DASH_SPEED, 0.1D, this.lungeDir.f_82481_ * DASH_SPEED);
            this.slasher.f_19812_ = true;
        } else if (this.ticksSinceStart >= WAIT_TICKS) {
            // From 39 until the goal ends, horizontal velocity is zeroed but vertical velocity is
            // kept, so the slasher halts after the slide.
            this.slasher.m_20334_(0.0D, this.slasher.m_20184_().f_82480_, 0.0D);
        }
    }

    @Override
    public void m_8041_() {
        this.ticksSinceStart = -1;
        this.target = null;
        this.lungeDir = null;
    }

    /**
     * Falls back to the given vanilla sound when the key is unknown, so each cue plays something;
     * both play at pitch 0.8.
     */
    private void playSound(String key, SoundEvent fallback) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        this.slasher.m_9236_().m_5594_(
                null,
                this.slasher.m_20183_(),
                sound != null ? sound : fallback,
                SoundSource.HOSTILE,
                1.0f,
                0.8f);
    }

    private void spawnAfterimage() {
        Level level = this.slasher.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            // Runs only on the server level: 16 particles at mid-height, spread by 30% of the
            // slasher's width and height.
            serverLevel.m_8767_(ParticleTypes.f_235898_,
                    this.slasher.m_20185_(), this.slasher.m_20186_() + this.slasher.m_20206_() * 0.5D, this.slasher.m_20189_(),
                    16, this.slasher.m_20205_() * 0.3D, this.slasher.m_20206_() * 0.3D, this.slasher.m_20205_() * 0.3D, 0.01D);
        }
    }
}
