// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod bus once, after registration: each living entity type gets its attribute
 * table, kept in the host's DefaultAttributes where a LivingEntity reads it when created.
 */
public class EntityAttributeCreationEvent extends Event {
    /** Gives a type its attribute table; a type gets one table only. */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (DefaultAttributes.has(type)) {
            throw new IllegalStateException("Duplicate attribute table for entity type " + type);
        }
        DefaultAttributes.put(type, supplier);
    }
}
