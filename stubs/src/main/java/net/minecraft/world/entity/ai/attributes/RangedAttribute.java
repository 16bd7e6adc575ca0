// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

/** An attribute whose values are clamped into [min, max]. */
public class RangedAttribute extends net.minecraft.world.entity.ai.attributes.Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        if (minValue > maxValue) {
            throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        }
        if (defaultValue < minValue || defaultValue > maxValue) {
            throw new IllegalArgumentException("Default value must lie between minimum and maximum: " + descriptionId);
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public double sanitizeValue(double value) {
        if (Double.isNaN(value)) {
            return minValue;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
