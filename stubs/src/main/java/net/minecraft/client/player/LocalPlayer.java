// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's own player. */
public class LocalPlayer extends AbstractClientPlayer {
    protected LocalPlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    /** Host: the client's player in the client level. */
    public LocalPlayer(ClientLevel level) {
        this(ServerPlayer.PLAYER_TYPE, level);
    }
}
