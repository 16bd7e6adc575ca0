// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** A handle on a value, usually a registry entry (then it also knows the entry's key). */
public interface Holder<T> extends java.util.function.Supplier<T> {

    /** value. */
    T m_203334_();

    /** The value (readable spelling of m_203334_). */
    @Override
    default T get() {
        return m_203334_();
    }

    /** unwrapKey: the registry key, when this holds a registry entry. */
    default Optional<ResourceKey<T>> m_203543_() {
        return Optional.empty();
    }

    /** is: whether this holds the registry entry under the key. */
    default boolean m_203565_(ResourceKey<T> key) {
        return m_203543_().map(k -> k == key || k.equals(key)).orElse(false);
    }

    /** Host: a holder of a plain value that is no registry entry. */
    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    /** A holder of one registry entry: its key and (once bound) its value. */
    public static class Reference<T> implements net.minecraft.core.Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        /** Host: a reference to the entry under the key, bound to the value (which may come later). */
        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        /** Host: binds the value, for entries registered after their reference was handed out. */
        public void bindValue(T value) {
            this.value = value;
        }

        /** Host: the entry's key. */
        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T m_203334_() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            }
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
