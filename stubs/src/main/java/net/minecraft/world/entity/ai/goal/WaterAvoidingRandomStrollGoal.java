// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.phys.Vec3;

/** A random stroll that only picks spots out of liquid (and from liquid heads for dry land). */
public class WaterAvoidingRandomStrollGoal extends net.minecraft.world.entity.ai.goal.RandomStrollGoal {

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    protected Vec3 m_7037_() {
        if (RandomPos.isLiquid(mob.m_9236_(), mob.m_20183_())) {
            Vec3 dry = RandomPos.getDryLandPos(mob, 15, 7);
            return dry != null ? dry : super.m_7037_();
        }
        return RandomPos.getDryLandPos(mob, 10, 7);
    }
}
