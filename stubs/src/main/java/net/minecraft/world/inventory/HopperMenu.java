// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HopperMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/** A hopper's menu: a row of five container slots, then the player's inventory. */
public class HopperMenu extends AbstractContainerMenu {
    private final Container hopper;

    public HopperMenu(int containerId, Inventory playerInventory, Container container) {
        super(MenuType.HOPPER, containerId);
        this.hopper = container;
        for (int col = 0; col < 5; col++) {
            m_38897_(new Slot(container, col, 44 + col * 18, 20));
        }
        addPlayerInventorySlots(playerInventory, 8, 51);
    }

    public Container getContainer() {
        return hopper;
    }
}
