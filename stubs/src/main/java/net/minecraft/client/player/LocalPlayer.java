// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LocalPlayer extends AbstractClientPlayer {
    protected LocalPlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }
}
