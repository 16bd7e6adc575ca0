/*
 * Keeps a soul with no target drifting. While no target is set, each tick first counts down a
 * 60-tick delay. Once the delay is over and navigation has finished, it sends the soul toward a
 * random point up to 6 blocks away horizontally and 3 vertically.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Keeps a {@link TheSoulEntity} without a target floating gently
 * by repicking a nearby hover point whenever its navigation is done.
 */
public class SoulWanderGoal extends Goal {

    private static final double WANDER_RADIUS = 6.0;
    private static final double SPEED = 0.6;
    private static final int REPICK_TICKS = 60;

    private final TheSoulEntity soul;
    private int ticksUntilRepick;

    public SoulWanderGoal(TheSoulEntity soul) {
        this.soul = soul;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return soul.m_5448_() == null;
    }

    @Override
    public boolean m_8045_() {
        return soul.m_5448_() == null;
    }

    @Override
    public void m_8037_() {
        // After a point is picked, the next 60 ticks skip all work, so the soul is not redirected
        // sooner than that.
        if (ticksUntilRepick > 0) {
            ticksUntilRepick--;
            return;
        }
        if (soul.m_21573_().m_26571_()) {
            RandomSource random = soul.m_217043_();
            double x = soul.m_20185_() + (random.m_188500_() * 2.0 - 1.0) * WANDER_RADIUS;
            // The vertical spread is halved: a random value of 1.0 gives +3 blocks, 0.0 gives -3
            // and 0.75 gives +1.5.
            double y = soul.m_20186_() + (random.m_188500_() * 2.0 - 1.0) * WANDER_RADIUS * 0.5;
            double z = soul.m_20189_() + (random.m_188500_() * 2.0 - 1.0) * WANDER_RADIUS;
            soul.m_21573_().m_26519_(x, y, z, SPEED);
            ticksUntilRepick = REPICK_TICKS;
        }
    }
}
