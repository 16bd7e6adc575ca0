// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TagKey.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The name of a tag: the registry it groups entries of, and its id. Keys are interned. */
public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** Host: the key of the tag with the id in the registry (the game's create). */
    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + " / " + location, k -> new TagKey<>(registry, location));
    }

    /** Host: the registry whose entries the tag groups. */
    public ResourceKey<? extends Registry<T>> registry() {
        return registry;
    }

    /** Host: the tag's id. */
    public ResourceLocation location() {
        return location;
    }

    /** Host: whether the entry with the id is in the tag (see HostTagTable). */
    public boolean containsId(ResourceLocation id) {
        return id != null && HostTagTable.members(this).contains(id);
    }

    /** Host: whether the registered value is in the tag; an unregistered value is in no tag. */
    public boolean contains(T value) {
        MappedRegistry<T> reg = MappedRegistry.byKey(registry);
        return reg != null && containsId(reg.m_7981_(value));
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
