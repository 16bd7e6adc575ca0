/*
 * Moves the soul toward its target every tick and, once it is within 1.5 blocks, gives the target
 * the SOULED effect for 6000 ticks, plays a sound, spawns particles and discards the soul.
 * Starting and continuing use the same live-target check, so the goal runs until the target is
 * lost or dead, or the merge removes the soul.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

/**
 * Drives a {@link TheSoulEntity} toward its target and folds it into the
 * host with {@link SoulEffects#SOULED} once it closes in.
 */
public class SoulMergeGoal extends Goal {

    /**
     * Squared so it compares directly with the squared distance from m_20280_: 1.5 * 1.5 = 2.25,
     * so a target 1.4 blocks away (1.96) merges.
     */
    private static final double MERGE_RANGE_SQR = 1.5 * 1.5;
    private static final double MOVE_SPEED = 1.2;
    /** 5 minutes. */
    private static final int SOULED_DURATION_TICKS = 20 * 60 * 5;

    private final TheSoulEntity soul;

    public SoulMergeGoal(TheSoulEntity soul) {
        this.soul = soul;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = soul.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        // Reuses the start check, so the goal keeps running only while a target exists and is
        // alive.
        return m_8036_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = soul.m_5448_();
        if (target == null) return;
        soul.m_21573_().m_5624_(target, MOVE_SPEED);
        // Navigation is refreshed before the range test on every tick, so the soul keeps closing
        // in until the squared distance drops to 2.25.
        if (soul.m_20280_(target) <= MERGE_RANGE_SQR) {
            merge(target);
        }
    }

    private void merge(LivingEntity target) {
        Level level = soul.m_9236_();
        // Client-side levels return here, so the effect, sound, particles and removal happen only
        // in the server-side level.
        if (level.m_5776_()) return;

        // The soul applies the Souled effect to the host, then vanishes.
        target.m_7292_(new MobEffectInstance(SoulEffects.SOULED.get(), SOULED_DURATION_TICKS, 0));
        level.m_5594_(null, soul.m_20183_(), SoundEvents.f_215740_, SoundSource.NEUTRAL, 1.0F, 1.4F);
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123746_,
                    soul.m_20185_(), soul.m_20186_(), soul.m_20189_(), 12, 0.3, 0.3, 0.3, 0.05);
        }
        // Discarding comes last so that the sound and particles above still use the soul's final
        // position.
        soul.m_146870_();
    }
}
