// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Illusioner.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The illusioner: a spellcaster illager that shoots arrows at range. */
public class Illusioner extends net.minecraft.world.entity.monster.SpellcasterIllager implements net.minecraft.world.entity.monster.RangedAttackMob {

    public Illusioner(EntityType<? extends Illusioner> type, Level level) {
        super(type, level);
    }

    /** createAttributes: monster attributes with movement speed 0.5, follow range 18 and 32 health. */
    public static AttributeSupplier.Builder m_32931_() {
        return Monster.createMonsterAttributes()
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22277_, 18.0)
                .m_22268_(Attributes.f_22276_, 32.0);
    }

    /** Shoots an arrow at the target's lower third, aimed a little above by the horizontal distance. */
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        AbstractArrow arrow = ProjectileUtil.m_37300_(this, ItemStack.f_41583_, distanceFactor);
        double dx = target.m_20185_() - m_20185_();
        double dy = target.m_20227_(1.0 / 3.0) - arrow.m_20186_();
        double dz = target.m_20189_() - m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        arrow.m_6686_(dx, dy + horizontal * 0.2, dz, 1.6F, 14 - m_9236_().m_46791_().m_19028_() * 4);
        m_9236_().m_7967_(arrow);
    }

    @Override
    public IllagerArmPose m_6768_() {
        if (isCastingSpell()) {
            return IllagerArmPose.SPELLCASTING;
        }
        return m_5448_() != null ? IllagerArmPose.BOW_AND_ARROW : IllagerArmPose.CROSSED;
    }
}
