// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DynamicGameEventListener.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

/** A listener that an entity carries; the level adds it when the entity joins and removes it when it leaves. */
public class DynamicGameEventListener<T extends net.minecraft.world.level.gameevent.GameEventListener> {
    private final T listener;

    public DynamicGameEventListener(T listener) {
        this.listener = listener;
    }

    /** Registers the listener with the level. */
    public void add(ServerLevel level) {
        level.addGameEventListener(listener);
    }

    /** Takes the listener off the level. */
    public void remove(ServerLevel level) {
        level.removeGameEventListener(listener);
    }
}
