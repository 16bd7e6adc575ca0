// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * Host-side table of attribute suppliers by entity type. The loader's EntityAttributeCreationEvent puts the mod's
 * tables here; a LivingEntity reads its type's table when it is created. Types without an entry fall back to
 * {@link #livingBase()} (the attributes every living entity has) through {@link #getOrLivingBase}.
 */
public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();
    private static AttributeSupplier livingBase;

    private DefaultAttributes() {
    }

    public static synchronized void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static synchronized AttributeSupplier get(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }

    public static synchronized boolean has(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    public static synchronized AttributeSupplier getOrLivingBase(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        return supplier != null ? supplier : livingBase();
    }

    public static synchronized Map<EntityType<?>, AttributeSupplier> all() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(SUPPLIERS));
    }

    /** The attributes every living entity has, at their defaults. */
    public static synchronized AttributeSupplier livingBase() {
        if (livingBase == null) {
            livingBase = livingBaseBuilder().m_22265_();
        }
        return livingBase;
    }

    /** A builder with the attributes every living entity has (max health, knockback resistance, movement speed, armor, armor toughness). */
    public static AttributeSupplier.Builder livingBaseBuilder() {
        return AttributeSupplier.builder()
                .add(Attributes.f_22276_)
                .add(Attributes.f_22278_)
                .add(Attributes.f_22279_)
                .add(Attributes.f_22284_)
                .add(Attributes.f_22285_);
    }
}
