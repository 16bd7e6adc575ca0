// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerBossEvent.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar on the server and the players it is shown to. */
public class ServerBossEvent extends net.minecraft.world.BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /** addPlayer: shows the bar to the player. */
    public void m_6543_(ServerPlayer player) {
        if (players.add(player)) {
            player.shownBossBars.add(this);
        }
    }

    /** addPlayer, readable spelling. */
    public void addPlayer(ServerPlayer player) {
        m_6543_(player);
    }

    /** removePlayer: hides the bar from the player. */
    public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) {
            player.shownBossBars.remove(this);
        }
    }

    /** removePlayer, readable spelling. */
    public void removePlayer(ServerPlayer player) {
        m_6539_(player);
    }

    /** removeAllPlayers. */
    public void m_7706_() {
        for (ServerPlayer player : players) {
            player.shownBossBars.remove(this);
        }
        players.clear();
    }

    /** removeAllPlayers, readable spelling. */
    public void removeAllPlayers() {
        m_7706_();
    }

    /** getPlayers: the players the bar is shown to. */
    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(players);
    }

    /** getPlayers, readable spelling. */
    public Collection<ServerPlayer> getPlayers() {
        return m_8324_();
    }

    public boolean isVisible() {
        return visible;
    }
}
