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

/**
 * "Soul Harvester" — a telegraphed soul-anchor ability.
 *
 * <p>An anchor is set at the target's position (or 6 blocks ahead of the Construct if it has no
 * target). From tick 10 to tick 50 every living player within the pull radius is dragged toward
 * the anchor. At tick 50 the anchor detonates, damaging and knocking back players within the
 * explosion radius.</p>
 */
public class SoulConstructSoulHarvesterGoal extends Goal {

    /**
     * 20 blocks, compared against a squared distance of 400.
     */
    private static final double TRIGGER_RANGE_SQR = 20.0 * 20.0;

    /** Ticks at which the pull begins / the anchor detonates. */
    private static final int PULL_START_TICK = 10;
    /**
     * The pull runs on ticks 10 to 49, which is 40 ticks, and the detonation happens on tick 50.
     * The end sound plays at tick 104.
     */
    private static final int EXPLOSION_TICK = 50;
    /** Total ability length (~5.7 s). */
    private static final int DURATION_TICKS = 114;

    /** Pull stage radius and per-tick pull speed. */
    private static final double PULL_RADIUS = 12.0;
    /**
     * This amount is added to the player's velocity on every pull tick, so over the 40 ticks the
     * added pushes total 5.6.
     */
    private static final double PULL_STRENGTH = 0.14;

    /** Explosion damage radius around the anchor. */
    private static final double EXPLOSION_RADIUS = 5.0;
    private static final float EXPLOSION_DAMAGE = 25.0f;
    private static final double EXPLOSION_KNOCKBACK = 1.2;

    private static final int COOLDOWN_TICKS = 260;

    private final MonstrousOpusEntity opus;
    private int cooldown;
    private int elapsed = -1;
    /**
     * Fixed once in m_8056_; the anchor does not follow the target afterwards.
     */
    private Vec3 anchor = Vec3.f_82478_;

    public SoulConstructSoulHarvesterGoal(MonstrousOpusEntity opus) {
        this.opus = opus;
        // Only MOVE is claimed, unlike the cannon goal, which also claims LOOK.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = opus.m_5448_();
        return target != null && target.m_6084_() && opus.m_20280_(target) <= TRIGGER_RANGE_SQR;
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
        opus.m_21573_().m_26573_();
        opus.playSoulHarvesterAnimation();
        LivingEntity target = opus.m_5448_();
        // With no target, the anchor is set 6 blocks along m_20154_ from the Construct.
        anchor = target != null ? target.m_20182_() : opus.m_20182_().m_82549_(opus.m_20154_().m_82490_(6.0));
        playSound("mob.soul_construct.soulconstruct_soulharvester_telegraph", SoundEvents.f_215772_, 1.3F, 0.7F);
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        if (elapsed == PULL_START_TICK) {
            playSound("mob.soul_construct.soulconstruct_soulharvester_ripplestart", SoundEvents.f_215772_, 1.2F, 0.9F);
        }

        if (elapsed >= PULL_START_TICK && elapsed < EXPLOSION_TICK) {
            pullNearby();
            // The ripple sound plays at ticks 10, 18, 26, 34 and 42.
            if ((elapsed - PULL_START_TICK) % 8 == 0) {
                playSound("mob.soul_construct.soulconstruct_soulharvester_ripple", SoundEvents.f_215772_, 1.0F, 1.0F);
            }
        } else if (elapsed == EXPLOSION_TICK) {
            explode();
        }
        // DURATION_TICKS - 10 = 104.
        if (elapsed == DURATION_TICKS - 10) {
            playSound("mob.soul_construct.soulconstruct_soulharvester_end", SoundEvents.f_12361_, 1.0F, 0.9F);
        }

        elapsed++;
    }

    /** Drag living players within the pull radius toward the anchor. */
    private void pullNearby() {
        Level level = opus.m_9236_();
        // The query is a cube with a half-side of 12 and no distance check, so players in the
        // corners, up to about 20.8 blocks away, are pulled too.
        for (Player player : level.m_6443_(Player.class, new AABB(anchor, anchor).m_82400_(PULL_RADIUS), LivingEntity::m_6084_)) {
            Vec3 toAnchor = anchor.m_82546_(player.m_20182_());
            // Skips players within 0.01 blocks of the anchor, because normalising a near-zero
            // vector gives no usable direction.
            if (toAnchor.m_82556_() < 1.0e-4) continue;
            player.m_20256_(player.m_20184_().m_82549_(toAnchor.m_82541_().m_82490_(PULL_STRENGTH)));
            player.f_19864_ = true;
        }

        // Particles spawn only on every fourth tick: 12, 16, and so on up to 48.
        if (level instanceof ServerLevel serverLevel && elapsed % 4 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123745_, anchor.f_82479_, anchor.f_82480_ + 0.5, anchor.f_82481_,
                    6, PULL_RADIUS * 0.3, 0.3, PULL_RADIUS * 0.3, 0.02);
        }
    }

    /** Detonate the anchor: damage and knock back players within the explosion radius. */
    private void explode() {
        playSound("mob.soul_construct.soulconstruct_soulharvester_explosion", SoundEvents.f_215771_, 1.5F, 0.7F);

        Level level = opus.m_9236_();
        DamageSource source = opus.m_269291_().m_269333_(opus);

        for (Player player : level.m_6443_(Player.class, new AABB(anchor, anchor).m_82400_(EXPLOSION_RADIUS), LivingEntity::m_6084_)) {
            // The cube query is narrowed to a true 5-block sphere by comparing against the squared
            // radius of 25.
            if (player.m_20182_().m_82557_(anchor) > EXPLOSION_RADIUS * EXPLOSION_RADIUS) continue;
            if (player.m_6469_(source, EXPLOSION_DAMAGE)) {
                // Knockback resistance is applied inside m_147240_, so the full strength is passed.
                // Players are pushed horizontally away from the anchor, not away from the
                // Construct.
                player.m_147240_(EXPLOSION_KNOCKBACK, anchor.f_82479_ - player.m_20185_(), anchor.f_82481_ - player.m_20189_());
            }
        }

        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123812_, anchor.f_82479_, anchor.f_82480_ + 0.5, anchor.f_82481_,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public void m_8041_() {
        elapsed = -1;
        opus.clearActiveAnimation();
    }

    private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
        SoundEvent sound = SiftSounds.mob(key);
        opus.m_9236_().m_5594_(null, opus.m_20183_(),
                sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
