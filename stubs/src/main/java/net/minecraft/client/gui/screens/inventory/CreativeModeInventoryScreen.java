// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CreativeModeInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;

/**
 * The creative inventory. On the inventory tab its menu shows the player's own inventory menu
 * slots (each a slot over the same container place, at the same position); the item tabs' picker
 * grids are not built here, so on them the menu is empty.
 */
public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    /** The survival inventory tab. */
    public static final CreativeModeTab INVENTORY_TAB = CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.inventory")).m_257652_();

    private final Player player;
    private CreativeModeTab selectedTab = INVENTORY_TAB;

    public CreativeModeInventoryScreen(Player player) {
        super(new ItemPickerMenu(), Component.m_237115_("itemGroup.inventory"));
        this.player = player;
        this.imageWidth = 195;
        this.imageHeight = 136;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        selectTab(selectedTab);
    }

    /** selectTab, readable spelling (the one mixins name): fills the menu for the tab. */
    public void selectTab(CreativeModeTab tab) {
        selectedTab = tab;
        menu.f_38839_.clear();
        if (tab == INVENTORY_TAB) {
            for (Slot slot : player.f_36095_.f_38839_) {
                menu.addSlot(new Slot(slot.f_40218_, slot.getContainerSlot(), slot.f_40220_, slot.f_40221_));
            }
        }
    }

    /** The creative screen's menu. */
    public static class ItemPickerMenu extends AbstractContainerMenu {
        ItemPickerMenu() {
            super(null, 0);
        }

        void addSlot(Slot slot) {
            m_38897_(slot);
        }
    }
}
