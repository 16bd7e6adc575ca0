// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Now and then (a 1 in interval chance per check, default 120) walks to a random spot up to 10 blocks away
 * horizontally and 7 vertically; {@link #m_7037_()} picks the spot and subclasses change it.
 */
public class RandomStrollGoal extends net.minecraft.world.entity.ai.goal.Goal {
    public static final int DEFAULT_INTERVAL = 120;
    protected final PathfinderMob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected final double speedModifier;
    protected int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, DEFAULT_INTERVAL);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188503_(reducedTickDelay(interval)) != 0) {
            return false;
        }
        Vec3 pos = m_7037_();
        if (pos == null) {
            return false;
        }
        wantedX = pos.f_82479_;
        wantedY = pos.f_82480_;
        wantedZ = pos.f_82481_;
        return true;
    }

    /** getPosition: the destination of the next stroll, or null for none this time. */
    protected Vec3 m_7037_() {
        return RandomPos.getLandPos(mob, 10, 7);
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    /** setInterval: the stroll chance becomes 1 in this many checks. */
    public void m_25746_(int interval) {
        this.interval = interval;
    }
}
