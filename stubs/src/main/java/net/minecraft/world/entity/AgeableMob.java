// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that has a baby and a grown-up form (the host models no ageing). */
public abstract class AgeableMob extends PathfinderMob {

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }
}
