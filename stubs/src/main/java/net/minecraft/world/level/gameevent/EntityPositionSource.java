// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityPositionSource.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** The position of an entity, raised by a height offset; none once the entity is removed. */
public class EntityPositionSource implements net.minecraft.world.level.gameevent.PositionSource {
    private final Entity entity;
    private final float yOffset;

    public EntityPositionSource(Entity entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    @Override
    public Optional<Vec3> getPosition(Level level) {
        if (entity.isRemoved()) {
            return Optional.empty();
        }
        return Optional.of(new Vec3(entity.m_20185_(), entity.m_20186_() + yOffset, entity.m_20189_()));
    }
}
