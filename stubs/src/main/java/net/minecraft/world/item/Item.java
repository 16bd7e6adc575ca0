// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Item.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * One kind of item. Holds the fixed facts given by its {@link Properties} (stack size, durability,
 * rarity, crafting remainder) and the use hooks the game calls; the hooks do nothing here and the
 * mod's items override them.
 */
public class Item implements ItemLike {
    /** Block -> its item, filled as block items are made (host-side: backs Block.asItem). */
    private static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final Item craftingRemainingItem;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    /** The item made for a block, or null when the block has none (host-side reader of Block.asItem). */
    public static Item byBlock(Block block) {
        return BY_BLOCK.get(block);
    }

    /** Records the item of a block; the first item made for a block keeps it. */
    protected static void registerBlockItem(Block block, Item item) {
        if (block != null) {
            BY_BLOCK.putIfAbsent(block, item);
        }
    }

    /** asItem. */
    @Override
    public Item m_5456_() {
        return this;
    }

    /** use: right click in the air. By default nothing happens. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** useOn: right click on a block. By default nothing happens. */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** getUseAnimation. */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    /** getUseDuration: how many ticks the item can be held in use; 0 means it is not held. */
    public int m_8105_(ItemStack stack) {
        return 0;
    }

    /** onUseTick: called every tick while the item is held in use, with the ticks left. */
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    /** releaseUsing: the user let go before the use duration ran out. */
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    /** finishUsingItem: the use duration ran out; returns the stack left in the hand. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    /** hurtEnemy: the holder hit a target with this item; true when the hit counted. */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** inventoryTick: called every tick for each stack of this item in an entity's inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /** isBarVisible: whether the durability bar shows; for a worn item. */
    public boolean m_142522_(ItemStack stack) {
        return stack.m_41773_() > 0;
    }

    /** getBarWidth: the bar's filled part, 0 to 13, for the durability left. */
    public int m_142158_(ItemStack stack) {
        int max = stack.m_41776_();
        return max <= 0 ? 13 : Math.round(13.0F - stack.m_41773_() * 13.0F / max);
    }

    /** getBarColor: green when new, shading to red as the durability runs out (0xRRGGBB). */
    public int m_142159_(ItemStack stack) {
        int max = stack.m_41776_();
        float left = max <= 0 ? 1.0F : Math.max(0.0F, (max - (float) stack.m_41773_()) / max);
        int red = Math.round(255 * (1.0F - left));
        int green = Math.round(255 * left);
        return red << 16 | green << 8;
    }

    /** isFoil: whether the stack glints; an enchanted stack does. */
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_("Enchantments");
    }

    /** appendHoverText: adds lines under the item's name in its tooltip; none by default. */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * getPlayerPOVHitResult: what the player looks at within reach (5 blocks), stopped by block
     * outlines and by fluids as the mode says.
     */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    /**
     * initCapabilities (Forge): what a new stack of this item offers as capabilities; called by
     * the stack when it is made. None by default.
     */
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return null;
    }

    /** The most items one stack of this item holds. */
    public int getMaxStackSize() {
        return maxStackSize;
    }

    /** The durability of one item; 0 when it does not wear. */
    public int getMaxDamage() {
        return maxDamage;
    }

    /** getDescriptionId: the translation key, "item.<namespace>.<path>" of the registry id. */
    public String m_5524_() {
        ResourceLocation id = getId();
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /** The registry id, or null before registration. */
    public ResourceLocation getId() {
        return BuiltInRegistries.f_257033_.m_7981_(this);
    }

    @Override
    public String toString() {
        ResourceLocation id = getId();
        return id == null ? getClass().getSimpleName() : id.m_135815_();
    }

    /** The settings an item is built from. Each setter returns the same object for chaining. */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        Item craftingRemainingItem;

        /** stacksTo. */
        public Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new IllegalStateException("An item with durability cannot stack");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** durability: the item wears out after this many uses and no longer stacks. */
        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /** rarity. */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** craftRemainder. */
        public Properties m_41495_(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }
    }
}
