// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractClientPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }
}
