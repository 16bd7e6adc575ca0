// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StatType.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

/** A kind of statistic kept per value (per item, per block, ...); each value has one Stat. */
public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    /** Host: a stat type with the name (e.g. "used"). */
    public StatType(String name) {
        this.name = name;
    }

    /** Host: the type's name. */
    public String getName() {
        return name;
    }

    /** get: the statistic of the value, made on first use. */
    public synchronized Stat<T> m_12902_(T value) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    @Override
    public String toString() {
        return "StatType[" + name + "]";
    }
}
