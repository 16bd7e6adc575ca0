// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A dropped stack lying in the world. It falls (0.04 blocks per tick per tick) and slows by 2% a tick (40% more
 * on the ground); after its pickup delay a touching player takes what fits in the inventory. It despawns after
 * {@link #LIFETIME} ticks.
 */
public class ItemEntity extends net.minecraft.world.entity.Entity {
    public static final int LIFETIME = 6000;
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        setItem(stack);
    }

    /** getItem: the stack this entity carries. */
    public ItemStack m_32055_() {
        return item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack == null ? ItemStack.f_41583_ : stack;
    }

    public void setPickUpDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public int getAge() {
        return age;
    }

    @Override
    public void tick() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        super.tick();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        Vec3 motion = m_20184_();
        if (!isNoGravity()) {
            m_20334_(motion.f_82479_, motion.f_82480_ - 0.04, motion.f_82481_);
        }
        m_6478_(MoverType.SELF, m_20184_());
        double friction = m_20096_() ? 0.98 * 0.6 : 0.98;
        motion = m_20184_();
        m_20334_(motion.f_82479_ * friction, motion.f_82480_ * 0.98, motion.f_82481_ * friction);
        if (!m_9236_().m_5776_()) {
            if (++age >= LIFETIME) {
                m_146870_();
                return;
            }
            if (pickupDelay == 0) {
                for (Player player : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(1.0), Entity::m_6084_)) {
                    playerTouch(player);
                    if (item.m_41619_()) {
                        m_146870_();
                        return;
                    }
                }
            }
        }
    }

    /** A player touching the item takes what fits in their inventory. */
    public void playerTouch(Player player) {
        if (m_9236_().m_5776_() || pickupDelay > 0 || item.m_41619_()) {
            return;
        }
        player.m_150109_().m_36054_(item);
    }
}
