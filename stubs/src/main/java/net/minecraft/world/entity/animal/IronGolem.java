// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The iron golem; the mod only names it as a target class. */
public class IronGolem extends net.minecraft.world.entity.animal.AbstractGolem {

    public IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }
}
