// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TieredItem.
package net.minecraft.world.item;

/** An item made of a tier; it wears out after the tier's number of uses. */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(withTierDurability(tier, properties));
        this.tier = tier;
    }

    private static Item.Properties withTierDurability(Tier tier, Item.Properties properties) {
        if (properties.maxDamage == 0) {
            properties.m_41503_(tier.getUses());
        }
        return properties;
    }
}
