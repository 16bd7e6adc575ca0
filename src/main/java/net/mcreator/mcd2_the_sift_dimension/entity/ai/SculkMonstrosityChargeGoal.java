/*
 * Runs a three-phase charge. When the target is alive and between 6 and 20 blocks away, the boss
 * stops navigating, fixes a heading toward the target and plays a telegraph sound. From tick 24 it
 * drives along that fixed heading and, up to tick 90, hits the first nearby player once; the
 * mega-punch animation starts on tick 48. From tick 91 horizontal velocity is zeroed until the
 * 124-tick run ends, and stopping zeroes it again and clears the animation. The elapsed, hasHit
 * and direction fields carry the state between ticks and are all set at start.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Charge attack.
 * A telegraph pose at the start, then a sustained charge,
 * then a finishing mega-punch impact.
 */
public class SculkMonstrosityChargeGoal extends Goal {
    /**
     * These are squared, so the charge starts only between 6 and 20 blocks from the target.
     */
    private static final double MIN_RANGE_SQR = 36.0;
    private static final double MAX_RANGE_SQR = 400.0;

    private static final int DASH_START_TICK = 24;
    private static final int MEGAPUNCH_START_TICK = 48;
    private static final int HIT_TICK = 85;
    /**
     * Movement and hit checks continue until tick 85 + 6 = 91, exclusive.
     */
    private static final int HIT_WINDOW_TICKS = 6;
    private static final int TOTAL_TICKS = 124;

    private static final double CHARGE_SPEED = 0.55;
    private static final float HIT_DAMAGE = 25.0F;
    private static final double HIT_RADIUS = 2.2;
    private static final double HIT_KNOCKBACK = 0.8;
    private static final int COOLDOWN_TICKS = 260;

    private final SculkMonstrosityEntity monstrosity;
    private int cooldown;
    private int elapsed = -1;
    /**
     * Set by tryHit so at most one player is hit per charge; cleared at start.
     */
    private boolean hasHit;
    /**
     * Heading chosen once at start; the charge does not re-aim if the target moves.
     */
    private Vec3 direction = Vec3.f_82478_;

    public SculkMonstrosityChargeGoal(SculkMonstrosityEntity monstrosity) {
        this.monstrosity = monstrosity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = monstrosity.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        double distSqr = monstrosity.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        return elapsed >= 0 && elapsed < TOTAL_TICKS;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        elapsed = 0;
        hasHit = false;
        monstrosity.m_21573_().m_26573_();
        LivingEntity target = monstrosity.m_5448_();
        // Only the x and z of this 3-D unit vector drive the dash, so a target far above or below
        // gives a slower horizontal charge: a heading of (0.6, 0.8, 0) moves at 0.6 × 0.55 = 0.33.
        direction = target != null
                ? target.m_20182_().m_82546_(monstrosity.m_20182_()).m_82541_()
                : monstrosity.m_20154_();
        playSound("mob.sculk_monstrosity.sculkm_charge_telegraph", SoundEvents.f_12363_, 1.3F, 0.8F);
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        int t = elapsed;

        if (t == MEGAPUNCH_START_TICK) {
            monstrosity.playMegaPunchAnimation();
        }

        // Velocity is overwritten, not added to, on every dash tick, keeping the boss's current
        // vertical speed.
        if (t >= DASH_START_TICK && t < HIT_TICK + HIT_WINDOW_TICKS) {
            // Drive forward while the dash + megapunch are active.
            monstrosity.m_20334_(direction.f_82479_ * CHARGE_SPEED, monstrosity.m_20184_().f_82480_,
                    direction.f_82481_ * CHARGE_SPEED);
            monstrosity.f_19812_ = true;
            // The loop sound plays on ticks 24, 32, … 88, nine times; the step sound plays on 24,
            // 39, 54, 69 and 84.
            if ((t - DASH_START_TICK) % 8 == 0) {
                playSound("mob.sculk_monstrosity.sculkm_charge_loop", SoundEvents.f_12361_, 1.0F, 1.0F);
            }
            if ((t - DASH_START_TICK) % 15 == 0) {
                playSound("mob.sculk_monstrosity.sculkm_charge_step", SoundEvents.f_12361_, 1.0F, 0.9F);
            }
        } else if (t >= HIT_TICK + HIT_WINDOW_TICKS) {
            // Stop horizontal movement once the hit window has ended.
            monstrosity.m_20334_(0.0, monstrosity.m_20184_().f_82480_, 0.0);
        }

        // A hit may land on any tick of the dash window, from 24 to 90, not only near HIT_TICK.
        if (t >= DASH_START_TICK && t < HIT_TICK + HIT_WINDOW_TICKS && !hasHit) {
            tryHit();
        }

        // The end sound plays once, on the first tick after the window, tick 91.
        if (t == HIT_TICK + HIT_WINDOW_TICKS) {
            playSound("mob.sculk_monstrosity.sculkm_charge_end", SoundEvents.f_12361_, 1.0F, 0.9F);
        }
        elapsed++;
    }

    /** Damages + knocks back the first player within the hit radius. */
    private void tryHit() {
        Level level = monstrosity.m_9236_();
        // Only a server level runs hit detection; on any other level hasHit never changes.
        if (!(level instanceof ServerLevel serverLevel)) return;
        // Only the first living player in the grown bounding box is handled before returning; with
        // none found, hasHit stays false and the next dash tick tries again.
        for (Player player : level.m_6443_(Player.class,
                monstrosity.m_20191_().m_82400_(HIT_RADIUS), LivingEntity::m_6084_)) {
            hasHit = true;
            playSound("mob.sculk_monstrosity.sculkm_attack_megapunch", SoundEvents.f_12357_, 1.3F, 0.8F);
            if (player.m_6469_(monstrosity.m_269291_().m_269333_(monstrosity), HIT_DAMAGE)) {
                player.m_147240_(HIT_KNOCKBACK, monstrosity.m_20185_() - player.m_20185_(), monstrosity.m_20189_() - player.m_20189_());
            }
            serverLevel.m_8767_(ParticleTypes.f_235898_,
                    monstrosity.m_20185_(), monstrosity.m_20186_() + 0.5, monstrosity.m_20189_(), 12, 0.4, 0.2, 0.4, 0.02);
            return;
        }
    }

    @Override
    public void m_8041_() {
        elapsed = -1;
        // Zeroing here also covers a charge stopped mid-dash, not only one that ran its full 124
        // ticks.
        monstrosity.m_20334_(0.0, monstrosity.m_20184_().f_82480_, 0.0);
        monstrosity.clearActiveAnimation();
    }

    private void playSound(String key, net.minecraft.sounds.SoundEvent fallback, float volume, float pitch) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        monstrosity.m_9236_().m_5594_(null, monstrosity.m_20183_(), sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
