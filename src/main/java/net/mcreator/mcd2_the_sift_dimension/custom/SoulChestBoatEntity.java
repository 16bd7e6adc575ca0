/*
 * A chest boat whose dropped item is the soul chest boat from SiftSoulWood, so breaking it gives
 * back the matching item.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class SoulChestBoatEntity extends ChestBoat {

    public SoulChestBoatEntity(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    @Override
    public Item m_38369_() {
        return SiftSoulWood.SOUL_CHEST_BOAT.get();
    }
}
