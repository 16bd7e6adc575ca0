// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WaterAvoidingRandomFlyingGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.phys.Vec3;

/** A random flight to an air spot up to 8 blocks away horizontally and 7 vertically, never into liquid. */
public class WaterAvoidingRandomFlyingGoal extends net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal {

    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    protected Vec3 m_7037_() {
        Vec3 air = RandomPos.getAirPos(mob, 8, 7);
        return air != null ? air : RandomPos.getDryLandPos(mob, 8, 4);
    }
}
