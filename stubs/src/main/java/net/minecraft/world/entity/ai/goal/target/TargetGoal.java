// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Base of the goals that choose the mob's attack target. While running it keeps the target as long as the target
 * is alive, attackable and within follow range; with mustSee it drops a target unseen for unseenMemoryTicks
 * (default 60) ticks. Stopping clears the mob's target.
 */
public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    private static final int DEFAULT_UNSEEN_MEMORY_TICKS = 60;
    /** The mob that picks targets. */
    protected final net.minecraft.world.entity.Mob f_26135_;
    protected final boolean mustSee;
    private final boolean mustReach;
    protected LivingEntity targetMob;
    private int unseenTicks;
    protected int unseenMemoryTicks = DEFAULT_UNSEEN_MEMORY_TICKS;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.mustSee = mustSee;
        this.mustReach = mustReach;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) {
            target = targetMob;
        }
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) {
            return false;
        }
        double range = getFollowDistance();
        if (f_26135_.m_20280_(target) > range * range) {
            return false;
        }
        if (mustSee) {
            if (f_26135_.m_21574_().m_148306_(target)) {
                unseenTicks = 0;
            } else if (++unseenTicks > reducedTickDelay(unseenMemoryTicks)) {
                return false;
            }
        }
        f_26135_.m_6710_(target);
        return true;
    }

    /** The mob's follow range attribute (16 when it has none). */
    protected double getFollowDistance() {
        net.minecraft.world.entity.ai.attributes.AttributeInstance range = f_26135_.m_21051_(Attributes.f_22277_);
        return range == null ? 16.0 : range.getValue();
    }

    @Override
    public void m_8056_() {
        unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        targetMob = null;
    }

    /** Whether the candidate may become the target: alive, not the mob, not a creative/spectator player, seen if required, within range. */
    protected boolean canAttack(LivingEntity candidate, boolean checkSight) {
        if (candidate == null || candidate == f_26135_ || !candidate.m_6084_()) {
            return false;
        }
        if (candidate instanceof Player player && (player.m_5833_() || player.m_7500_())) {
            return false;
        }
        double range = getFollowDistance();
        if (f_26135_.m_20280_(candidate) > range * range) {
            return false;
        }
        return !checkSight || f_26135_.m_21574_().m_148306_(candidate);
    }

    /** setUnseenMemoryTicks: how long (in ticks) an unseen target is kept when the goal must see it. */
    public TargetGoal m_26146_(int ticks) {
        this.unseenMemoryTicks = ticks;
        return this;
    }
}
