/*
 * An Illusioner subclass that replaces the inherited goals with bow attacks on players and removes
 * itself after a fixed number of m_8119_ calls. Its arrows carry a fixed base damage, set after
 * any bow-specific replacement. m_6673_ returns false for every source, and m_32931_ starts from
 * Illusioner's attributes and overrides three of them.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrandIllusionerCloneEntity extends Illusioner {
    /**
     * Counted while m_5776_ is false; the 301st call removes the clone.
     */
    private static final int LIFETIME_TICKS = 300;
    private static final double CLONE_ARROW_DAMAGE = 5.0d;

    private int age;

    public GrandIllusionerCloneEntity(EntityType<? extends GrandIllusionerCloneEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed modifier 0.5, attack interval 20 and range 15.
        this.f_21345_.m_25352_(1, new RangedBowAttackGoal<>(this, 0.5d, 20, 15.0f));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().m_5776_() && ++this.age > LIFETIME_TICKS) {
            m_146870_();
        }
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return false;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // The arrow item comes from whichever hand holds a BowItem. If the main hand holds a bow,
        // its customArrow may replace the arrow.
        ItemStack projectile = m_6298_(m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item instanceof BowItem)));
        AbstractArrow arrow = ProjectileUtil.m_37300_(this, projectile, distanceFactor);
        if (m_21205_().m_41720_() instanceof BowItem bowItem) {
            arrow = bowItem.customArrow(arrow);
        }
        // Set after any customArrow replacement, so every arrow from the clone has base damage 5.
        arrow.m_36781_(CLONE_ARROW_DAMAGE);
        double dx = target.m_20185_() - m_20185_();
        // Aims at one third of the target's height, measured from the arrow's own y.
        double dy = target.m_20227_(0.3333333333333333d) - arrow.m_20186_();
        double dz = target.m_20189_() - m_20189_();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        // Adds 0.2 of the horizontal distance to dy; dx 12 and dz 5 give 13, raising dy by 2.6.
        // Inaccuracy is 14 minus 4 times m_19028_, so a value of 2 gives 6.
        arrow.m_6686_(dx, dy + horizontalDist * 0.20000000298023224d, dz, 1.6f, (14 - m_9236_().m_46791_().m_19028_() * 4));
        // If m_188501_ returns 0.5, the pitch is 1 / (0.2 + 0.8) = 1.0.
        m_5496_(SoundEvents.f_12382_, 1.0f, 1.0f / (m_217043_().m_188501_() * 0.4f + 0.8f));
        m_9236_().m_7967_(arrow);
    }

    public static AttributeSupplier.Builder m_32931_() {
        // All other Illusioner attributes are kept; these three become 1, 0 and 0.
        AttributeSupplier.Builder builder = Illusioner.m_32931_();
        builder = builder.m_22268_(Attributes.f_22276_, 1.0d);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0d);
        builder = builder.m_22268_(Attributes.f_22278_, 0.0d);
        return builder;
    }
}
