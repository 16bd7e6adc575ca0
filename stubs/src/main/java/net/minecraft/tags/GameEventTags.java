// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GameEventTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.gameevent.GameEvent;

/** The vanilla game event tags the mod names; members come from the tag resources (HostTagTable). */
public final class GameEventTags {
    /** warden_can_listen: the events a warden's vibration listener reacts to. */
    public static final TagKey<GameEvent> f_215853_ = tag("warden_can_listen");

    private GameEventTags() {
    }

    private static TagKey<GameEvent> tag(String id) {
        return TagKey.create(Registries.GAME_EVENT, new ResourceLocation("minecraft", id));
    }
}
