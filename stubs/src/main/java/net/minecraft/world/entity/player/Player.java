// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A player: a living entity with an inventory (its hands and armor are inventory slots), abilities, item cooldowns
 * two shoulder slots, its inventory menu and statistics. Messages shown to the player are recorded (chat and
 * action bar).
 */
public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Message> messages = new ArrayList<>();
    private CompoundTag shoulderLeft = new CompoundTag();
    private CompoundTag shoulderRight = new CompoundTag();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    /** inventoryMenu: the player's own inventory screen. */
    public final InventoryMenu f_36095_;
    /** containerMenu: the screen the player has open (the inventory menu when none other is). */
    public AbstractContainerMenu f_36096_;

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
        this.f_36095_ = new InventoryMenu(inventory, level == null || !level.m_5776_(), this);
        this.f_36096_ = this.f_36095_;
    }

    /** The attributes of players: the living ones with movement speed 0.1 and attack damage 1. */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return net.minecraft.world.entity.ai.attributes.DefaultAttributes.livingBaseBuilder()
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.1)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 1.0);
    }

    /** getInventory. */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities. */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getCooldowns. */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** isCreative: by default, whether the player builds without using up items. */
    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /** isSpectator. */
    public boolean m_5833_() {
        return false;
    }

    /** displayClientMessage: shows the text in chat, or above the hotbar when actionBar is true (recorded). */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(new Message(message, actionBar));
    }

    /** The messages shown to this player so far, oldest first. */
    public List<Message> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /**
     * drop: throws the stack from the player's eyes (forward, or in a random direction when dropAround) as an item
     * entity and returns it; null for an empty stack.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean dropAround) {
        return m_7197_(stack, dropAround, false);
    }

    /** drop: as {@link #m_36176_}; includeThrowerName marks the item as thrown by this player (not recorded). */
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack == null || stack.m_41619_()) {
            return null;
        }
        double y = m_20188_() - 0.3;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), y, m_20189_(), stack);
        item.setPickUpDelay(40);
        if (dropAround) {
            float speed = m_217043_().m_188501_() * 0.5F;
            float angle = m_217043_().m_188501_() * (float) (Math.PI * 2.0);
            item.m_20334_(-Math.sin(angle) * speed, 0.2, Math.cos(angle) * speed);
        } else {
            Vec3 look = m_20154_();
            item.m_20334_(look.f_82479_ * 0.3, look.f_82480_ * 0.3 + 0.1, look.f_82481_ * 0.3);
        }
        if (!m_9236_().m_5776_()) {
            m_9236_().m_7967_(item);
        }
        return item;
    }

    /** awardStat: counts one more of the statistic. */
    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** setEntityOnShoulder: puts the saved entity on a free shoulder (left first); false when both are taken. */
    public boolean m_36360_(CompoundTag entityTag) {
        if (shoulderLeft.m_128456_()) {
            shoulderLeft = entityTag;
            return true;
        }
        if (shoulderRight.m_128456_()) {
            shoulderRight = entityTag;
            return true;
        }
        return false;
    }

    /** getShoulderEntityLeft: the saved entity on the left shoulder (an empty tag when none). */
    public CompoundTag m_36331_() {
        return shoulderLeft;
    }

    /** getShoulderEntityRight: the saved entity on the right shoulder (an empty tag when none). */
    public CompoundTag m_36332_() {
        return shoulderRight;
    }

    protected void setShoulderEntityLeft(CompoundTag tag) {
        shoulderLeft = tag == null ? new CompoundTag() : tag;
    }

    protected void setShoulderEntityRight(CompoundTag tag) {
        shoulderRight = tag == null ? new CompoundTag() : tag;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.getOffhand();
            case FEET -> inventory.getArmor(0);
            case LEGS -> inventory.getArmor(1);
            case CHEST -> inventory.getArmor(2);
            case HEAD -> inventory.getArmor(3);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.setSelected(stack);
            case OFFHAND -> inventory.setOffhand(stack);
            case FEET -> inventory.setArmor(0, stack);
            case LEGS -> inventory.setArmor(1, stack);
            case CHEST -> inventory.setArmor(2, stack);
            case HEAD -> inventory.setArmor(3, stack);
        }
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    /** One message shown to the player. */
    public record Message(Component text, boolean actionBar) {
    }
}
