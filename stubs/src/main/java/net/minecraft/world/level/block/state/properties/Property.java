// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/**
 * One named property of a block or fluid state, with a fixed, ordered set of possible values.
 * Properties compare by identity: two properties with the same name are still different keys.
 */
public abstract class Property<T extends java.lang.Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    /** The property's name as written in state strings (e.g. "facing"). */
    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    /** Every value this property can take, in order; the first is the default in a new definition. */
    public abstract Collection<T> getPossibleValues();

    /** The name of one value as written in state strings. */
    public abstract String getName(T value);

    /** The value with the given name, if the property has one. */
    public abstract Optional<T> getValue(String valueName);

    /** The value after the given one, wrapping around to the first. */
    public T next(T value) {
        T first = null;
        boolean take = false;
        for (T v : getPossibleValues()) {
            if (first == null) {
                first = v;
            }
            if (take) {
                return v;
            }
            if (v.equals(value)) {
                take = true;
            }
        }
        return first;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + getPossibleValues() + "}";
    }
}
