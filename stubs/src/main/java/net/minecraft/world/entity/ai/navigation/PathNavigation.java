// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A mob's navigation, in a straight-line form: it holds a destination (a point, or an entity it follows) and a
 * speed modifier, and each tick hands the next point to the mob's move control until the mob is within reach of
 * the destination. There is no path search: a destination is always accepted. A navigation that makes no
 * progress for {@link #STUCK_TICKS} ticks gives up.
 */
public abstract class PathNavigation {
    public static final int STUCK_TICKS = 100;
    protected final Mob mob;
    protected final Level level;
    protected double speedModifier;
    protected boolean canFloat;
    private Vec3 target;
    private Entity targetEntity;
    private boolean inProgress;
    private double bestDistanceSqr;
    private int ticksWithoutProgress;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** moveTo: heads for the entity (following it as it moves). */
    public boolean m_5624_(Entity entity, double speedModifier) {
        if (entity == null) {
            return false;
        }
        boolean sameTarget = inProgress && targetEntity == entity;
        this.targetEntity = entity;
        this.target = entity.m_20182_();
        this.speedModifier = speedModifier;
        if (!sameTarget) {
            begin();
        }
        return true;
    }

    /** moveTo: heads for the point. */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.targetEntity = null;
        this.target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        begin();
        return true;
    }

    private void begin() {
        inProgress = true;
        bestDistanceSqr = Double.MAX_VALUE;
        ticksWithoutProgress = 0;
    }

    /** stop: drops the destination. */
    public void m_26573_() {
        inProgress = false;
        target = null;
        targetEntity = null;
    }

    /** isDone: true when there is no destination (reached, stopped or given up). */
    public boolean m_26571_() {
        return !inProgress;
    }

    /** setCanFloat: whether the mob may swim across liquid. */
    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean canFloat() {
        return canFloat;
    }

    public void setSpeedModifier(double speedModifier) {
        this.speedModifier = speedModifier;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }

    /** Called by the mob each server tick. */
    public void tick() {
        if (!inProgress) {
            return;
        }
        if (targetEntity != null) {
            if (!targetEntity.m_6084_() || targetEntity.m_9236_() != mob.m_9236_()) {
                m_26573_();
                return;
            }
            target = targetEntity.m_20182_();
        }
        if (hasReached(target)) {
            m_26573_();
            return;
        }
        double distanceSqr = mob.m_20275_(target.f_82479_, target.f_82480_, target.f_82481_);
        if (distanceSqr < bestDistanceSqr - 0.01) {
            bestDistanceSqr = distanceSqr;
            ticksWithoutProgress = 0;
        } else if (++ticksWithoutProgress >= STUCK_TICKS) {
            m_26573_();
            return;
        }
        Vec3 next = nextPoint(target);
        mob.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, speedModifier);
    }

    /** Whether the mob is close enough to the destination to stop. */
    protected boolean hasReached(Vec3 destination) {
        double reach = Math.max(0.5, mob.m_20205_() * 0.5);
        if (targetEntity != null) {
            reach += targetEntity.m_20205_() * 0.5;
        }
        double dx = destination.f_82479_ - mob.m_20185_();
        double dz = destination.f_82481_ - mob.m_20189_();
        double dy = destination.f_82480_ - mob.m_20186_();
        return dx * dx + dz * dz <= reach * reach && Math.abs(dy) < verticalReach();
    }

    /** How far up or down the destination may be while counting as reached. */
    protected double verticalReach() {
        return 1.0;
    }

    /** The point handed to the move control this tick; straight at the destination. */
    protected Vec3 nextPoint(Vec3 destination) {
        return destination;
    }
}
