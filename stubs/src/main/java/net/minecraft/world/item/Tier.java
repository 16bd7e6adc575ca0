// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Tier.
package net.minecraft.world.item;

/** The material grade of a tool or weapon. */
public interface Tier {
    /** Durability of an item of this tier. */
    int getUses();

    /** Mining speed. */
    float getSpeed();

    /** Damage added to a weapon's own damage. */
    float getAttackDamageBonus();

    /** Mining level. */
    int getLevel();

    int getEnchantmentValue();
}
