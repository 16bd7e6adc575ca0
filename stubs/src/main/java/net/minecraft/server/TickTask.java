// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TickTask.
package net.minecraft.server;

/** A task for the server thread, due at a given server tick. */
public class TickTask implements java.lang.Runnable {
    private final int tick;
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.tick = tick;
        this.runnable = runnable;
    }

    /** The server tick at which the task is due. */
    public int getTick() {
        return tick;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
