// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Attribute.
package net.minecraft.world.entity.ai.attributes;

/**
 * A kind of numeric property of a living entity (max health, movement speed, ...). Holds its default value and
 * its translation key; entities keep their own values in an {@link AttributeInstance}.
 */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private boolean syncable;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    /** Clamps a computed value into the attribute's allowed range; plain attributes accept any value. */
    public double sanitizeValue(double value) {
        return value;
    }

    public Attribute setSyncable(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    @Override
    public String toString() {
        return "Attribute[" + descriptionId + "]";
    }
}
