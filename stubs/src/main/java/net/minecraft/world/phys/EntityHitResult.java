// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityHitResult.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/** A hit on an entity. */
public class EntityHitResult extends net.minecraft.world.phys.HitResult {
    private final Entity entity;

    /** A hit on the entity at its position. */
    public EntityHitResult(Entity entity) {
        this(entity, entity.m_20182_());
    }

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    /** Host: the entity hit (the game's getEntity). */
    public Entity getEntity() {
        return entity;
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }
}
