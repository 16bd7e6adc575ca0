package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Boat entity whose drop item is the Soul Boat item.
 */
public class SoulBoatEntity extends Boat {

    public SoulBoatEntity(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    /**
     * Breaking this boat yields SOUL_BOAT, read from the registry on each call.
     */
    @Override
    public Item m_38369_() {
        return SiftSoulWood.SOUL_BOAT.get();
    }
}
