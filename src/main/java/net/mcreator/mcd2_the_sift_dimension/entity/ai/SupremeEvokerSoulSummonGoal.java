package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Summon AI goal for the {@link SupremeEvokerEntity}.
 *
 * When off cooldown and the legion is below cap, casts a one-shot summon
 * burst: spawns 2-3 Souled minions in a ring around the target. Each
 * minion is registered as a soul on the evoker (via
 * {@link SupremeEvokerEntity#registerSoul}).
 *
 * <p>The minions are real Minecraft mobs — they fight the player like
 * any other entity.
 */
public class SupremeEvokerSoulSummonGoal extends Goal {

    private static final int COOLDOWN_TICKS = 400; // 20 s
    private static final double MAX_RANGE_SQR = 256.0; // 16 blocks
    private static final int LEGION_CAP = 4;        // hard cap
    private static final int MIN_MINIONS = 2;
    private static final int MAX_MINIONS = 3;
    private static final double SPAWN_RADIUS = 3.0;

    private static final int SOULED_DURATION = 20 * 60;
    private final SupremeEvokerEntity evoker;
    private int cooldown;

    public SupremeEvokerSoulSummonGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The cooldown drains by one per call of this check, not per game tick.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        // This cap check guarantees at least one free slot when m_8056_ runs.
        if (this.evoker.getLegionSize() >= LEGION_CAP) return false;
        LivingEntity target = this.evoker.m_5448_();
        return target != null
                && target.m_6084_()
                && this.evoker.m_20280_(target) <= MAX_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        // Set before the null and server checks, so an aborted cast still costs the full 400-step
        // cooldown.
        this.cooldown = COOLDOWN_TICKS;
        LivingEntity target = this.evoker.m_5448_();
        if (target == null) return;
        if (!(this.evoker.m_9236_() instanceof ServerLevel level)) return;

        this.evoker.m_21563_().m_148051_(target);
        this.evoker.startCastPose();
        level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_11868_,
                SoundSource.HOSTILE, 1.2f, 0.8f);

        // Cap the spawn count so we never push past LEGION_CAP.
        int spawnRoom = Math.max(0, LEGION_CAP - this.evoker.getLegionSize());
        // The roll adds 0 or 1 to MIN_MINIONS, giving 2 or 3. With 3 souls already registered,
        // room is 1 and only one minion spawns.
        int count = Math.min(spawnRoom,
                MIN_MINIONS + this.evoker.m_217043_().m_188503_(MAX_MINIONS - MIN_MINIONS + 1));

        // A null minion is skipped, not retried, so fewer than count may appear.
        for (int i = 0; i < count; i++) {
            double angle = this.evoker.m_217043_().m_188500_() * Math.PI * 2.0;
            double dx = Math.cos(angle) * SPAWN_RADIUS;
            double dz = Math.sin(angle) * SPAWN_RADIUS;
            // Each minion lands on a random point of a 3-block circle around the target, at the
            // target's own height.
            Vec3 spawnPos = new Vec3(target.m_20185_() + dx, target.m_20186_(), target.m_20189_() + dz);

            EntityType<? extends Mob> type = pickMinionType();
            Mob minion = type.m_20615_(level);
            if (minion == null) continue;

            minion.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                    this.evoker.m_217043_().m_188501_() * 360.0f, 0);
            minion.m_6518_(level, level.m_6436_(minion.m_20183_()),
                    MobSpawnType.MOB_SUMMONED, null, null);

            // Tag with Souled as soon as the minion appears. Long
            // duration so it persists for the fight.
            minion.m_7292_(new MobEffectInstance(
                    SoulEffects.SOULED.get(),
                    SOULED_DURATION,
                    /*amplifier=*/0,
                    /*ambient=*/false,
                    /*visible=*/true,
                    /*showIcon=*/true));

            // The minion takes on the evoker's current target.
            minion.m_6710_(target);

            // The minion is added to the level before registerSoul, so every soul registered here
            // is already in the level.
            level.m_7967_(minion);
            this.evoker.registerSoul(minion);

            // Per-minion summon burst.
            level.m_8767_(ParticleTypes.f_235898_,
                    spawnPos.f_82479_, spawnPos.f_82480_ + 1.0, spawnPos.f_82481_,
                    25, 0.4, 0.6, 0.4, 0.10);
            level.m_8767_(ParticleTypes.f_123746_, // SOUL
                    spawnPos.f_82479_, spawnPos.f_82480_ + 0.2, spawnPos.f_82481_,
                    15, 0.4, 0.3, 0.4, 0.05);
        }

        // Summon cue, played once at the end rather than per minion.
        level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_12404_,
                SoundSource.HOSTILE, 1.3f, 0.7f);

        // The cast pose begins and ends inside this single call.
        this.evoker.stopCastPose();
    }

    /** Picks one of three minion types at random. */
    private EntityType<? extends Mob> pickMinionType() {
        // Each of the three types has a 1-in-3 chance.
        return switch (this.evoker.m_217043_().m_188503_(3)) {
            case 0 -> EntityType.f_20501_;
            case 1 -> EntityType.f_20458_;
            default -> EntityType.f_20493_;
        };
    }
}
