// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The player's own inventory menu. Slots in order: 0 crafting result, 1-4 crafting grid, 5-8
 * armor (head to feet), 9-35 main inventory, 36-44 hotbar, 45 off hand. Anything added later
 * (the mod's talisman slots) comes after 45.
 */
public class InventoryMenu extends AbstractContainerMenu {
    /** BLOCK_ATLAS: the texture atlas of block and item sprites. */
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");

    private final Player owner;
    public final boolean active;
    private final CraftingGrid craftSlots = new CraftingGrid(5);

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        this.active = active;
        this.owner = owner;
        m_38897_(new Slot(craftSlots, 0, 154, 28));
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 2; col++) {
                m_38897_(new Slot(craftSlots, 1 + col + row * 2, 98 + col * 18, 18 + row * 18));
            }
        }
        // armor: inventory slots 39 (head) down to 36 (feet)
        for (int i = 0; i < 4; i++) {
            m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18));
        }
        addPlayerInventorySlots(inventory, 8, 84);
        m_38897_(new Slot(inventory, 40, 77, 62));
    }

    public Player getOwner() {
        return owner;
    }

    /** The small container behind the crafting result and grid slots (no recipes are crafted in the host). */
    private static final class CraftingGrid implements Container {
        private final NonNullList<ItemStack> items;

        CraftingGrid(int size) {
            this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        }

        public int m_6643_() {
            return items.size();
        }

        public boolean m_7983_() {
            return items.stream().allMatch(ItemStack::m_41619_);
        }

        public ItemStack m_8020_(int slot) {
            return items.get(slot);
        }

        public ItemStack m_7407_(int slot, int amount) {
            ItemStack stack = items.get(slot);
            return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.m_41620_(amount);
        }

        public ItemStack m_8016_(int slot) {
            ItemStack stack = items.get(slot);
            items.set(slot, ItemStack.f_41583_);
            return stack;
        }

        public void m_6836_(int slot, ItemStack stack) {
            items.set(slot, stack);
        }

        public void m_6596_() {
        }

        public boolean m_6542_(Player player) {
            return true;
        }

        public void m_6211_() {
            for (int i = 0; i < items.size(); i++) {
                items.set(i, ItemStack.f_41583_);
            }
        }
    }
}
