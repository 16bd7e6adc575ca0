// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Dynamic.
package com.mojang.serialization;

/** A value together with the ops of its format. */
public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }
}
