// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A hostile pathfinding mob. */
public abstract class Monster extends net.minecraft.world.entity.PathfinderMob implements net.minecraft.world.entity.monster.Enemy {

    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** The mob attributes plus attack damage. */
    public static AttributeSupplier.Builder createMonsterAttributes() {
        return Mob.m_21552_().add(Attributes.f_22281_);
    }

    /** getProjectile: an arrow for a projectile weapon (bow), else nothing. */
    public ItemStack m_6298_(ItemStack weapon) {
        if (weapon.m_41720_() instanceof ProjectileWeaponItem) {
            return new ItemStack(Items.ARROW);
        }
        return ItemStack.f_41583_;
    }

    /**
     * isDarkEnoughToSpawn, in a plain form without a light engine: dark at night, and by day where a non-air block
     * covers the spot within {@link #COVER_SCAN} blocks above it.
     */
    public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        if (!level.m_6018_().m_46461_()) {
            return true;
        }
        BlockPos above = pos.m_7494_();
        for (int i = 0; i < COVER_SCAN; i++) {
            if (!level.m_8055_(above).m_60795_()) {
                return true;
            }
            above = above.m_7494_();
        }
        return false;
    }

    /** How many blocks above a spawn spot are searched for cover by day. */
    public static final int COVER_SCAN = 64;
}
