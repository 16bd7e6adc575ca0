// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GameEventListener.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/** Something in a level that notices game events within its radius. */
public interface GameEventListener {
    /** Where the listener is. */
    PositionSource getListenerSource();

    /** How far (in blocks) it notices events. */
    int getListenerRadius();

    /** An event happened at the origin within reach; returns whether the listener took it. */
    boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 origin);
}
