/*
 * Drives a timed area attack. When the target is alive and within 16 blocks, the boss halts
 * navigation, plays the summon animation and sound, and runs a 76-tick sequence keyed on elapsed.
 * From tick 10 to 55 every living player near the boss is pulled toward it on each tick, with
 * particles every fourth tick. On tick 60 an explosion damages and knocks back living players
 * within 4 blocks, and stopping resets elapsed and clears the animation. Only the MOVE flag is
 * claimed, and the 300-tick cooldown is counted down by the start check.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Catalyst summon / tether attack.
 * Ticks 10–56: tether loop — nearby players are pulled toward the boss.
 * Tick 60: an explosion damages and knocks back nearby players.
 */
public class SculkMonstrosityCatalystSummonGoal extends Goal {
    private static final double TRIGGER_RANGE_SQR = 256.0; // 16 blocks

    /**
     * The tether covers ticks 10 through 55 inclusive, 46 pulls in all; ticks 56 to 59 pass
     * quietly before the blast.
     */
    private static final int TETHER_START_TICK = 10;
    private static final int TETHER_END_TICK = 56;
    private static final int EXPLOSION_TICK = 60;
    private static final int DURATION_TICKS = 76;

    /**
     * The pull searches the boss's bounding box grown by this much on every side, so its reach is
     * a box rather than a sphere.
     */
    private static final double PULL_RADIUS = 10.0;
    /**
     * Length of the unit pull vector added to a player's velocity on each tether tick.
     */
    private static final double PULL_STRENGTH = 0.12;
    private static final double EXPLOSION_RADIUS = 4.0;
    private static final float EXPLOSION_DAMAGE = 18.0F;
    private static final double EXPLOSION_KNOCKBACK = 1.0;

    private static final int COOLDOWN_TICKS = 300;

    private final SculkMonstrosityEntity monstrosity;
    private int cooldown;
    private int elapsed = -1;

    public SculkMonstrosityCatalystSummonGoal(SculkMonstrosityEntity monstrosity) {
        this.monstrosity = monstrosity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Each refused call spends one cooldown tick, so 300 such calls must pass after a start
        // before the attack can repeat.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = monstrosity.m_5448_();
        return target != null && target.m_6084_()
                && monstrosity.m_20280_(target) <= TRIGGER_RANGE_SQR;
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
        monstrosity.playCatalystSummonAnimation();
        playSound("mob.sculk_monstrosity.sculkm_catalystsummon", SoundEvents.f_215750_, 1.3F, 0.7F);
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        // The tether loop sound starts once, on the first tether tick.
        if (elapsed == TETHER_START_TICK) {
            playSound("mob.sculk_monstrosity.sculkm_catalystsummon_tetherloop", SoundEvents.f_215772_, 1.2F,
                    0.8F);
        }
        // The explosion test sits in the else branch; it fires only because tick 60 lies outside
        // the tether range, so an EXPLOSION_TICK below 56 would never trigger.
        if (elapsed >= TETHER_START_TICK && elapsed < TETHER_END_TICK) {
            pullNearby();
        } else if (elapsed == EXPLOSION_TICK) {
            explode();
        }
        elapsed++;
    }

    /** Tugs every player within the pull radius toward the boss. */
    private void pullNearby() {
        Level level = monstrosity.m_9236_();
        Vec3 center = monstrosity.m_20182_();
        for (Player player : level.m_6443_(Player.class,
                monstrosity.m_20191_().m_82400_(PULL_RADIUS), LivingEntity::m_6084_)) {
            Vec3 toCenter = center.m_82546_(player.m_20182_());
            // A player almost exactly at the centre is skipped, since normalising a near-zero
            // vector gives no usable direction.
            if (toCenter.m_82556_() < 1.0E-4D) {
                continue;
            }
            // Adds 0.12 along the unit vector to the player's current velocity rather than
            // replacing it, so the player's own motion still counts.
            player.m_20256_(player.m_20184_()
                    .m_82549_(toCenter.m_82541_().m_82490_(PULL_STRENGTH)));
            player.f_19864_ = true;
        }
        // Particles appear only on a server level and on ticks divisible by 4: 12, 16, … 52,
        // eleven bursts of 6 spread 3 blocks wide.
        if (level instanceof ServerLevel serverLevel && elapsed % 4 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_235898_, center.f_82479_, center.f_82480_ + 0.5, center.f_82481_, 6,
                    3.0, 0.3, 3.0, 0.02);
        }
    }

    /** Damages and scatters nearby players (no block damage). */
    private void explode() {
        playSound("mob.sculk_monstrosity.sculkm_catalystsummon_explosion", SoundEvents.f_215771_, 1.4F,
                0.8F);
        Level level = monstrosity.m_9236_();
        DamageSource source = monstrosity.m_269291_().m_269333_(monstrosity);
        for (Player player : level.m_6443_(Player.class,
                monstrosity.m_20191_().m_82400_(EXPLOSION_RADIUS), LivingEntity::m_6084_)) {
            // The box search reaches corners beyond 4 blocks; this squared check against 16 trims
            // the hit area to a 4-block sphere.
            if (player.m_20280_(monstrosity) > EXPLOSION_RADIUS * EXPLOSION_RADIUS) {
                continue;
            }
            // Knockback of strength 1.0 applies only when the damage call reports success.
            if (player.m_6469_(source, EXPLOSION_DAMAGE)) {
                player.m_147240_(EXPLOSION_KNOCKBACK, monstrosity.m_20185_() - player.m_20185_(), monstrosity.m_20189_() - player.m_20189_());
            }
        }
        if (level instanceof ServerLevel serverLevel) {
            // A single particle with zero spread and speed, on a server level only.
            serverLevel.m_8767_(ParticleTypes.f_123813_, monstrosity.m_20185_(), monstrosity.m_20186_() + 0.5,
                    monstrosity.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public void m_8041_() {
        // Resetting to -1 makes the continue check false until the next start.
        elapsed = -1;
        monstrosity.clearActiveAnimation();
    }

    private void playSound(String key, net.minecraft.sounds.SoundEvent fallback, float volume, float pitch) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        monstrosity.m_9236_().m_5594_(null, monstrosity.m_20183_(), sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
