// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PathfinderMob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

/** A mob that walks to places it rates with {@link #m_5610_ getWalkTargetValue}. */
public abstract class PathfinderMob extends Mob {

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /** getWalkTargetValue: how much the mob likes to walk to the position (higher is better). */
    public float m_5610_(BlockPos pos, LevelReader level) {
        return 0.0F;
    }

    /** isPathFinding: the navigation has a path to follow. */
    public boolean isPathFinding() {
        return !m_21573_().m_26571_();
    }
}
