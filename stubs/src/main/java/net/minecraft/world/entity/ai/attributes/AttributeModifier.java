// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.Objects;
import java.util.UUID;

/**
 * A change applied on top of an attribute's base value, identified by its UUID. ADDITION adds the amount,
 * MULTIPLY_BASE adds amount x (base + additions), MULTIPLY_TOTAL multiplies the running value by (1 + amount).
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = Objects.requireNonNull(id, "id");
        this.name = name;
        this.amount = amount;
        this.operation = Objects.requireNonNull(operation, "operation");
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeModifier other && other.id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
    }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
    }
}
