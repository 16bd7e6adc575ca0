// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * All states of one owner (block or fluid): one state for each combination of its properties'
 * values, made up front. The first state (every property at its first value) is {@link #m_61090_}.
 */
public class StateDefinition<O, S extends net.minecraft.world.level.block.state.StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states;

    private StateDefinition(O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.propertiesByName = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        List<S> made = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, c);
            made.add(s);
            byValues.put(s.getValues(), s);
        }
        Map<Map<Property<?>, Comparable<?>>, S> shared = Collections.unmodifiableMap(byValues);
        for (S s : made) {
            s.linkSiblings(shared);
        }
        this.states = Collections.unmodifiableList(made);
    }

    /** any: the first state, every property at its first value. */
    public S m_61090_() {
        return states.get(0);
    }

    /** getProperty: the property with that name, or null. */
    public Property<?> m_61081_(String name) {
        return propertiesByName.get(name);
    }

    @Override
    public String toString() {
        return "StateDefinition{" + owner + ", " + propertiesByName.keySet() + "}";
    }

    /** Makes one state of an owner from its property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    /** Collects the properties of an owner before its states are made. */
    public static class Builder<O, S extends net.minecraft.world.level.block.state.StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add: adds properties; a second property with a name already present is an error. */
        public Builder<O, S> m_61104_(Property<?>... toAdd) {
            for (Property<?> p : toAdd) {
                if (p == null) {
                    throw new IllegalArgumentException("Null property added to " + owner);
                }
                Property<?> old = properties.get(p.getName());
                if (old != null && old != p) {
                    throw new IllegalArgumentException("Duplicate property name " + p.getName() + " in " + owner);
                }
                properties.put(p.getName(), p);
            }
            return this;
        }

        /** Makes every state of the owner with the given factory. */
        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, factory, properties);
        }
    }
}
