// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * One hit's cause: the damage type, the entity that dealt it directly (an arrow, a mob's fist) and the entity
 * responsible (the shooter); either may be null. Made by {@link DamageSources}.
 */
public class DamageSource {
    private final ResourceKey<DamageType> typeKey;
    private final DamageType type;
    private final Entity directEntity;
    private final Entity causingEntity;
    private final Vec3 damageSourcePosition;

    public DamageSource(ResourceKey<DamageType> typeKey, Entity directEntity, Entity causingEntity, Vec3 position) {
        this.typeKey = typeKey;
        this.type = DamageTypes.get(typeKey);
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.damageSourcePosition = position;
    }

    public DamageSource(ResourceKey<DamageType> typeKey, Entity directEntity, Entity causingEntity) {
        this(typeKey, directEntity, causingEntity, null);
    }

    public DamageSource(ResourceKey<DamageType> typeKey) {
        this(typeKey, null, null, null);
    }

    /** getEntity: the entity responsible for the hit (the shooter of a projectile), or null. */
    public Entity m_7639_() {
        return causingEntity;
    }

    public Entity getEntity() {
        return m_7639_();
    }

    /** getDirectEntity: the entity that dealt the hit itself (the projectile), or null. */
    public Entity m_7640_() {
        return directEntity;
    }

    public Entity getDirectEntity() {
        return m_7640_();
    }

    /** is: whether this hit has the given damage type. */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return typeKey.equals(key);
    }

    public boolean is(ResourceKey<DamageType> key) {
        return m_276093_(key);
    }

    /** is: whether this hit's damage type is in the tag. */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return DamageTypes.isInTag(tag, typeKey);
    }

    public ResourceKey<DamageType> typeKey() {
        return typeKey;
    }

    public DamageType type() {
        return type;
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.msgId() + ")";
    }
}
