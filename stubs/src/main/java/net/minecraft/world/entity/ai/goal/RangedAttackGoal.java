// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Keeps the target in sight and within attackRadius (closing in otherwise) and shoots it through
 * {@link RangedAttackMob#m_6504_} every attack interval ticks while it is seen. The distance factor passed to the
 * shot is the distance over the radius, clamped to [0.1, 1].
 */
public class RangedAttackGoal extends net.minecraft.world.entity.ai.goal.Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private LivingEntity target;
    private int attackTime = -1;
    private final double speedModifier;
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    private final float attackRadiusSqr;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
    }

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
        // This stub checks for Mob and throws IllegalArgumentException for any other implementer,
        // whereas the game only rejects non-LivingEntity implementers this way and then fails on
        // the Mob cast with a ClassCastException.
        if (!(rangedAttackMob instanceof Mob)) {
            throw new IllegalArgumentException("RangedAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackIntervalMax = attackIntervalMax;
        this.attackRadius = attackRadius;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity candidate = mob.m_5448_();
        if (candidate != null && candidate.m_6084_()) {
            target = candidate;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() || (target != null && target.m_6084_() && !mob.m_21573_().m_26571_());
    }

    @Override
    public void m_8041_() {
        target = null;
        seeTime = 0;
        attackTime = -1;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // A null target makes this tick do nothing in this stub, whereas the game's tick reads the
        // target without a null check and so throws.
        if (target == null) {
            return;
        }
        double distanceSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);
        seeTime = canSee ? seeTime + 1 : 0;
        if (distanceSqr <= (double) attackRadiusSqr && seeTime >= 5) {
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(target, speedModifier);
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--attackTime == 0) {
            if (!canSee) {
                return;
            }
            float factor = (float) Math.sqrt(distanceSqr) / attackRadius;
            float clamped = Math.max(0.1F, Math.min(1.0F, factor));
            rangedAttackMob.m_6504_(target, clamped);
            attackTime = (int) Math.floor(factor * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
        } else if (attackTime < 0) {
            double factor = Math.sqrt(distanceSqr) / attackRadius;
            attackTime = (int) Math.floor(factor * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
        }
    }
}
