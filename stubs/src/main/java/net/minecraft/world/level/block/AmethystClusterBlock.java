// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AmethystClusterBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A crystal cluster growing out of the face it is attached to (FACING points away from that face).
 * Its box is {@code height} pixels tall and inset {@code aabbOffset} pixels on the other axes.
 */
public class AmethystClusterBlock extends net.minecraft.world.level.block.Block {
    /** FACING. */
    public static final DirectionProperty f_152006_ = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    private final int height;
    private final int aabbOffset;

    public AmethystClusterBlock(int height, int aabbOffset, BlockBehaviour.Properties properties) {
        super(properties);
        this.height = height;
        this.aabbOffset = aabbOffset;
        m_49959_(f_49792_.m_61090_().m_61124_(f_152006_, Direction.UP).m_61124_(WATERLOGGED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_152006_, WATERLOGGED);
    }

    /** getShape. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        double lo = aabbOffset;
        double hi = 16 - aabbOffset;
        switch (state.m_61143_(f_152006_)) {
            case DOWN:
                return Block.m_49796_(lo, 16 - height, lo, hi, 16, hi);
            case NORTH:
                return Block.m_49796_(lo, lo, 16 - height, hi, hi, 16);
            case SOUTH:
                return Block.m_49796_(lo, lo, 0, hi, hi, height);
            case WEST:
                return Block.m_49796_(16 - height, lo, lo, 16, hi, hi);
            case EAST:
                return Block.m_49796_(0, lo, lo, height, hi, hi);
            default:
                return Block.m_49796_(lo, 0, lo, hi, height, hi);
        }
    }

    /** canSurvive: the block it grows from has a sturdy face towards it. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_152006_);
        BlockPos support = pos.m_121945_(facing.m_122424_());
        return level.m_8055_(support).m_60783_(level, support, facing);
    }

    /** rotate. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_152006_, rotation.m_55954_(state.m_61143_(f_152006_)));
    }
}
