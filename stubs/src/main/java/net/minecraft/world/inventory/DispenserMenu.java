// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DispenserMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/** A dispenser's menu: a 3x3 grid of container slots, then the player's inventory. */
public class DispenserMenu extends AbstractContainerMenu {
    private final Container dispenser;

    public DispenserMenu(int containerId, Inventory playerInventory, Container container) {
        super(MenuType.GENERIC_3x3, containerId);
        this.dispenser = container;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m_38897_(new Slot(container, col + row * 3, 62 + col * 18, 17 + row * 18));
            }
        }
        addPlayerInventorySlots(playerInventory, 8, 84);
    }

    public Container getContainer() {
        return dispenser;
    }
}
