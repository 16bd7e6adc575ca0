// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attribute table of one entity type: which attributes its entities have and their base values. Built with
 * {@link Builder}; an {@link AttributeMap} creates the per-entity instances from it.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean hasAttribute(Attribute attribute) {
        return baseValues.containsKey(attribute);
    }

    /** The base value for this type; fails for an attribute the type does not have. */
    public double getBaseValue(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    /** A fresh instance for one entity, at this type's base value; null when the type lacks the attribute. */
    public AttributeInstance createInstance(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            return null;
        }
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.setBaseValue(value);
        return instance;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        private boolean built;

        public Builder() {
        }

        /** A builder starting with every entry of an existing table (later adds replace values). */
        public Builder(AttributeSupplier from) {
            values.putAll(from.baseValues);
        }

        /** Adds the attribute at its default value. */
        public Builder add(Attribute attribute) {
            return add(attribute, attribute.getDefaultValue());
        }

        /** add: sets the base value of an attribute, replacing an earlier value for the same attribute. */
        public Builder m_22268_(Attribute attribute, double value) {
            if (built) {
                throw new UnsupportedOperationException("Tried to change value for default attribute instance after build");
            }
            values.put(attribute, value);
            return this;
        }

        public Builder add(Attribute attribute, double value) {
            return m_22268_(attribute, value);
        }

        /** build. */
        public AttributeSupplier m_22265_() {
            built = true;
            return new AttributeSupplier(values);
        }

        public AttributeSupplier build() {
            return m_22265_();
        }
    }
}
