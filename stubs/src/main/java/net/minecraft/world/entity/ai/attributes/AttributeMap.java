// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One living entity's attributes: instances are created on first use from the type's {@link AttributeSupplier}
 * (an attribute the type does not have gives null).
 */
public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    /** The entity's instance of this attribute, or null when its type has no such attribute. */
    public AttributeInstance getInstance(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) {
            instance = supplier.createInstance(attribute);
            if (instance != null) {
                instances.put(attribute, instance);
            }
        }
        return instance;
    }

    public boolean hasAttribute(Attribute attribute) {
        return instances.containsKey(attribute) || supplier.hasAttribute(attribute);
    }

    public double getValue(Attribute attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.getValue();
    }

    public double getBaseValue(Attribute attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.getBaseValue();
    }

    public AttributeModifier getModifier(Attribute attribute, java.util.UUID id) {
        AttributeInstance instance = getInstance(attribute);
        return instance == null ? null : instance.m_22111_(id);
    }

    public void removeAttributeModifiers(Map<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = instances.get(attribute);
            if (instance != null) {
                instance.removeModifier(modifier.getId());
            }
        });
    }
}
