// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.phys.Vec3;

/** Keeps a mob afloat: while its feet are in liquid it swims upward (most ticks). */
public class FloatGoal extends net.minecraft.world.entity.ai.goal.Goal {
    private static final double SWIM_UP = 0.04;
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return isInLiquid();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (mob.m_217043_().m_188501_() < 0.8F) {
            Vec3 motion = mob.m_20184_();
            mob.m_20334_(motion.f_82479_, Math.max(motion.f_82480_, 0.0) + SWIM_UP, motion.f_82481_);
        }
    }

    private boolean isInLiquid() {
        BlockPos feet = mob.m_20183_();
        return RandomPos.isLiquid(mob.m_9236_(), feet);
    }
}
