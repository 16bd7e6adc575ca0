// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BucketItem.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A bucket holding a fluid, given lazily (Forge's form) since the fluid registers after the item
 * is declared. The empty bucket (holding the empty fluid) scoops up a fluid source it is used on;
 * a filled one pours its fluid into the clicked block if that can be replaced, else next to the
 * clicked face, and becomes an empty bucket (outside creative mode).
 */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluidSupplier, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluidSupplier;
    }

    /** The fluid in this bucket. */
    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** use: scoop or pour at the block the player looks at. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        Fluid fluid = getFluid();
        boolean empty = fluid == null || fluid.isEmpty();
        BlockHitResult hit = m_41435_(level, player, empty ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(held);
        }
        BlockPos pos = hit.getBlockPos();
        if (empty) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60734_() instanceof LiquidBlock liquid) {
                ItemStack filled = liquid.pickupBlock(level, pos, state);
                if (!filled.m_41619_()) {
                    return InteractionResultHolder.m_19092_(exchange(held, player, filled), level.m_5776_());
                }
            }
            return InteractionResultHolder.m_19100_(held);
        }
        BlockPos target = level.m_8055_(pos).m_247087_() ? pos : pos.m_121945_(hit.getDirection());
        if (!level.m_8055_(target).m_247087_()) {
            return InteractionResultHolder.m_19100_(held);
        }
        level.m_7731_(target, fluid.defaultFluidState().m_76188_(), 11);
        ItemStack result = player.m_150110_().f_35937_ ? held : new ItemStack(Items.f_42446_);
        return InteractionResultHolder.m_19092_(result, level.m_5776_());
    }

    /**
     * The stack left in the hand after one bucket there turned into the filled stack: in creative
     * mode the hand is unchanged; otherwise a single bucket becomes the filled one, and from a
     * larger stack one is taken and the filled one goes into the inventory (or is dropped).
     */
    private static ItemStack exchange(ItemStack held, Player player, ItemStack filled) {
        if (player.m_150110_().f_35937_) {
            return held;
        }
        held.m_41774_(1);
        if (held.m_41619_()) {
            return filled;
        }
        if (!player.m_150109_().m_36054_(filled)) {
            player.m_36176_(filled, false);
        }
        return held;
    }
}
