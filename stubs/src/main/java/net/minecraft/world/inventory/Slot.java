// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Slot.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** One place of a menu, showing one index of a container at a screen position. */
public class Slot {
    /** container: the container this slot shows. */
    public final Container f_40218_;
    private final int slot;
    /** x: screen position (the mod's accessor mixin spells it "x"; its refmap maps that name here). */
    public final int f_40220_;
    /** y: screen position (the accessor's "y"). */
    public final int f_40221_;
    /** The slot's number within its menu, set when the menu adds it. */
    public int index;
    private ResourceLocation backgroundAtlas;
    private ResourceLocation backgroundSprite;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** The index of this slot within its container. */
    public int getContainerSlot() {
        return slot;
    }

    /** mayPlace: whether the stack may be put here; any stack by default. */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /** getMaxStackSize: the most items this slot holds; a full stack by default. */
    public int m_6641_() {
        return 64;
    }

    /** The most of this stack the slot holds (the slot's and the stack's limit). */
    public int getMaxStackSize(ItemStack stack) {
        return Math.min(m_6641_(), stack.getMaxStackSize());
    }

    /** getItem: the stack in this slot. */
    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }

    public ItemStack getItem() {
        return m_7993_();
    }

    public boolean hasItem() {
        return !getItem().m_41619_();
    }

    /** set: puts the stack into the container and marks it changed. */
    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        setChanged();
    }

    public void setChanged() {
        f_40218_.m_6596_();
    }

    /** Takes up to amount items out of the slot. */
    public ItemStack remove(int amount) {
        return f_40218_.m_7407_(slot, amount);
    }

    /** setBackground (Forge): the icon drawn in the empty slot, from the given atlas. */
    public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) {
        this.backgroundAtlas = atlas;
        this.backgroundSprite = sprite;
        return this;
    }
}
