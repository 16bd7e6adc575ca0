// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityAttributeModificationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus after the attribute tables are made: listeners change a type's table. */
public class EntityAttributeModificationEvent extends Event {
    /** Adds the attribute to the type's table, or sets its base value when the table has it. */
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
        AttributeSupplier table = DefaultAttributes.getOrLivingBase(type);
        DefaultAttributes.put(type, new AttributeSupplier.Builder(table).add(attribute, value).build());
    }
}
