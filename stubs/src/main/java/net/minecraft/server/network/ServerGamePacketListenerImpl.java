// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** The server's end of one player's connection: it handles the packets that player's client sends. */
public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
    /** player: the player this connection belongs to. */
    public ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.f_9743_ = player;
    }

    /**
     * A creative player puts a stack into a slot of their inventory menu: only the menu's own slots
     * 1 to 45 (crafting grid, armor, inventory, hotbar, off hand), and only a stack no larger than
     * the item allows.
     */
    public void handleSetCreativeModeSlot(ServerboundSetCreativeModeSlotPacket packet) {
        if (!f_9743_.f_8941_.m_9295_()) {
            return;
        }
        int slot = packet.m_134561_();
        ItemStack stack = packet.m_134564_();
        if (slot >= 1 && slot <= 45 && (stack.m_41619_() || stack.getCount() <= stack.getMaxStackSize())) {
            f_9743_.f_36095_.m_38853_(slot).m_5852_(stack);
            f_9743_.f_36095_.m_38946_();
        }
    }
}
