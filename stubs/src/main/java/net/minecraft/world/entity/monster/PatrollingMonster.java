// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PatrollingMonster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A monster that can walk in patrols (illagers); patrols themselves are not run by the host. */
public abstract class PatrollingMonster extends net.minecraft.world.entity.monster.Monster {

    protected PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) {
        super(type, level);
    }
}
