// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Host helper for the wandering goals: picks random destinations around a mob. Land spots are air or liquid
 * with a block that is neither below, found by moving the picked spot up or down by at most the vertical range; air spots
 * are any air block. Each pick tries ten candidates with the mob's random and returns null if none fits.
 */
public final class RandomPos {
    private static final int ATTEMPTS = 10;

    private RandomPos() {
    }

    /** A standable spot within the ranges of the mob. */
    public static Vec3 getLandPos(PathfinderMob mob, int horizontal, int vertical) {
        return pick(mob, horizontal, vertical, null, 0, false, false);
    }

    /** A standable spot that is not in liquid. */
    public static Vec3 getDryLandPos(PathfinderMob mob, int horizontal, int vertical) {
        return pick(mob, horizontal, vertical, null, 0, false, true);
    }

    /** A standable spot on the far side of the mob from the given point (farther from it than the mob is). */
    public static Vec3 getLandPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        Vec3 away = mob.m_20182_().m_82546_(awayFrom);
        return pick(mob, horizontal, vertical, away, 1, false, false);
    }

    /** An air spot (for flyers) within the ranges of the mob, not in liquid. */
    public static Vec3 getAirPos(PathfinderMob mob, int horizontal, int vertical) {
        return pick(mob, horizontal, vertical, null, 0, true, true);
    }

    private static Vec3 pick(PathfinderMob mob, int horizontal, int vertical, Vec3 direction, int sideSign,
            boolean air, boolean avoidLiquid) {
        Level level = mob.m_9236_();
        RandomSource random = mob.m_217043_();
        BlockPos origin = mob.m_20183_();
        for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
            int dx = random.m_188503_(2 * horizontal + 1) - horizontal;
            int dy = random.m_188503_(2 * vertical + 1) - vertical;
            int dz = random.m_188503_(2 * horizontal + 1) - horizontal;
            if (direction != null && sideSign != 0
                    && (dx * direction.f_82479_ + dz * direction.f_82481_) * sideSign <= 0.0) {
                // Mirror the horizontal offset onto the wanted side.
                dx = -dx;
                dz = -dz;
                if ((dx * direction.f_82479_ + dz * direction.f_82481_) * sideSign <= 0.0) {
                    continue;
                }
            }
            BlockPos candidate = new BlockPos(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
            BlockPos spot = air ? airSpot(level, candidate) : landSpot(level, candidate, vertical);
            if (spot == null || (avoidLiquid && isLiquid(level, spot))) {
                continue;
            }
            return new Vec3(spot.m_123341_() + 0.5, spot.m_123342_(), spot.m_123343_() + 0.5);
        }
        return null;
    }

    private static BlockPos airSpot(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_() ? pos : null;
    }

    private static BlockPos landSpot(Level level, BlockPos pos, int vertical) {
        BlockPos current = pos;
        // Inside something: step up until free.
        for (int i = 0; i <= vertical && !isFree(level, current); i++) {
            current = current.m_7494_();
        }
        if (!isFree(level, current)) {
            return null;
        }
        // Floating: step down until the block below carries it.
        for (int i = 0; i <= vertical && !isStandable(level, current); i++) {
            BlockPos below = current.m_7495_();
            if (!isFree(level, below)) {
                break;
            }
            current = below;
        }
        return isStandable(level, current) ? current : null;
    }

    private static boolean isFree(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || isLiquid(state);
    }

    private static boolean isStandable(Level level, BlockPos pos) {
        return isFree(level, pos) && !isFree(level, pos.m_7495_());
    }

    public static boolean isLiquid(Level level, BlockPos pos) {
        return isLiquid(level.m_8055_(pos));
    }

    private static boolean isLiquid(BlockState state) {
        return state.m_60734_() instanceof LiquidBlock;
    }
}
