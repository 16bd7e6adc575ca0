// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MobEffect.
package net.minecraft.world.effect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * A kind of status effect: its category, colour and the attribute modifiers it applies while active (each scaled by
 * amplifier + 1). {@link #applyEffectTick} runs on the ticks {@link #isDurationEffectTick} selects.
 */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    /** addAttributeModifier: while active, the effect puts this modifier (fixed UUID) on the attribute. */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        AttributeModifier modifier = new AttributeModifier(UUID.fromString(uuid), "effect modifier " + uuid, amount, operation);
        attributeModifiers.put(attribute, modifier);
        return this;
    }

    /** The modifier amount at an amplifier: the base amount times (amplifier + 1). */
    public double getAttributeModifierValue(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }

    /** Puts this effect's modifiers (scaled by amplifier) on the entity's attributes, replacing older copies. */
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributes.getInstance(entry.getKey());
            if (instance != null) {
                AttributeModifier modifier = entry.getValue();
                instance.removeModifier(modifier.getId());
                instance.m_22125_(new AttributeModifier(modifier.getId(), getDescriptionId() + " " + amplifier,
                        getAttributeModifierValue(amplifier, modifier), modifier.getOperation()));
            }
        }
    }

    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributes.getInstance(entry.getKey());
            if (instance != null) {
                instance.removeModifier(entry.getValue().getId());
            }
        }
    }

    /** Whether {@link #applyEffectTick} runs this tick, given the remaining duration; plain effects never tick. */
    public boolean isDurationEffectTick(int duration, int amplifier) {
        return false;
    }

    /** The per-tick work of the effect (healing, damage, ...); plain effects do nothing. */
    public void applyEffectTick(LivingEntity entity, int amplifier) {
    }

    /** The translation key, "effect.namespace.path" from the registry id once registered. */
    public String getDescriptionId() {
        if (descriptionId == null) {
            net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getKey(this);
            if (id == null) {
                return "effect.unregistered";
            }
            descriptionId = "effect." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }

    @Override
    public String toString() {
        return getDescriptionId();
    }
}
