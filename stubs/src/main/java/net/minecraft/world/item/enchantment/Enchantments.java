// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

/** The vanilla enchantments the mod names. */
public class Enchantments {
    /** punch: the arrow knockback of a bow. */
    public static final Enchantment f_44980_ = new Enchantment(new ResourceLocation("minecraft", "punch"), 2);

    private Enchantments() {
    }
}
