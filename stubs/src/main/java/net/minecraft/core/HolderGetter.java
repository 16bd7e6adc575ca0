// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HolderGetter.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** A read-only view that finds registry entries by key. */
public interface HolderGetter<T> {
    /** Host: the entry under the key, if there is one. */
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);
}
