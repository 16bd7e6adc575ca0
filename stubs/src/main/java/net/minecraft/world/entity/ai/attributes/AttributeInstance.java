// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One entity's value of one attribute: a base value plus modifiers keyed by UUID. The value is
 * (base + sum of ADDITION) * (1 + sum of MULTIPLY_BASE) * product of (1 + MULTIPLY_TOTAL), clamped by the attribute.
 * Permanent modifiers are the ones written to saves; transient ones (effects, temporary boosts) are not.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> permanent = new LinkedHashSet<>();
    private boolean dirty = true;
    private double cachedValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            dirty = true;
        }
    }

    /** getModifier: the modifier with this UUID, or null. */
    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public Collection<AttributeModifier> getModifiers() {
        return Collections.unmodifiableCollection(new ArrayList<>(modifiers.values()));
    }

    public List<AttributeModifier> getModifiers(AttributeModifier.Operation operation) {
        List<AttributeModifier> list = new ArrayList<>();
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == operation) {
                list.add(modifier);
            }
        }
        return list;
    }

    /** addTransientModifier: adds a modifier that is not saved; a second modifier with the same UUID is refused. */
    public void m_22125_(AttributeModifier modifier) {
        addModifier(modifier, false);
    }

    private void addModifier(AttributeModifier modifier, boolean keep) {
        if (modifiers.containsKey(modifier.getId())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.getId(), modifier);
        if (keep) {
            permanent.add(modifier.getId());
        }
        dirty = true;
    }

    public void removeModifier(UUID id) {
        if (modifiers.remove(id) != null) {
            permanent.remove(id);
            dirty = true;
        }
    }

    public void removeModifier(AttributeModifier modifier) {
        removeModifier(modifier.getId());
    }

    public double getValue() {
        if (dirty) {
            cachedValue = calculateValue();
            dirty = false;
        }
        return cachedValue;
    }

    private double calculateValue() {
        double value = baseValue;
        for (AttributeModifier modifier : getModifiers(AttributeModifier.Operation.ADDITION)) {
            value += modifier.getAmount();
        }
        double result = value;
        for (AttributeModifier modifier : getModifiers(AttributeModifier.Operation.MULTIPLY_BASE)) {
            result += value * modifier.getAmount();
        }
        for (AttributeModifier modifier : getModifiers(AttributeModifier.Operation.MULTIPLY_TOTAL)) {
            result *= 1.0 + modifier.getAmount();
        }
        return attribute.sanitizeValue(result);
    }

    @Override
    public String toString() {
        return "AttributeInstance[" + attribute.getDescriptionId() + " base=" + baseValue + " value=" + getValue() + "]";
    }
}
