// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DynamicOps.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

/**
 * Host: how one data format (e.g. NBT) builds and reads generic values, so a Codec can write to and read
 * from it: maps of names, lists, strings and numbers.
 */
public interface DynamicOps<T> {
    T createString(String value);

    T createNumeric(Number value);

    T createBoolean(boolean value);

    /** A map of names to values, in the given order. */
    T createMap(Map<String, T> entries);

    T createList(List<T> elements);

    DataResult<String> getStringValue(T input);

    DataResult<Number> getNumberValue(T input);

    DataResult<Map<String, T>> getMapValues(T input);

    DataResult<List<T>> getListValues(T input);
}
