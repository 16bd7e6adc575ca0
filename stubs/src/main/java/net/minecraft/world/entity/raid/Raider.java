// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A mob that can take part in raids (raids are not run by the host). */
public abstract class Raider extends net.minecraft.world.entity.monster.PatrollingMonster {

    protected Raider(EntityType<? extends Raider> type, Level level) {
        super(type, level);
    }
}
