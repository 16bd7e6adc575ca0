/*
 * Casts a cube-summoning spell. When the target is alive, within 20 blocks, and fewer than three
 * SculkCubeEntity are counted nearby, the boss halts navigation and plays the summon animation and
 * start sound. On a server level with a target it then spawns two cubes around itself, each aimed
 * at that target. It stands for 85 ticks, counted down in castTicksLeft, with a scream when 30
 * remain and an end sound on the final tick. The 400-tick cooldown is armed at start and counted
 * down by the start check.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Summon-Cubes cast.
 * The boss spawns a couple of {@link SculkCubeEntity} minions aimed at the player,
 * then stands through the cast. Cube count per cast and the live-minion cap
 * limit how many cubes are around.
 */
public class SculkMonstrositySummonCubesGoal extends Goal {
    private static final double AGGRO_RANGE_SQR = 400.0;
    private static final double MINION_SCAN_RADIUS = 24.0;

    /**
     * Checked only before a cast, so the count can pass it: two cubes nearby pass the test (2 <
     * 3), and the cast adds two more, making four.
     */
    private static final int MAX_LIVE_MINIONS = 3;
    private static final int MINIONS_PER_CAST = 2;

    /** How long the boss stands and casts. */
    private static final int CAST_TICKS = 85;
    /** Remaining cast ticks at which the scream sound plays. */
    private static final int SCREAM_TICK = 30;
    private static final int COOLDOWN_TICKS = 400;

    private final SculkMonstrosityEntity monstrosity;
    private int cooldown;
    /**
     * Counts down from 85; the goal keeps running while it is above zero.
     */
    private int castTicksLeft;

    public SculkMonstrositySummonCubesGoal(SculkMonstrosityEntity monstrosity) {
        this.monstrosity = monstrosity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = monstrosity.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (monstrosity.m_20280_(target) > AGGRO_RANGE_SQR) return false;
        // Starts only while the cube count around the boss is below 3.
        return countLiveMinions() < MAX_LIVE_MINIONS;
    }

    @Override
    public boolean m_8045_() {
        return castTicksLeft > 0;
    }

    @Override
    public void m_8056_() {
        castTicksLeft = CAST_TICKS;
        monstrosity.m_21573_().m_26573_();
        monstrosity.playSummonAnimation();
        playSound("mob.sculk_monstrosity.sculkm_cubesummon_start", SoundEvents.f_215740_, 1.5F, 0.8F);

        // Spawn minions at cast start.
        LivingEntity target = monstrosity.m_5448_();
        Level level = monstrosity.m_9236_();
        // Cubes spawn only on a server level and only with a target; the cooldown below is armed
        // either way.
        if (level instanceof ServerLevel serverLevel && target != null) {
            for (int i = 0; i < MINIONS_PER_CAST; i++) {
                // A random angle and a distance of 2 to 4 blocks place each cube on a ring around
                // the boss at the boss's height; for example, angle 0 and radius 3 put it 3 blocks
                // along +x.
                double angle = monstrosity.m_217043_().m_188500_() * Math.PI * 2.0D;
                double radius = 2.0 + monstrosity.m_217043_().m_188500_() * 2.0;
                double x = monstrosity.m_20185_() + Math.cos(angle) * radius;
                double z = monstrosity.m_20189_() + Math.sin(angle) * radius;

                SculkCubeEntity cube = new SculkCubeEntity(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), serverLevel);
                // Random yaw from 0 to 360 degrees, pitch 0.
                cube.m_7678_(x, monstrosity.m_20186_(), z, monstrosity.m_217043_().m_188501_() * 360.0F, 0.0F);
                cube.m_6518_(serverLevel, serverLevel.m_6436_(cube.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The target is set before the cube is added to the level.
                cube.m_6710_(target);
                serverLevel.m_7967_(cube);
                serverLevel.m_8767_(ParticleTypes.f_235900_, x, monstrosity.m_20186_() + 0.5, z,
                        10, 0.2, 0.2, 0.2, 0.0);
            }
        }
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        // The scream falls on the 56th tick of the cast (85 − 30 + 1), and the end sound on the
        // 85th.
        if (castTicksLeft == SCREAM_TICK) {
            playSound("mob.sculk_monstrosity.sculkm_cubesummon_scream", SoundEvents.f_215750_, 1.4F, 1.0F);
        } else if (castTicksLeft == 1) {
            playSound("mob.sculk_monstrosity.sculkm_cubesummon_end", SoundEvents.f_12361_, 1.0F, 0.9F);
        }
        castTicksLeft--;
    }

    /** Counts {@link SculkCubeEntity}s within the radius — caps live spawn count. */
    private int countLiveMinions() {
        // The box is grown by 24 on every side, so its corners reach beyond 24 blocks; every cube
        // entity found there counts, whatever summoned it, since no filter is passed.
        AABB area = monstrosity.m_20191_().m_82400_(MINION_SCAN_RADIUS);
        List<SculkCubeEntity> nearby = monstrosity.m_9236_()
                .m_45976_(SculkCubeEntity.class, area);
        return nearby.size();
    }

    private void playSound(String key, net.minecraft.sounds.SoundEvent fallback, float volume, float pitch) {
        net.minecraft.sounds.SoundEvent sound = SiftSounds.mob(key);
        monstrosity.m_9236_().m_5594_(null, monstrosity.m_20183_(), sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
