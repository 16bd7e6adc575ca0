// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MoveTowardsTargetGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Walks to where the target stands while the target is within the given distance. */
public class MoveTowardsTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    private final PathfinderMob mob;
    private LivingEntity target;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        target = mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (target.m_20280_(mob) > (double) (within * within)) {
            return false;
        }
        // The game aims at a random spot up to 16 blocks toward the target, failing when none
        // exists; this stub aims at the target itself.
        wantedX = target.m_20185_();
        wantedY = target.m_20186_();
        wantedZ = target.m_20189_();
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && target != null && target.m_6084_()
                && target.m_20280_(mob) < (double) (within * within);
    }

    @Override
    public void m_8041_() {
        target = null;
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }
}
