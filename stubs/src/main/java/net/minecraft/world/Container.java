// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Numbered slots of item stacks (an inventory, a chest, ...). */
public interface Container {
    /** getContainerSize. */
    int m_6643_();

    /** getItem. */
    ItemStack m_8020_(int slot);

    /** setItem. */
    void m_6836_(int slot, ItemStack stack);

    /** isEmpty: every slot is empty. */
    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) {
            if (!m_8020_(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    /** removeItem: splits up to the amount off the slot's stack and returns it. */
    default ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        if (amount <= 0 || stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41620_(amount);
        if (stack.m_41619_()) {
            m_6836_(slot, ItemStack.f_41583_);
        }
        m_6596_();
        return taken;
    }

    /** removeItemNoUpdate: takes the slot's whole stack out. */
    default ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    /** setChanged: the contents changed (nothing listens by default). */
    default void m_6596_() {
    }

    /** stillValid: whether the player may still use the container. */
    default boolean m_6542_(Player player) {
        return true;
    }

    /** clearContent: empties every slot. */
    default void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) {
            m_6836_(i, ItemStack.f_41583_);
        }
    }
}
