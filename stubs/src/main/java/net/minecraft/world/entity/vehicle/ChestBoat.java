// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ChestBoat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A boat with a 27-slot chest; a broken chest boat drops its contents. */
public class ChestBoat extends net.minecraft.world.entity.vehicle.Boat implements net.minecraft.world.Container {
    public static final int CONTAINER_SIZE = 27;
    private final ItemStack[] items = new ItemStack[CONTAINER_SIZE];

    public ChestBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
        for (int i = 0; i < CONTAINER_SIZE; i++) {
            items[i] = ItemStack.f_41583_;
        }
    }

    /** getContainerSize. */
    public int m_6643_() {
        return CONTAINER_SIZE;
    }

    /** getItem. */
    public ItemStack m_8020_(int index) {
        // An index outside 0 to 26 gives the empty stack in this stub, unlike the game, where the
        // backing list throws.
        return index >= 0 && index < CONTAINER_SIZE ? items[index] : ItemStack.f_41583_;
    }

    /** setItem. */
    public void m_6836_(int index, ItemStack stack) {
        if (index >= 0 && index < CONTAINER_SIZE) {
            items[index] = stack == null ? ItemStack.f_41583_ : stack;
        }
    }

    @Override
    protected void dropContents() {
        for (int i = 0; i < CONTAINER_SIZE; i++) {
            if (!items[i].m_41619_()) {
                m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), items[i]));
                items[i] = ItemStack.f_41583_;
            }
        }
    }
}
