// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerboundSetCreativeModeSlotPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

/** A creative-mode player putting a stack into a slot of their inventory menu. */
public class ServerboundSetCreativeModeSlotPacket implements Packet<ServerGamePacketListener> {
    private final int slotNum;
    private final ItemStack itemStack;

    public ServerboundSetCreativeModeSlotPacket(int slotNum, ItemStack itemStack) {
        this.slotNum = slotNum;
        this.itemStack = itemStack.m_41777_();
    }

    /** getSlotNum. */
    public int m_134561_() {
        return slotNum;
    }

    /** getItem. */
    public ItemStack m_134564_() {
        return itemStack;
    }
}
