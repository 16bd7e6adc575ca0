// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SwordItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

/**
 * A sword: held in the main hand it adds its attack damage (own value plus the tier's bonus) and
 * its attack speed to the holder's base values; each hit wears it by one.
 */
public class SwordItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeedModifier;
    }

    /** The damage this sword adds to the holder's attack damage. */
    public float getDamage() {
        return attackDamage;
    }

    /** hurtEnemy: a hit wears the sword by one. */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, user -> {
        });
        return true;
    }
}
