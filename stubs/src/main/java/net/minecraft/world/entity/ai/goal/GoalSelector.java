// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A mob's goals by priority (lower number = more important). {@link #tick()} stops running goals that can no
 * longer continue, starts goals that can be used when their flags are free (or held by a less important,
 * interruptible goal, which is stopped), then ticks the running goals. The mob calls {@link #tick()} on every
 * other server tick and {@link #tickRunningGoals(boolean)} with false on the ticks between, so goals that
 * require an update every tick keep a per-tick cadence and the others run at half rate.
 */
public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {
    }

    /** addGoal: adds a goal at a priority; goals of equal priority keep the order they were added in. */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        // Stable sort keeps insertion order within a priority.
        availableGoals.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }

    public void addGoal(int priority, Goal goal) {
        m_25352_(priority, goal);
    }

    /** Full update: stop, start, then tick every running goal. */
    public void tick() {
        // Stop the goals that can no longer run or whose controls were taken away.
        for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
            if (wrapped.isRunning() && (goalContainsAnyFlags(wrapped, disabledFlags) || !wrapped.getGoal().m_8045_())) {
                wrapped.stop();
            }
        }
        lockedFlags.values().removeIf(wrapped -> !wrapped.isRunning());

        // Start the usable goals, most important first.
        for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
            if (!availableGoals.contains(wrapped) || wrapped.isRunning()
                    || goalContainsAnyFlags(wrapped, disabledFlags)
                    || !goalCanBeReplacedForAllFlags(wrapped)
                    || !wrapped.getGoal().m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : wrapped.getFlags()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null && holder != wrapped) {
                    holder.stop();
                    lockedFlags.values().removeIf(w -> w == holder);
                }
                lockedFlags.put(flag, wrapped);
            }
            wrapped.start();
        }

        tickRunningGoals(true);
    }

    /** Ticks the running goals: all of them, or (tickAll false) only those that require an update every tick. */
    public void tickRunningGoals(boolean tickAll) {
        for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
            if (wrapped.isRunning() && (tickAll || wrapped.getGoal().m_183429_())) {
                wrapped.getGoal().m_8037_();
            }
        }
    }

    private static boolean goalContainsAnyFlags(WrappedGoal wrapped, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag flag : wrapped.getFlags()) {
            if (flags.contains(flag)) {
                return true;
            }
        }
        return false;
    }

    private boolean goalCanBeReplacedForAllFlags(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.getFlags()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && holder != wrapped && !holder.canBeReplacedBy(wrapped)) {
                return false;
            }
        }
        return true;
    }
}
