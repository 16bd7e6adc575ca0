// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;

/**
 * Targets whoever last hurt the mob (each hurt once), unless the attacker is of one of the ignored classes. With
 * alert-others on, nearby idle mobs of the same class (within follow range) take the attacker as target too,
 * except those of the classes given to {@link #m_26044_}.
 */
public class HurtByTargetGoal extends net.minecraft.world.entity.ai.goal.target.TargetGoal {
    private boolean alertSameType;
    private int timestamp = Integer.MIN_VALUE;
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        int lastHurtTime = f_26135_.m_21213_();
        LivingEntity attacker = f_26135_.m_21188_();
        if (lastHurtTime == timestamp || attacker == null) {
            return false;
        }
        for (Class<?> ignored : toIgnoreDamage) {
            if (ignored.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return canAttack(attacker, false);
    }

    /** setAlertOthers: also rally nearby mobs of the same class, except those of the given classes. */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_21188_());
        targetMob = f_26135_.m_5448_();
        timestamp = f_26135_.m_21213_();
        unseenMemoryTicks = 300;
        if (alertSameType) {
            alertOthers();
        }
        super.m_8056_();
    }

    protected void alertOthers() {
        LivingEntity attacker = f_26135_.m_21188_();
        if (attacker == null) {
            return;
        }
        double range = getFollowDistance();
        AABB box = new AABB(f_26135_.m_20185_(), f_26135_.m_20186_(), f_26135_.m_20189_(),
                f_26135_.m_20185_() + 1.0, f_26135_.m_20186_() + 1.0, f_26135_.m_20189_() + 1.0).m_82377_(range, 10.0, range);
        List<? extends Mob> others = f_26135_.m_9236_().m_6443_(f_26135_.getClass(), box, e -> true);
        for (Mob other : others) {
            if (other == f_26135_ || other.m_5448_() != null || other == attacker) {
                continue;
            }
            boolean ignored = false;
            if (toIgnoreAlert != null) {
                for (Class<?> cls : toIgnoreAlert) {
                    if (other.getClass() == cls) {
                        ignored = true;
                        break;
                    }
                }
            }
            if (!ignored) {
                alertOther(other, attacker);
            }
        }
    }

    protected void alertOther(Mob other, LivingEntity attacker) {
        other.m_6710_(attacker);
    }
}
