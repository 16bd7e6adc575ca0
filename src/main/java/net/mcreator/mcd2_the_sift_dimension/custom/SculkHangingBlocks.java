/*
 * Defines two hanging blocks that share one property set and a thin centred shape, and the rules
 * for when each may hang. Each block checks the block above whenever that neighbour changes. If
 * support is gone, it schedules a tick one tick later, and that tick destroys it with drops.
 * Because each break updates the block below, a strand falls apart top-down, one block per tick.
 * VineBlock also keeps a TIP flag, which is true when the block below is not another vine.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Hanging sculk blocks (vines and roots) with a shared fixed shape. Both break when the block
 *  above no longer supports them; vines carry a tip flag marking the lowest block of a strand. */
public final class SculkHangingBlocks {
    private SculkHangingBlocks() {}

    /**
     * These properties give no collision and instant breaking, and the block is destroyed rather
     * than moved when a piston pushes it.
     */
    public static BlockBehaviour.Properties properties() {
        return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283784_).m_60910_()
                .m_60966_().m_60918_(SoundType.f_154673_).m_278166_(PushReaction.DESTROY);
    }

    /**
     * In pixels, x and z run from 2 to 14 at full height, which gives a 12x16x12 column centred in
     * the block; both block types return it as their shape.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 16, 14);

    /** Sculk vines — drip down; the tip flag marks the lowest one. */
    public static class VineBlock extends Block {
        public static final BooleanProperty TIP = BooleanProperty.m_61465_("tip");

        public VineBlock(BlockBehaviour.Properties properties) {
            super(properties);
            // TIP already exists here because the base constructor builds the state definition
            // through the override below. The default is true, so a lone vine counts as the lowest
            // of its strand.
            m_49959_((BlockState) ((BlockState) this.f_49792_.m_61090_()).m_61124_(TIP, true));
        }

        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(new Property[]{TIP});
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            // A newly placed vine is a tip unless a vine is directly below it. The vine above it
            // clears its own flag through the DOWN update.
            return (BlockState) m_49966_()
                    .m_61124_(TIP, !context.m_43725_().m_8055_(context.m_8083_().m_7495_()).m_60713_(this));
        }

        @Override
        public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
            BlockState ceiling = level.m_8055_(pos.m_7494_());
            // A sturdy bottom face above, or another vine above, holds the block, so one anchored
            // block can carry a whole chain.
            return ceiling.m_60783_(level, pos.m_7494_(), Direction.DOWN) || ceiling.m_60713_(this);
        }

        @Override
        public BlockState m_7417_(BlockState state, Direction facing, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            // The block is not removed during the shape update; it is destroyed by a tick
            // scheduled one tick later.
            if (facing == Direction.UP && !state.m_60710_(level, pos))
                level.m_186460_(pos, this, 1);
            // The flag turns false when a vine appears below and true again when that vine is
            // removed.
            if (facing == Direction.DOWN)
                state = (BlockState) state.m_61124_(TIP, !neighbor.m_60713_(this));
            return super.m_7417_(state, facing, neighbor, level, pos, neighborPos);
        }

        @Override
        public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            // Support is checked again here because the block above may have been restored since
            // the tick was scheduled.
            if (!state.m_60710_(level, pos))
                level.m_46961_(pos, true);
        }
    }

    /** Sculk roots — hang only from a sturdy face above. */
    public static class RootsBlock extends Block {
        public RootsBlock(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        @Override
        public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
            // Unlike vines, roots cannot hang from roots or vines; only a sturdy downward face
            // above holds them.
            return level.m_8055_(pos.m_7494_()).m_60783_(level, pos.m_7494_(), Direction.DOWN);
        }

        @Override
        public BlockState m_7417_(BlockState state, Direction facing, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            if (facing == Direction.UP && !state.m_60710_(level, pos))
                level.m_186460_(pos, this, 1);
            return super.m_7417_(state, facing, neighbor, level, pos, neighborPos);
        }

        @Override
        public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            if (!state.m_60710_(level, pos))
                level.m_46961_(pos, true);
        }
    }
}
