// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

/** Common entity filters. */
public final class EntitySelector {
    /** NO_CREATIVE_OR_SPECTATOR: anything but a creative-mode or spectating player. */
    public static final Predicate<Entity> f_20406_ = e -> !(e instanceof Player player && (player.m_5833_() || player.m_7500_()));
    /** NO_SPECTATORS: anything but a spectator. */
    public static final Predicate<Entity> f_20408_ = e -> !e.m_5833_();

    private EntitySelector() {
    }
}
