// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PlayerList.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players on the server: joining (login), leaving and respawning. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The players on the server, in order of joining. */
    public List<ServerPlayer> getPlayers() {
        return Collections.unmodifiableList(players);
    }

    /** The player with that name, or null. */
    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer p : players) {
            if (p.getScoreboardName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** broadcastAll: sends the packet to every player on the server who is in that dimension. */
    public void m_11270_(Packet<?> packet, ResourceKey<Level> dimension) {
        for (ServerPlayer p : players) {
            if (p.m_9236_() != null && p.m_9236_().m_46472_() == dimension) {
                p.receivePacket(packet);
            }
        }
    }

    /** Puts a player that joins the server into its level, then posts PlayerLoggedInEvent. */
    public void placeNewPlayer(ServerPlayer player, ServerLevel level) {
        players.add(player);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Takes a player that leaves off the server and out of its level. */
    public void remove(ServerPlayer player) {
        players.remove(player);
        player.m_146870_();
    }

    /**
     * respawn: replaces the player by a new one standing on the overworld's surface at 0, 0.
     * The inventory goes along unless the old player died without keepInventory. Posts
     * PlayerEvent.Clone (new, old) before the new player enters the level and
     * PlayerRespawnEvent after.
     */
    public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
        ServerLevel level = server.m_129783_();
        ServerPlayer fresh = new ServerPlayer(server, level, old.getScoreboardName());
        BlockPos spawn = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, new BlockPos(0, 0, 0));
        fresh.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0.0F, 0.0F);
        if (!wasDeath || level.m_46469_().m_46207_(GameRules.f_46133_)) {
            fresh.m_150109_().replaceWith(old.m_150109_());
        }
        if (old.m_9236_() instanceof ServerLevel from) {
            from.takeEntityOut(old);
        }
        old.m_146870_();
        int index = players.indexOf(old);
        if (index >= 0) {
            players.set(index, fresh);
        } else {
            players.add(fresh);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old));
        level.m_7967_(fresh);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
        return fresh;
    }
}
