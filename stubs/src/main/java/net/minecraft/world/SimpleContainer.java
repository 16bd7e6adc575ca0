// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SimpleContainer.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A container of a fixed number of slots held in memory; its listeners hear every change. */
public class SimpleContainer implements Container {
    private final ItemStack[] items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        for (int i = 0; i < size; i++) {
            items[i] = ItemStack.f_41583_;
        }
    }

    /** addListener: the listener hears each later change. */
    public void m_19164_(ContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_;
    }

    /** setItem: puts the stack in the slot and tells the listeners. */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack == null ? ItemStack.f_41583_ : stack;
        m_6596_();
    }

    /** setChanged: tells every listener. */
    @Override
    public void m_6596_() {
        for (ContainerListener listener : new ArrayList<>(listeners)) {
            listener.containerChanged(this);
        }
    }
}
