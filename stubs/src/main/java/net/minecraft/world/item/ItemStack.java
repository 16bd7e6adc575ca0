// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemStack.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/**
 * A number of one item, with its wear (damage) and an optional NBT tag. {@link #f_41583_} is the
 * one shared empty stack; it never changes.
 */
public class ItemStack {
    /** EMPTY. */
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
    }

    /** isEmpty: no item (or air) or no count left. */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
    }

    /** getItem: the item, or air for an empty stack. */
    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    /**
     * getTooltipLines (client): the item's name, the lines the item adds, then what the Forge
     * ItemTooltipEvent listeners make of them.
     */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(m_41720_().m_5524_()));
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }

    /** is: holds this item. */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    /** setCount. The shared empty stack stays empty. */
    public void m_41764_(int count) {
        if (this != f_41583_) {
            this.count = count;
        }
    }

    public void grow(int amount) {
        m_41764_(count + amount);
    }

    /** shrink. */
    public void m_41774_(int amount) {
        grow(-amount);
    }

    /** split: takes up to amount items off this stack into a new stack. */
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, getCount());
        if (taken <= 0) {
            return f_41583_;
        }
        ItemStack part = m_41777_();
        part.m_41764_(taken);
        m_41774_(taken);
        return part;
    }

    /** copy: an independent stack with the same item, count, damage and a copy of the tag. */
    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : (CompoundTag) tag.m_6426_();
        return copy;
    }

    /** A copy holding the given count. */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    public int getMaxStackSize() {
        return m_41619_() ? 64 : item.getMaxStackSize();
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1 && !isDamageableItem();
    }

    /** Same item, same damage and equal tags: two such stacks may merge. */
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.damage == b.damage && Objects.equals(a.tag, b.tag);
    }

    // ---- wear ----

    public boolean isDamageableItem() {
        return !m_41619_() && item.getMaxDamage() > 0;
    }

    /** getDamageValue: how much of the durability is used up. */
    public int m_41773_() {
        return damage;
    }

    /** setDamageValue. */
    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** getMaxDamage: the item's durability (0 when it does not wear). */
    public int m_41776_() {
        return m_41619_() ? 0 : item.getMaxDamage();
    }

    /**
     * hurtAndBreak: wears the item by amount. Creative players and the client side cause no wear.
     * When the durability is used up, onBroken runs with the user and one item of the stack is
     * gone.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!isDamageableItem() || amount <= 0) {
            return;
        }
        if (entity != null && entity.m_9236_() != null && entity.m_9236_().m_5776_()) {
            return;
        }
        if (entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        m_41721_(damage + amount);
        if (damage >= m_41776_()) {
            if (onBroken != null) {
                onBroken.accept(entity);
            }
            m_41774_(1);
            m_41721_(0);
        }
    }

    // ---- tag ----

    /** hasTag. */
    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    /** getTag: the tag, or null when there is none. */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag. */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    // ---- what the game does with a stack: each passes to the item ----

    /**
     * Right click in the air with this stack in the hand; nothing happens while the item is on the
     * player's cooldown. A different stack returned by the item (a filled bucket) replaces this
     * one in the hand.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (m_41619_() || player.m_36335_().isOnCooldown(m_41720_())) {
            return InteractionResultHolder.m_19098_(this);
        }
        InteractionResultHolder<ItemStack> result = item.m_7203_(level, player, hand);
        ItemStack after = result.getObject();
        if (after != null && after != this) {
            player.m_21008_(hand, after.m_41619_() ? f_41583_ : after);
        }
        return result;
    }

    /** Right click on a block; nothing happens while the item is on the player's cooldown. */
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.m_43723_();
        if (m_41619_() || (player != null && player.m_36335_().isOnCooldown(m_41720_()))) {
            return InteractionResult.PASS;
        }
        return item.m_6225_(context);
    }

    public int getUseDuration() {
        return m_41619_() ? 0 : item.m_8105_(this);
    }

    public UseAnim getUseAnimation() {
        return m_41619_() ? UseAnim.NONE : item.m_6164_(this);
    }

    public void onUseTick(Level level, LivingEntity user, int remainingUseDuration) {
        if (!m_41619_()) {
            item.m_5929_(level, user, this, remainingUseDuration);
        }
    }

    public void releaseUsing(Level level, LivingEntity user, int timeLeft) {
        if (!m_41619_()) {
            item.m_5551_(this, level, user, timeLeft);
        }
    }

    public ItemStack finishUsingItem(Level level, LivingEntity user) {
        return m_41619_() ? this : item.m_5922_(this, level, user);
    }

    public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
        return !m_41619_() && item.m_7579_(this, target, attacker);
    }

    public void inventoryTick(Level level, Entity holder, int slot, boolean selected) {
        if (!m_41619_()) {
            item.m_6883_(this, level, holder, slot, selected);
        }
    }

    // ---- save and load ----

    /** save: writes id, count, damage and tag into the given compound and returns it. */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128405_("Count", getCount());
        if (damage > 0) {
            out.m_128405_("Damage", damage);
        }
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    /** of: reads a stack written by save; an unknown id gives the empty stack. */
    public static ItemStack m_41712_(CompoundTag in) {
        ResourceLocation id = ResourceLocation.m_135820_(in.m_128461_("id"));
        Item item = id == null ? null : BuiltInRegistries.f_257033_.m_7745_(id);
        if (item == null || item == Items.AIR) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128425_("tag", Tag.TAG_COMPOUND)) {
            stack.tag = (CompoundTag) in.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + m_41720_();
    }
}
