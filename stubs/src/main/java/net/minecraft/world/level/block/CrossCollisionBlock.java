// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CrossCollisionBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A block that connects to its four horizontal neighbours (panes, bars, fences). */
public class CrossCollisionBlock extends net.minecraft.world.level.block.Block {
    /** NORTH. */
    public static final BooleanProperty f_52309_ = BlockStateProperties.NORTH;
    public static final BooleanProperty EAST = BlockStateProperties.EAST;
    /** SOUTH. */
    public static final BooleanProperty f_52311_ = BlockStateProperties.SOUTH;
    public static final BooleanProperty WEST = BlockStateProperties.WEST;
    /**
     * WATERLOGGED is stored but no fluid state comes from it, since this class has no
     * getFluidState; the game's class reports still water while it is true.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public CrossCollisionBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52309_, false).m_61124_(EAST, false).m_61124_(f_52311_, false)
                .m_61124_(WEST, false).m_61124_(WATERLOGGED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52309_, EAST, f_52311_, WEST, WATERLOGGED);
    }
}
