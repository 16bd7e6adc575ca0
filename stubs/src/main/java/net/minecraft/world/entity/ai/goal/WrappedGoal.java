// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WrappedGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/** A goal as held by a {@link GoalSelector}: the goal, its priority (lower runs first) and whether it is running. */
public class WrappedGoal {
    private final Goal goal;
    private final int priority;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal getGoal() {
        return goal;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isRunning() {
        return running;
    }

    /** Whether the other goal may take this one's flags: only a strictly more important goal, and only if this one allows it. */
    public boolean canBeReplacedBy(WrappedGoal other) {
        return goal.isInterruptable() && other.getPriority() < priority;
    }

    public EnumSet<Goal.Flag> getFlags() {
        return goal.getFlags();
    }

    public void start() {
        if (!running) {
            running = true;
            goal.m_8056_();
        }
    }

    public void stop() {
        if (running) {
            running = false;
            goal.m_8041_();
        }
    }

    @Override
    public String toString() {
        return priority + ":" + goal;
    }
}
