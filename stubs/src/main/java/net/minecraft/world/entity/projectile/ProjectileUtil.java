// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** Helpers for projectiles: the hand holding a weapon, mob arrows and entity hits along a segment. */
public final class ProjectileUtil {

    private ProjectileUtil() {
    }

    /** getWeaponHoldingHand: the main hand if its item matches, else the off hand. */
    public static InteractionHand getWeaponHoldingHand(LivingEntity shooter, Predicate<Item> isWeapon) {
        return isWeapon.test(shooter.m_21205_().m_41720_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    /**
     * getMobArrow: a plain arrow fired by the mob (not yet shot or added to the level), with the base damage raised
     * by the distance factor.
     */
    public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) {
        Arrow arrow = new Arrow(shooter.m_9236_(), shooter);
        arrow.setEnchantmentEffectsFromEntity(shooter, distanceFactor);
        return arrow;
    }

    /**
     * The nearest entity (passing the filter) whose box, grown by 0.3, the segment from start to end crosses,
     * searched among the entities touching the area; null when none.
     */
    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 start, Vec3 end, AABB area,
            Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity hit = null;
        Vec3 hitAt = null;
        for (Entity entity : level.m_6249_(projectile, area, filter)) {
            AABB box = entity.m_20191_().m_82400_(0.3);
            java.util.Optional<Vec3> clip = box.m_82371_(start, end);
            if (clip.isPresent()) {
                double d = start.m_82557_(clip.get());
                if (d < best) {
                    best = d;
                    hit = entity;
                    hitAt = clip.get();
                }
            }
        }
        return hit == null ? null : new EntityHitResult(hit, hitAt);
    }
}
