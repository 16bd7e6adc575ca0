// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SleepFinishedTimeEvent.
package net.minecraftforge.event.level;

import net.minecraft.server.level.ServerLevel;

/**
 * Posted when every player of a level has slept through the night; the level's day time is then
 * set to getNewTime(), which listeners may change.
 */
public class SleepFinishedTimeEvent extends LevelEvent {
    private long newTime;

    public SleepFinishedTimeEvent(ServerLevel level, long newTime) {
        super(level);
        this.newTime = newTime;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setTimeAddition(long newTime) {
        this.newTime = newTime;
    }
}
