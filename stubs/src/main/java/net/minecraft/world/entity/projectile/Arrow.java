// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** The plain arrow that mobs shoot (see {@link ProjectileUtil#m_37300_}). */
public class Arrow extends net.minecraft.world.entity.projectile.AbstractArrow {

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, LivingEntity shooter) {
        super(EntityType.ARROW, shooter, level);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(Items.ARROW);
    }
}
