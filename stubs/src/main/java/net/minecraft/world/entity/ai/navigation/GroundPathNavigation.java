// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Navigation for walking mobs: a destination counts as reached within 1.5 blocks of height. */
public class GroundPathNavigation extends net.minecraft.world.entity.ai.navigation.PathNavigation {

    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected double verticalReach() {
        return 1.5;
    }
}
