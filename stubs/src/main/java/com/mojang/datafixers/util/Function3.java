// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Function3.
package com.mojang.datafixers.util;

/** A function of three arguments. */
@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
    R apply(T1 first, T2 second, T3 third);
}
