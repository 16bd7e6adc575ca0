// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Stat.
package net.minecraft.stats;

/** One statistic: a stat type for one value. */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    /** Host: the stat's type. */
    public StatType<T> getType() {
        return type;
    }

    /** Host: the value counted. */
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return type.getName() + ":" + value;
    }
}
