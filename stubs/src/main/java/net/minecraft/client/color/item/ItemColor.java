// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemColor.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

/** The tint of an item's tinted layers, 0xRRGGBB. */
@FunctionalInterface
public interface ItemColor {
    /** getColor. */
    int m_92671_(ItemStack stack, int tintIndex);
}
