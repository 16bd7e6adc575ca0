// Stand-in for the game loader: fired on the mod bus once for each registry, in the game's order.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final MappedRegistry<?> registry;

    public RegisterEvent(MappedRegistry<?> registry) {
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registry.key();
    }

    public MappedRegistry<?> getRegistry() {
        return registry;
    }

    /** Runs the consumer with a helper that registers into this event's registry, if it is the one named by key. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key == registry.key()) {
            MappedRegistry<T> target = (MappedRegistry<T>) registry;
            consumer.accept(target::register);
        }
    }

    /** Registers entries into the registry of the event it was handed by. */
    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(ResourceLocation id, T value);
    }
}
