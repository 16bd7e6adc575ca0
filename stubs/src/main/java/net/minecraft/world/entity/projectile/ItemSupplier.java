// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemSupplier.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

/** A projectile that shows as an item (the renderer draws this stack). */
public interface ItemSupplier {
    /** getItem: the stack to draw. */
    ItemStack m_7846_();
}
