// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Flees from the nearest visible entity of the given class within maxDist: walks to a spot on the far side that
 * is farther from it, at walk speed, or sprint speed while it is within 7 blocks.
 */
public class AvoidEntityGoal<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.world.entity.ai.goal.Goal {
    protected final PathfinderMob mob;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    protected T toAvoid;
    protected final float maxDist;
    protected final Class<T> avoidClass;
    private Vec3 fleeTo;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        AABB box = mob.m_20191_().m_82377_(maxDist, 3.0, maxDist);
        List<T> found = mob.m_9236_().m_6443_(avoidClass, box, e -> e != mob && e.m_6084_()
                && !(e instanceof Player p && (p.m_5833_() || p.m_7500_()))
                && mob.m_20280_(e) <= (double) (maxDist * maxDist)
                && mob.m_21574_().m_148306_(e));
        toAvoid = null;
        double best = Double.MAX_VALUE;
        for (T e : found) {
            double d = mob.m_20280_(e);
            if (d < best) {
                best = d;
                toAvoid = e;
            }
        }
        if (toAvoid == null) {
            return false;
        }
        Vec3 pos = RandomPos.getLandPosAway(mob, 16, 7, toAvoid.m_20182_());
        if (pos == null) {
            return false;
        }
        if (toAvoid.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_) < toAvoid.m_20280_(mob)) {
            return false;
        }
        // Unlike the game, which also builds a path to this spot and gives false when none can be
        // made, this stub accepts the spot unchecked.
        fleeTo = pos;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        // The game follows the path made in canUse; this stub asks the navigation for the point
        // afresh.
        mob.m_21573_().m_26519_(fleeTo.f_82479_, fleeTo.f_82480_, fleeTo.f_82481_, walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        toAvoid = null;
    }

    @Override
    public void m_8037_() {
        if (toAvoid != null) {
            double speed = mob.m_20280_(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier;
            mob.m_21573_().setSpeedModifier(speed);
        }
    }
}
