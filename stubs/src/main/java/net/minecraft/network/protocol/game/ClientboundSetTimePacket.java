// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClientboundSetTimePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/** A level's game time and day time, sent to clients. */
public class ClientboundSetTimePacket implements Packet<ClientGamePacketListener> {
    private final long gameTime;
    private final long dayTime;

    /** A negative day time tells the client the daylight cycle is stopped. */
    public ClientboundSetTimePacket(long gameTime, long dayTime, boolean doDaylightCycle) {
        this.gameTime = gameTime;
        long time = dayTime;
        if (!doDaylightCycle) {
            time = -time;
            if (time == 0L) {
                time = -1L;
            }
        }
        this.dayTime = time;
    }

    /** Host: the game time sent. */
    public long getGameTime() {
        return gameTime;
    }

    /** Host: the day time sent (negative when the daylight cycle is stopped). */
    public long getDayTime() {
        return dayTime;
    }
}
