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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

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
    private net.minecraft.core.BlockPos sleepingPos;
    private int sleepCounter;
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

    /** hurt: on the server a player who is hit first lets go of the entities on its shoulders. */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (!m_9236_().m_5776_() && !m_6673_(source)) {
            releaseShoulderEntities();
        }
        return super.m_6469_(source, amount);
    }

    /** Host: each shoulder entity comes back into the level beside the player as a fresh entity; the shoulders empty. */
    protected void releaseShoulderEntities() {
        respawnFromShoulder(shoulderLeft);
        respawnFromShoulder(shoulderRight);
        shoulderLeft = new CompoundTag();
        shoulderRight = new CompoundTag();
    }

    private void respawnFromShoulder(CompoundTag saved) {
        if (saved.m_128456_()) {
            return;
        }
        EntityType<?> type = net.minecraft.core.registries.BuiltInRegistries.f_256780_
                .m_7745_(new net.minecraft.resources.ResourceLocation(saved.m_128461_("id")));
        net.minecraft.world.entity.Entity entity = type == null ? null : type.m_20615_(m_9236_());
        if (entity != null) {
            entity.m_20258_(saved);
            entity.m_6034_(m_20185_(), m_20186_() + 0.7, m_20189_());
            m_9236_().m_7967_(entity);
        }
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

    /** Host: the player lies down to sleep at the position (the host keeps no beds' rules). */
    public void startSleeping(net.minecraft.core.BlockPos pos) {
        sleepingPos = pos;
        sleepCounter = 0;
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5);
    }

    /** Host: the player wakes up. */
    public void stopSleeping() {
        sleepingPos = null;
        sleepCounter = 0;
    }

    public boolean isSleeping() {
        return sleepingPos != null;
    }

    /** Host: asleep for the 100 ticks after which a night can be skipped. */
    public boolean isSleepingLongEnough() {
        return isSleeping() && sleepCounter >= 100;
    }

    /** A player looks along its own rotation (its head turns with it). */
    @Override
    protected float viewYRot(float partialTick) {
        return partialTick == 1.0F ? m_146908_() : f_19859_ + (m_146908_() - f_19859_) * partialTick;
    }

    /** One tick of the player, framed by Forge's player tick events. */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (isSleeping() && sleepCounter < 100) {
            sleepCounter++;
        }
        super.tick();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * attack: a melee hit with the main hand, dealing the player's attack damage plus a held sword's; when the
     * hit lands, the held stack hears of it (hurtEnemy).
     */
    public void attack(net.minecraft.world.entity.Entity target) {
        if (target == this || !target.m_6097_()) {
            return;
        }
        ItemStack held = m_21205_();
        float damage = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
        if (held.m_41720_() instanceof net.minecraft.world.item.SwordItem sword) {
            damage += sword.getDamage();
        }
        if (target.m_6469_(m_269291_().playerAttack(this), damage)
                && target instanceof net.minecraft.world.entity.LivingEntity living) {
            held.hurtEnemy(living, this);
        }
        setLastHurtMob(target);
    }

    /**
     * aiStep: moves as a living entity does, then every stack in the inventory ticks; on the server a player falling
     * (more than half a block), flying or asleep lets go of the entities on its shoulders.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        inventory.tick();
        if (!m_9236_().m_5776_() && (f_19789_ > 0.5F || abilities.flying || isSleeping())) {
            releaseShoulderEntities();
        }
    }

    /** On death the inventory is dropped around the player, unless the keepInventory rule is on. */
    @Override
    protected void dropEquipment() {
        if (!m_9236_().m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46133_)) {
            for (ItemStack stack : inventory.removeAll()) {
                m_7197_(stack, true, false);
            }
        }
    }

    /** One message shown to the player. */
    public record Message(Component text, boolean actionBar) {
    }
}
