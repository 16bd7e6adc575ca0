// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * One behaviour of a mob, run by a {@link GoalSelector}. The selector asks canUse to start it, canContinueToUse
 * each tick while it runs, calls start/stop around a run and tick while it runs. The flags say which controls
 * (move, look, jump, target) the goal takes while running; two goals holding one flag cannot run together.
 * The mod overrides these by their SRG names and, in one class, by readable names; the SRG methods (which the
 * selector calls) delegate to the readable ones, so an override of either spelling runs.
 */
public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** canUse: whether the goal should start now. */
    public boolean m_8036_() {
        return canUse();
    }

    public boolean canUse() {
        return false;
    }

    /** canContinueToUse: whether the running goal should keep running; by default the canUse test again. */
    public boolean m_8045_() {
        return canContinueToUse();
    }

    public boolean canContinueToUse() {
        return m_8036_();
    }

    /** isInterruptable: whether a goal of higher priority wanting the same flags may stop this one. */
    public boolean isInterruptable() {
        return true;
    }

    /** start: called once when the goal begins running. */
    public void m_8056_() {
        start();
    }

    public void start() {
    }

    /** stop: called once when the goal stops running. */
    public void m_8041_() {
        stop();
    }

    public void stop() {
    }

    /** requiresUpdateEveryTick: true makes the selector tick this goal on every game tick, not every other one. */
    public boolean m_183429_() {
        return requiresUpdateEveryTick();
    }

    public boolean requiresUpdateEveryTick() {
        return false;
    }

    /** tick: called on each goal tick while the goal runs. */
    public void m_8037_() {
        tick();
    }

    public void tick() {
    }

    /** setFlags: the controls this goal takes while running (replaces the earlier set). */
    public void m_7021_(EnumSet<Flag> flagSet) {
        setFlags(flagSet);
    }

    public void setFlags(EnumSet<Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Flag> getFlags() {
        return flags;
    }

    /**
     * For a goal that is ticked every other game tick: the number of its own ticks that covers the given number
     * of game ticks (rounded up); goals ticked every tick get the number unchanged.
     */
    protected int adjustedTickDelay(int gameTicks) {
        return m_183429_() ? gameTicks : reducedTickDelay(gameTicks);
    }

    /** Half the game ticks, rounded up: the count of every-other-tick evaluations that cover them. */
    protected static int reducedTickDelay(int gameTicks) {
        return (gameTicks + 1) / 2;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET;
    }
}
