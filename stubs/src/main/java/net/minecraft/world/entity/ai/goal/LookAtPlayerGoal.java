// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * With the given probability per check (default 0.02), looks at the nearest entity of the given class within
 * lookDistance for 40 to 79 ticks (the mob's target instead, when it has one of that class).
 */
public class LookAtPlayerGoal extends net.minecraft.world.entity.ai.goal.Goal {
    public static final float DEFAULT_PROBABILITY = 0.02F;
    protected final Mob mob;
    protected LivingEntity lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, DEFAULT_PROBABILITY);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= probability) {
            return false;
        }
        LivingEntity target = mob.m_5448_();
        if (target != null && lookAtType.isInstance(target)) {
            lookAt = target;
        } else {
            lookAt = findNearest();
        }
        return lookAt != null;
    }

    private LivingEntity findNearest() {
        AABB box = mob.m_20191_().m_82377_(lookDistance, 3.0, lookDistance);
        // The game's search also needs the mob to have line of sight to the entity; this stub
        // takes the nearest living one in range, seen or not.
        List<? extends LivingEntity> found = mob.m_9236_().m_6443_(lookAtType, box,
                e -> e != mob && e.m_6084_() && mob.m_20280_(e) <= (double) (lookDistance * lookDistance));
        LivingEntity nearest = null;
        double best = Double.MAX_VALUE;
        for (LivingEntity e : found) {
            double d = mob.m_20280_(e);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        return nearest;
    }

    @Override
    public boolean m_8045_() {
        if (lookAt == null || !lookAt.m_6084_()) {
            return false;
        }
        if (mob.m_20280_(lookAt) > (double) (lookDistance * lookDistance)) {
            return false;
        }
        return lookTime > 0;
    }

    @Override
    public void m_8056_() {
        lookTime = adjustedTickDelay(40 + mob.m_217043_().m_188503_(40));
    }

    @Override
    public void m_8041_() {
        lookAt = null;
    }

    @Override
    public void m_8037_() {
        if (lookAt != null && lookAt.m_6084_()) {
            mob.m_21563_().m_24946_(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_());
            lookTime--;
        }
    }
}
