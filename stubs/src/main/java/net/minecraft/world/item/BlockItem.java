// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockItem.
package net.minecraft.world.item;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item form of a block: using it on a block places the block against the clicked face. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        registerBlockItem(block, this);
    }

    public Block getBlock() {
        return block;
    }

    /** useOn: places the block (see {@link #place}). */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return place(new BlockPlaceContext(context));
    }

    /**
     * Places the block where the context says, in the state the block chooses for it, and tells the
     * block who placed it (setPlacedBy); uses up one item unless the player is in creative mode.
     */
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) {
            return InteractionResult.FAIL;
        }
        BlockState state = getPlacementState(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState before = level.m_8055_(pos);
        if (!level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        if (!level.m_5776_() && MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state))) {
            level.m_7731_(pos, before, 11);
            return InteractionResult.FAIL;
        }
        Player player = context.m_43723_();
        level.m_8055_(pos).m_60734_().m_6402_(level, pos, level.m_8055_(pos), player, context.getItemInHand());
        if (player == null || !player.m_150110_().f_35937_) {
            context.getItemInHand().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** The state to place: the block's own choice for the context, or null where it cannot stand. */
    protected BlockState getPlacementState(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }
}
