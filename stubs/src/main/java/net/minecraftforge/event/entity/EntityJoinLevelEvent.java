// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when an entity is about to be added to a level; cancelling keeps it out. */
@Cancelable
public class EntityJoinLevelEvent extends EntityEvent {
    private final Level level;

    public EntityJoinLevelEvent(Entity entity, Level level) {
        super(entity);
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }
}
