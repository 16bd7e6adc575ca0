// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemColors.
package net.minecraft.client.color.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** The tint handlers of items. */
public class ItemColors {
    private final Map<Item, ItemColor> colors = new IdentityHashMap<>();

    /** Host: gives the handler to each. */
    public void register(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            colors.put(item.m_5456_(), color);
        }
    }

    /** Host: the tint of the stack's layer; -1 (untinted) for an item with no handler. */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = colors.get(stack.m_41720_());
        return color == null ? -1 : color.m_92671_(stack, tintIndex);
    }
}
