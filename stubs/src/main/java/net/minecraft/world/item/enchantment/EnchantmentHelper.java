// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Reads and writes a stack's enchantments: the stack tag's "Enchantments" list, one compound per
 * enchantment with its "id" and "lvl".
 */
public class EnchantmentHelper {
    private static final String LIST = "Enchantments";

    private EnchantmentHelper() {
    }

    /** getItemEnchantmentLevel: the enchantment's level on the stack, 0 when it has none. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack == null || stack.m_41619_() || !stack.m_41782_()) {
            return 0;
        }
        ListTag list = stack.m_41783_().m_128437_(LIST, Tag.TAG_COMPOUND);
        String id = enchantment.getId().toString();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (id.equals(entry.m_128461_("id"))) {
                return Math.max(0, entry.m_128451_("lvl"));
            }
        }
        return 0;
    }
}
