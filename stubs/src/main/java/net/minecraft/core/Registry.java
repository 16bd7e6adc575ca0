// Stand-in for the game: a registry of ids to entries, filled at load and frozen after.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** get: the entry under the id, or null. */
    T m_7745_(ResourceLocation id);

    /** Readable spelling of m_7745_. */
    default T get(ResourceLocation id) {
        return m_7745_(id);
    }

    /** getKey: the id of the entry, or null. */
    ResourceLocation m_7981_(T value);

    /** getOptional. */
    default Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(m_7745_(id));
    }

    /** getHolder: the holder of the entry under the key, if registered. */
    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    /** asLookup: a getter of this registry's entries by key. */
    default HolderGetter<T> m_255303_() {
        return this::m_203636_;
    }

    Set<ResourceLocation> keySet();
}
