// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LiquidBlock.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The block that holds a flowing fluid in the world. LEVEL 0 is a source, 1..7 flowing with
 * amount 8 - level, 8..15 falling. Placing it or changing a neighbour schedules a fluid tick, and
 * the fluid spreads on that tick.
 */
public class LiquidBlock extends net.minecraft.world.level.block.Block {
    /** LEVEL: 0..15. */
    public static final IntegerProperty f_54688_ = BlockStateProperties.LEVEL_FLOWING;

    private final Supplier<? extends FlowingFluid> fluid;

    /** Forge's constructor: the fluid is looked up when first needed, so it may be registered later. */
    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
        m_49959_(f_49792_.m_61090_().m_61124_(f_54688_, 0));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54688_);
    }

    public FlowingFluid getFluid() {
        return fluid.get();
    }

    /** getFluidState: the fluid state that a LEVEL stands for. */
    @Override
    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(f_54688_);
        FlowingFluid f = getFluid();
        if (level == 0) {
            return f.m_76068_(false);
        }
        if (level >= 8) {
            return f.getFlowing(8, true);
        }
        return f.getFlowing(8 - level, false);
    }

    /**
     * Takes the fluid out into a bucket: a source cell becomes air and the filled bucket is
     * returned; a flowing cell gives nothing (the empty stack).
     */
    public ItemStack pickupBlock(LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_61143_(f_54688_) != 0) {
            return ItemStack.f_41583_;
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(getFluid().getBucket());
    }

    /** getShape. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /** getCollisionShape. */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /** getRenderShape. */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    /** Schedules a tick of the fluid actually in the cell (the source or the flowing form). */
    private void scheduleFluidTick(LevelAccessor level, BlockPos pos, BlockState state) {
        net.minecraft.world.level.material.Fluid here = state.m_60819_().m_76152_();
        level.m_186469_(pos, here, here.getTickDelay(level));
    }

    /** onPlace. */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        scheduleFluidTick(level, pos, state);
    }

    /** updateShape. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        if (state.m_60819_().m_76170_() || neighborState.m_60819_().m_76152_().m_6212_(getFluid())
                || neighborState.m_60795_()) {
            scheduleFluidTick(level, pos, state);
        }
        return state;
    }

    /** neighborChanged. */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos,
            boolean movedByPiston) {
        scheduleFluidTick(level, pos, state);
    }
}
