// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/** A player connected to the server: it belongs to a server and keeps its advancement progress. */
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    /** The player entity type (0.6 x 1.8), registered as minecraft:player. */
    public static final EntityType<ServerPlayer> PLAYER_TYPE;

    static {
        EntityType<ServerPlayer> type = EntityType.Builder.<ServerPlayer>m_20704_((t, level) -> null, MobCategory.MISC)
                .m_20699_(0.6F, 1.8F).m_20712_("player");
        ResourceLocation id = new ResourceLocation("player");
        if (!BuiltInRegistries.f_256780_.containsKey(id)) {
            BuiltInRegistries.f_256780_.register(id, type);
        }
        PLAYER_TYPE = type;
        net.minecraft.world.entity.ai.attributes.DefaultAttributes.put(type, net.minecraft.world.entity.player.Player.createAttributes().m_22265_());
    }

    /** server: the server the player is on. */
    public final MinecraftServer f_8924_;
    private final String name;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private final java.util.List<net.minecraft.network.protocol.Packet<?>> packets = new java.util.ArrayList<>();
    private int containerCounter;
    /** gameMode: the player's game mode and block breaking. */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    /** Host: the boss bars this player's screen shows (kept by ServerBossEvent). */
    final java.util.Set<ServerBossEvent> shownBossBars = new java.util.LinkedHashSet<>();
    /** The server's end of this player's connection, which handles the packets its client sends. */
    public final net.minecraft.server.network.ServerGamePacketListenerImpl connection =
            new net.minecraft.server.network.ServerGamePacketListenerImpl(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(PLAYER_TYPE, level);
        this.f_8924_ = server;
        this.name = name;
    }

    /** isCreative: whether the player is in creative mode. */
    @Override
    public boolean m_7500_() {
        return f_8941_.m_9295_();
    }

    /** isSpectator. */
    @Override
    public boolean m_5833_() {
        return f_8941_.getGameModeForPlayer() == net.minecraft.world.level.GameType.SPECTATOR;
    }

    /**
     * changeDimension: a player moves itself (it is not copied as other entities are) into the
     * destination at the place the teleporter gives. Returns the player, or null when it could
     * not move.
     */
    @Override
    public net.minecraft.world.entity.Entity changeDimension(ServerLevel destination,
            net.minecraftforge.common.util.ITeleporter teleporter) {
        if (isRemoved() || destination == null || !(m_9236_() instanceof ServerLevel from)) {
            return null;
        }
        net.minecraft.world.level.portal.PortalInfo info = teleporter.getPortalInfo(this, destination,
                dest -> new net.minecraft.world.level.portal.PortalInfo(m_20182_(), net.minecraft.world.phys.Vec3.f_82478_,
                        m_146908_(), m_146909_()));
        if (info == null) {
            return null;
        }
        if (from != destination) {
            from.takeEntityOut(this);
            setLevel(destination);
        }
        m_7678_(info.pos.f_82479_, info.pos.f_82480_, info.pos.f_82481_, info.yRot, info.xRot);
        m_20256_(info.speed);
        if (from != destination) {
            destination.m_7967_(this);
        }
        return this;
    }

    /** Host: the server sends the player a packet (there is no network; the player keeps it). */
    public void receivePacket(net.minecraft.network.protocol.Packet<?> packet) {
        packets.add(packet);
    }

    /** Host: the packets sent to this player, oldest first. */
    public java.util.List<net.minecraft.network.protocol.Packet<?>> receivedPackets() {
        return java.util.Collections.unmodifiableList(packets);
    }

    /** Host: the boss bars shown to this player, in the order they appeared. */
    public java.util.Collection<ServerBossEvent> shownBossBars() {
        return java.util.Collections.unmodifiableSet(shownBossBars);
    }

    /** The player's name. */
    public String getScoreboardName() {
        return name;
    }

    /** getAdvancements: this player's advancement progress. */
    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    /** openMenu: opens the provider's menu (with the next window number) as the player's open screen. */
    public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
        if (provider == null) {
            return java.util.OptionalInt.empty();
        }
        if (f_36096_ != f_36095_) {
            m_6915_();
        }
        containerCounter = containerCounter % 100 + 1;
        net.minecraft.world.inventory.AbstractContainerMenu menu = provider.createMenu(containerCounter, m_150109_(), this);
        if (menu == null) {
            return java.util.OptionalInt.empty();
        }
        f_36096_ = menu;
        return java.util.OptionalInt.of(containerCounter);
    }

    /** closeContainer: the open screen closes; the player is back at its own inventory. */
    public void m_6915_() {
        f_36096_ = f_36095_;
    }

    /** serverLevel: the level the player is in. */
    public ServerLevel serverLevel() {
        return (ServerLevel) m_9236_();
    }
}
