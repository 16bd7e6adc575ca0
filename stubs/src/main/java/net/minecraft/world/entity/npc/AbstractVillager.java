// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractVillager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A villager-like mob; the mod only names it as a target class. */
public abstract class AbstractVillager extends net.minecraft.world.entity.AgeableMob {

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }
}
