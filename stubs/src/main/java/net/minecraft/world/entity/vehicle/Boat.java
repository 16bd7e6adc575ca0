// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Boat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec3;

/**
 * A boat, in a plain form: it floats up while in liquid, falls otherwise, slows down, and when hit (by anything but
 * a creative player, who just removes it) it breaks and drops its item ({@link #m_38369_()}).
 */
public class Boat extends net.minecraft.world.entity.Entity {

    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    /** getDropItem: the item a broken boat drops (vanilla boat items are not in the host, so plain boats drop nothing). */
    public Item m_38369_() {
        return Items.AIR;
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 motion = m_20184_();
        boolean inLiquid = m_9236_().m_8055_(m_20183_()).m_60734_() instanceof LiquidBlock;
        double vy = inLiquid ? Math.min(motion.f_82480_ + 0.04, 0.1) : (isNoGravity() ? motion.f_82480_ : motion.f_82480_ - 0.04);
        m_20334_(motion.f_82479_, vy, motion.f_82481_);
        m_6478_(MoverType.SELF, m_20184_());
        motion = m_20184_();
        double drag = inLiquid ? 0.9 : (m_20096_() ? 0.5 : 0.95);
        m_20334_(motion.f_82479_ * drag, motion.f_82480_ * 0.95, motion.f_82481_ * drag);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || isRemoved()) {
            return true;
        }
        boolean creative = source.m_7639_() instanceof Player player && player.m_150110_().f_35937_;
        if (!creative) {
            dropContents();
            Item drop = m_38369_();
            if (drop != null && drop != Items.AIR) {
                ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), new ItemStack(drop));
                item.setPickUpDelay(10);
                m_9236_().m_7967_(item);
            }
        }
        m_146870_();
        return true;
    }

    /** Drops what the boat carries when it breaks (a plain boat carries nothing). */
    protected void dropContents() {
    }
}
