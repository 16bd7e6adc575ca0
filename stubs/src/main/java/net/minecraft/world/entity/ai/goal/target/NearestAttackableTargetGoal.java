// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * With a 1 in randomInterval chance per check (default 10), targets the nearest attackable entity of the given
 * class within follow range (4 blocks up or down) that passes the predicate and, with mustSee, is in sight.
 */
public class NearestAttackableTargetGoal<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.world.entity.ai.goal.target.TargetGoal {
    private static final int DEFAULT_RANDOM_INTERVAL = 10;
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, false, selector);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.randomInterval = reducedTickDelay(randomInterval);
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0) {
            return false;
        }
        findTarget();
        return target != null;
    }

    protected AABB getTargetSearchArea(double range) {
        return f_26135_.m_20191_().m_82377_(range, 4.0, range);
    }

    protected void findTarget() {
        double range = getFollowDistance();
        // The game picks the nearest entity by distance from the mob's eyes and filters with its
        // combat targeting conditions, such as teams and invisibility; this stub measures from the
        // mob's position and tests only the selector and canAttack.
        List<T> found = f_26135_.m_9236_().m_6443_(targetType, getTargetSearchArea(range),
                e -> (selector == null || selector.test(e)) && canAttack(e, mustSee));
        LivingEntity nearest = null;
        double best = Double.MAX_VALUE;
        for (T e : found) {
            double d = f_26135_.m_20280_(e);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        target = nearest;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(target);
        super.m_8056_();
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }
}
