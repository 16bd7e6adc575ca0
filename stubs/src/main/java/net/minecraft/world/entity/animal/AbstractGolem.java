// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A golem: a pathfinding mob that does not despawn. */
public abstract class AbstractGolem extends net.minecraft.world.entity.PathfinderMob {

    protected AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) {
        super(type, level);
    }
}
