// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StateHolder.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * One combination of property values of an owner (a block or a fluid). All states of an owner are
 * made once by its {@link StateDefinition}; changing a value looks up the sibling state, so states
 * can be compared with ==.
 */
public class StateHolder<O, S> {
    /** owner: the block or fluid this state belongs to. */
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    /** Every state of the owner by its values; set by the definition once all states exist. */
    private Map<Map<Property<?>, Comparable<?>>, S> siblings;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Host: links this state to all states of its owner (called by StateDefinition). */
    void linkSiblings(Map<Map<Property<?>, Comparable<?>>, S> siblings) {
        this.siblings = siblings;
    }

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    /** The owner of this state. */
    public O getOwner() {
        return f_61112_;
    }

    /** The property values of this state, in definition order. */
    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    /** hasProperty. */
    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    /** getValue: throws when the state has no such property. */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        }
        return property.getValueClass().cast(v);
    }

    /** getOptionalValue. */
    public <T extends Comparable<T>> java.util.Optional<T> getOptionalValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        return v == null ? java.util.Optional.empty() : java.util.Optional.of(property.getValueClass().cast(v));
    }

    /** setValue: the sibling state with one value changed; throws for a missing property or value. */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        }
        if (current.equals(value)) {
            return self();
        }
        if (value == null || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_
                    + ", it is not an allowed value");
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        S s = siblings == null ? null : siblings.get(wanted);
        if (s == null) {
            throw new IllegalStateException("No state of " + f_61112_ + " with " + wanted);
        }
        return s;
    }

    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        return m_61124_(property, value);
    }

    /** cycle: the sibling with the property moved to its next value (wrapping). */
    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        return m_61124_(property, property.next(m_61143_(property)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(f_61112_));
        if (!values.isEmpty()) {
            sb.append('[');
            sb.append(values.entrySet().stream().map(e -> e.getKey().getName() + "=" + nameOf(e.getKey(), e.getValue()))
                    .collect(Collectors.joining(",")));
            sb.append(']');
        }
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nameOf(Property property, Comparable value) {
        return property.getName(value);
    }
}
