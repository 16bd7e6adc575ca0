// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

/**
 * Chases the mob's target and hits it when in reach and the attack cooldown (20 ticks) is over. The path to the
 * target is renewed every 4 to 10 ticks. With followingTargetEvenIfNotSeen false the chase ends when the
 * navigation finishes.
 */
public class MeleeAttackGoal extends net.minecraft.world.entity.ai.goal.Goal {
    private static final int ATTACK_INTERVAL = 20;
    /** The attacking mob. */
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_() && !isUntargetablePlayer(target);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_() || isUntargetablePlayer(target)) {
            return false;
        }
        return followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_();
    }

    private static boolean isUntargetablePlayer(LivingEntity target) {
        return target instanceof Player player && (player.m_5833_() || player.m_7500_());
    }

    @Override
    public void m_8056_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target != null) {
            f_25540_.m_21573_().m_5624_(target, speedModifier);
        }
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) {
            return;
        }
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double distanceSqr = f_25540_.m_20280_(target);
        ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);
        if ((followingTargetEvenIfNotSeen || f_25540_.m_21574_().m_148306_(target))
                && ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            if (!f_25540_.m_21573_().m_5624_(target, speedModifier)) {
                ticksUntilNextPathRecalculation += 15;
            }
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, distanceSqr);
    }

    /** checkAndPerformAttack: hits the target when it is in reach and the cooldown is over. */
    protected void m_6739_(LivingEntity target, double distanceSqr) {
        checkAndPerformAttack(target, distanceSqr);
    }

    protected void checkAndPerformAttack(LivingEntity target, double distanceSqr) {
        if (distanceSqr <= getAttackReachSqr(target) && m_25564_()) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    /** Squared reach: twice the attacker's width, squared, plus the target's width. */
    protected double getAttackReachSqr(LivingEntity target) {
        double reach = f_25540_.m_20205_() * 2.0F;
        return reach * reach + target.m_20205_();
    }

    /** resetAttackCooldown. */
    protected void m_25563_() {
        ticksUntilNextAttack = ATTACK_INTERVAL;
    }

    /** isTimeToAttack: the attack cooldown has run out. */
    protected boolean m_25564_() {
        return ticksUntilNextAttack <= 0;
    }
}
