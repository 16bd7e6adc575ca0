// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * The registries a level or server sees. The host has one set: every MappedRegistry created under
 * a key; a data-driven registry (structures, biomes, ...) that nothing created yet starts empty
 * and is filled from the data the server loads.
 */
public interface RegistryAccess {
    /** registryOrThrow: the registry under the key. */
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    /** The host's registries. */
    static RegistryAccess host() {
        return Host.INSTANCE;
    }

    final class Host implements RegistryAccess {
        static final Host INSTANCE = new Host();

        private Host() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
            ResourceKey<? extends Registry<E>> own = (ResourceKey<? extends Registry<E>>) key;
            MappedRegistry<E> registry = MappedRegistry.byKey(own);
            if (registry == null) {
                registry = new MappedRegistry<>(own);
            }
            return registry;
        }
    }
}
