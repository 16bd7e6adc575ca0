// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Posted on the client when an item's tooltip is built; listeners edit the lines in place. The
 * player is null when no player is in a level.
 */
public class ItemTooltipEvent extends PlayerEvent {
    private final ItemStack itemStack;
    private final List<Component> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip) {
        super(player);
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    /** The tooltip's lines, the item's name first; changes stay. */
    public List<Component> getToolTip() {
        return toolTip;
    }
}
