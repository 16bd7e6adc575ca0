// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * An open menu: its slots in order and the stack carried on the cursor. Screens are not drawn in
 * the host; the menu keeps only its data.
 */
public abstract class AbstractContainerMenu {
    /** slots. */
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.f_41583_;
    private int changeCount;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    /** addSlot: appends the slot and gives it its menu number. */
    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** Adds the player's main inventory (3 rows) and hotbar below a menu's own slots. */
    protected void addPlayerInventorySlots(Inventory inventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                m_38897_(new Slot(inventory, 9 + col + row * 9, left + col * 18, top + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(inventory, col, left + col * 18, top + 58));
        }
    }

    /** getSlot. */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /** getCarried: the stack on the cursor. */
    public ItemStack m_142621_() {
        return carried;
    }

    /** setCarried. */
    public void m_142503_(ItemStack stack) {
        this.carried = stack == null ? ItemStack.f_41583_ : stack;
    }

    /** broadcastChanges: tells watchers the slots changed (the host counts the broadcasts). */
    public void m_38946_() {
        changeCount++;
    }
}
