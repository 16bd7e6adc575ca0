/*
 * Fires three projectiles at the target. When the target is alive, 4 to 25 blocks away and passes
 * the boss's m_21574_ check, the boss stops navigating, plays the projectile animation and
 * telegraph sound, and runs for 99 ticks. Each tick it turns to look at its current target; on
 * ticks 37, 43 and 49 it launches one SculkMonstrosityProjectileEntity toward where the target is
 * at that moment, and on tick 98 it plays an end sound. Stopping resets elapsed and clears the
 * animation.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityProjectileEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Projectile attack.
 * Three shots are fired during the animation. On each shot this goal
 * fires a damaging {@link SculkMonstrosityProjectileEntity} toward the target.
 */
public class SculkMonstrosityProjectileGoal extends Goal {
    /**
     * Squared values, giving a range of 4 to 25 blocks.
     */
    private static final double MIN_RANGE_SQR = 16.0;
    private static final double MAX_RANGE_SQR = 625.0;

    // Three shots — one projectile per shot, spread out over time.
    private static final int SHOT1_TICK = 37;
    private static final int SHOT2_TICK = 43;
    private static final int SHOT3_TICK = 49;
    private static final int DURATION_TICKS = 99;

    /** Damage each projectile applies on hit. */
    private static final float HIT_DAMAGE = 8.0F;
    private static final int COOLDOWN_TICKS = 140;

    private final SculkMonstrosityEntity monstrosity;
    private int cooldown;
    private int elapsed = -1;

    public SculkMonstrosityProjectileGoal(SculkMonstrosityEntity monstrosity) {
        this.monstrosity = monstrosity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Each refused call spends one cooldown tick, so 140 such calls must pass after a start
        // before another volley.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = monstrosity.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        double distSqr = monstrosity.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR
                && monstrosity.m_21574_().m_148306_(target);
    }

    @Override
    public boolean m_8045_() {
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
        monstrosity.playProjectileAnimation();
        playSound("mob.sculk_monstrosity.sculkm_projectile_telegraph", SoundEvents.f_215774_, 1.2F, 0.8F);
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        // The target is read afresh on each tick, so each shot aims at whatever is the target at
        // that moment.
        LivingEntity target = monstrosity.m_5448_();
        if (target != null) {
            monstrosity.m_21563_().m_148051_(target);
        }

        // The shoot-loop sound accompanies only the first shot; the fire sound plays inside fire
        // for all three.
        if (elapsed == SHOT1_TICK) {
            playSound("mob.sculk_monstrosity.sculkm_projectile_shootloop", SoundEvents.f_215772_, 1.0F, 1.0F);
            fire(target);
        } else if (elapsed == SHOT2_TICK || elapsed == SHOT3_TICK) {
            fire(target);
        } else if (elapsed == DURATION_TICKS - 1) {
            playSound("mob.sculk_monstrosity.sculkm_projectile_end", SoundEvents.f_12361_, 1.0F, 0.9F);
        }
        elapsed++;
    }

    /** Spawns & launches one projectile at the target. */
    private void fire(LivingEntity target) {
        // Played before the target check, so a shot with no live target is still heard.
        playSound("mob.sculk_monstrosity.sculkm_projectile_fire", SoundEvents.f_11687_, 1.2F, 1.0F);
        if (target == null || !target.m_6084_()) return;
        // The launch point sits 70% of the boss's m_20192_ value above its position.
        Vec3 origin = monstrosity.m_20182_().m_82520_(0.0, monstrosity.m_20192_() * 0.7, 0.0);
        // Not normalised here; the raw offset goes to shoot, and a near-zero offset skips the
        // shot.
        Vec3 direction = target.m_146892_().m_82546_(origin);
        if (direction.m_82556_() < 1.0E-4D) return;
        SculkMonstrosityProjectileEntity.shoot(monstrosity.m_9236_(), origin, direction, HIT_DAMAGE, monstrosity);
    }

    @Override
    public void m_8041_() {
        elapsed = -1;
        monstrosity.clearActiveAnimation();
    }

    private void playSound(String key, net.minecraft.sounds.SoundEvent fallback, float volume, float pitch) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        monstrosity.m_9236_().m_5594_(null, monstrosity.m_20183_(), sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
