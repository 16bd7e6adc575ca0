// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PanicGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Runs to a random spot (5 blocks around, 4 up or down; away from the attacker when there is one) while the mob
 * was hurt by a mob in the last 100 ticks or is on fire.
 */
public class PanicGoal extends net.minecraft.world.entity.ai.goal.Goal {
    public static final int PANIC_TICKS = 100;
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected boolean isRunning;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!shouldPanic()) {
            return false;
        }
        LivingEntity attacker = mob.m_21188_();
        Vec3 pos = attacker != null
                ? RandomPos.getLandPosAway(mob, 5, 4, attacker.m_20182_())
                : RandomPos.getLandPos(mob, 5, 4);
        if (pos == null) {
            return false;
        }
        posX = pos.f_82479_;
        posY = pos.f_82480_;
        posZ = pos.f_82481_;
        return true;
    }

    protected boolean shouldPanic() {
        boolean recentlyHurt = mob.m_21188_() != null && mob.f_19797_ - mob.m_21213_() < PANIC_TICKS;
        return recentlyHurt || mob.m_6060_();
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(posX, posY, posZ, speedModifier);
        isRunning = true;
    }

    @Override
    public void m_8041_() {
        isRunning = false;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }
}
