// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

/** The vanilla entity type tags the mod names; members come from the tag resources (HostTagTable). */
public final class EntityTypeTags {
    /** raiders: the illager raid mobs. */
    public static final TagKey<EntityType<?>> f_13121_ = tag("raiders");
    /** Readable spelling of f_13121_. */
    public static final TagKey<EntityType<?>> RAIDERS = f_13121_;
    /** undead: the mobs that burn in daylight and are hurt by healing. */
    public static final TagKey<EntityType<?>> UNDEAD = tag("undead");

    private EntityTypeTags() {
    }

    private static TagKey<EntityType<?>> tag(String id) {
        return TagKey.create(Registries.f_256780_, new ResourceLocation("minecraft", id));
    }
}
