// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * A player's inventory: 36 main slots (0-8 the hotbar), then 4 armor slots (36-39: feet, legs, chest, head) and
 * the off hand (40), in one index space of 41 slots. The selected hotbar slot is the main hand.
 */
public class Inventory implements net.minecraft.world.Container {
    public static final int MAIN_SIZE = 36;
    public static final int HOTBAR_SIZE = 9;
    public static final int ARMOR_SIZE = 4;
    public static final int OFFHAND_SLOT = 40;
    public static final int SIZE = 41;

    public final Player player;
    private final ItemStack[] slots = new ItemStack[SIZE];
    /** selected: the selected hotbar slot (0-8). */
    public int f_35977_;
    private int timesChanged;

    public Inventory(Player player) {
        this.player = player;
        for (int i = 0; i < SIZE; i++) {
            slots[i] = ItemStack.f_41583_;
        }
    }

    /** getContainerSize. */
    public int m_6643_() {
        return SIZE;
    }

    /** getItem: the stack in a slot (empty for an index out of range). */
    public ItemStack m_8020_(int index) {
        return index >= 0 && index < SIZE ? slots[index] : ItemStack.f_41583_;
    }

    /** setItem. */
    public void m_6836_(int index, ItemStack stack) {
        if (index >= 0 && index < SIZE) {
            slots[index] = stack == null ? ItemStack.f_41583_ : stack;
            m_6596_();
        }
    }

    public ItemStack getSelected() {
        return f_35977_ >= 0 && f_35977_ < HOTBAR_SIZE ? slots[f_35977_] : ItemStack.f_41583_;
    }

    public void setSelected(ItemStack stack) {
        if (f_35977_ >= 0 && f_35977_ < HOTBAR_SIZE) {
            m_6836_(f_35977_, stack);
        }
    }

    public ItemStack getOffhand() {
        return slots[OFFHAND_SLOT];
    }

    public void setOffhand(ItemStack stack) {
        m_6836_(OFFHAND_SLOT, stack);
    }

    /** The armor stack for a slot index 0-3 (feet, legs, chest, head). */
    public ItemStack getArmor(int index) {
        return m_8020_(MAIN_SIZE + index);
    }

    public void setArmor(int index, ItemStack stack) {
        m_6836_(MAIN_SIZE + index, stack);
    }

    /**
     * add: puts the stack into the main slots, first topping up stacks of the same item and tags, then into empty
     * slots. The given stack shrinks by what was placed. Returns true when all of it fit.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack == null || stack.m_41619_()) {
            return false;
        }
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            ItemStack existing = slots[i];
            if (!existing.m_41619_() && existing.isStackable() && ItemStack.isSameItemSameTags(existing, stack)) {
                int room = existing.getMaxStackSize() - existing.getCount();
                if (room > 0) {
                    int moved = Math.min(room, stack.getCount());
                    existing.grow(moved);
                    stack.m_41774_(moved);
                    m_6596_();
                }
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                int moved = Math.min(stack.getMaxStackSize(), stack.getCount());
                slots[i] = stack.copyWithCount(moved);
                stack.m_41774_(moved);
                m_6596_();
            }
        }
        return stack.m_41619_();
    }

    /** tick: every stack in the inventory gets its inventory tick (told whether it is the selected hotbar slot). */
    public void tick() {
        for (int i = 0; i < SIZE; i++) {
            if (!slots[i].m_41619_()) {
                slots[i].inventoryTick(player.m_9236_(), player, i, i == f_35977_);
            }
        }
    }

    /** setChanged: counts the change. */
    @Override
    public void m_6596_() {
        timesChanged++;
    }

    /** stillValid: only the owner, while alive. */
    @Override
    public boolean m_6542_(Player user) {
        return player.m_6084_() && user == player;
    }

    /** Takes everything out (e.g. to drop it on death) and returns the non-empty stacks. */
    public List<ItemStack> removeAll() {
        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < SIZE; i++) {
            if (!slots[i].m_41619_()) {
                out.add(slots[i]);
                slots[i] = ItemStack.f_41583_;
            }
        }
        m_6596_();
        return out;
    }

    public List<ItemStack> getContents() {
        List<ItemStack> out = new ArrayList<>(SIZE);
        Collections.addAll(out, slots);
        return Collections.unmodifiableList(out);
    }

    /** Copies every slot and the selection from another inventory (player clone on respawn). */
    public void replaceWith(Inventory other) {
        for (int i = 0; i < SIZE; i++) {
            slots[i] = other.slots[i].m_41777_();
        }
        this.f_35977_ = other.f_35977_;
        m_6596_();
    }
}
