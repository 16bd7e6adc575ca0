// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/** Writes a container's stacks into a tag ("Items": a list of stacks with their "Slot") and reads them back. */
public final class ContainerHelper {
    private ContainerHelper() {
    }

    /** saveAllItems: the filled slots go into the tag's "Items" list, which replaces any earlier one. */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (!stack.m_41619_()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128405_("Slot", i);
                stack.m_41739_(entry);
                list.add(entry);
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    /** loadAllItems: the stacks of the tag's "Items" list go back into their slots (others stay as they are). */
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128451_("Slot");
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, ItemStack.m_41712_(entry));
            }
        }
    }
}
