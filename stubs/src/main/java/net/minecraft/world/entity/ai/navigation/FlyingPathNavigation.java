// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FlyingPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Navigation for flying mobs: moves straight through the air to the destination in three dimensions. */
public class FlyingPathNavigation extends net.minecraft.world.entity.ai.navigation.PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors = true;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected double verticalReach() {
        return Math.max(0.5, mob.m_20206_() * 0.5);
    }

    /** setCanOpenDoors. */
    public void m_26440_(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }

    /** setCanPassDoors. */
    public void m_26443_(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }

    public boolean canPassDoors() {
        return canPassDoors;
    }
}
