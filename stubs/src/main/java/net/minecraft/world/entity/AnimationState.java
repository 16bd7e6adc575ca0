// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AnimationState.
package net.minecraft.world.entity;

/**
 * One playing (or stopped) animation clip of an entity. {@link #m_216977_ start} records the tick
 * it began at; {@link #updateTime} (the renderer's part) advances the time played, in
 * milliseconds, which {@link #m_216981_ getAccumulatedTime} reports.
 */
public class AnimationState {
    /** Milliseconds per game tick. */
    private static final float MILLIS_PER_TICK = 50.0F;

    private boolean started;
    private float lastTime;
    private long accumulatedTime;

    /** start: plays the clip from its beginning, as of the given tick count. */
    public void m_216977_(int tickCount) {
        this.started = true;
        this.lastTime = tickCount;
        this.accumulatedTime = 0L;
    }

    /** start, readable spelling. */
    public void start(int tickCount) {
        m_216977_(tickCount);
    }

    /** stop. */
    public void m_216973_() {
        this.started = false;
        this.accumulatedTime = 0L;
    }

    /** stop, readable spelling. */
    public void stop() {
        m_216973_();
    }

    /** isStarted. */
    public boolean m_216984_() {
        return started;
    }

    /** isStarted, readable spelling. */
    public boolean isStarted() {
        return m_216984_();
    }

    /** getAccumulatedTime: milliseconds played since the start. */
    public long m_216981_() {
        return accumulatedTime;
    }

    /** getAccumulatedTime, readable spelling. */
    public long getAccumulatedTime() {
        return m_216981_();
    }

    /**
     * Advances a playing clip to the given (partial) tick count at the given speed; the renderer
     * calls this each frame.
     */
    public void updateTime(float ageInTicks, float speed) {
        if (started) {
            accumulatedTime += (long) ((ageInTicks - lastTime) * speed * MILLIS_PER_TICK);
        }
        lastTime = ageInTicks;
    }
}
