// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StairBlock.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stairs made from a base block (given lazily, Forge's form): facing, top or bottom half,
 * waterlogged. The shape is the half slab plus the step on the facing side.
 */
public class StairBlock extends net.minecraft.world.level.block.Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    private final Supplier<BlockState> baseState;

    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(properties);
        this.baseState = baseState;
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Unlike the game's StairBlock, which also registers a SHAPE property for inner and outer
        // corners, this stub registers only facing, half and waterlogged.
        builder.m_61104_(FACING, HALF, WATERLOGGED);
    }

    /** getShape. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean top = state.m_61143_(HALF) == Half.TOP;
        // The shape here is always a straight stair; the game also builds inner and outer corner
        // shapes from SHAPE.
        VoxelShape slab = top ? Block.m_49796_(0, 8, 0, 16, 16, 16) : Block.m_49796_(0, 0, 0, 16, 8, 16);
        double y1 = top ? 0 : 8;
        double y2 = top ? 8 : 16;
        VoxelShape step;
        switch (state.m_61143_(FACING)) {
            case SOUTH:
                step = Block.m_49796_(0, y1, 8, 16, y2, 16);
                break;
            case WEST:
                step = Block.m_49796_(0, y1, 0, 8, y2, 16);
                break;
            case EAST:
                step = Block.m_49796_(8, y1, 0, 16, y2, 16);
                break;
            default:
                step = Block.m_49796_(0, y1, 0, 16, y2, 8);
                break;
        }
        return Shapes.m_83110_(slab, step);
    }

    /** rotate. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /** mirror. */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
