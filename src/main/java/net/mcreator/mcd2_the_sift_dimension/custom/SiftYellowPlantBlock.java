/*
 * A single-block plant with no collision that breaks instantly and is destroyed when pushed. It
 * may stand only on sift sand, orange sculk, orange sculk grass or yellow sift grass. Its shape is
 * a fixed box narrower than a full block.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SiftYellowPlantBlock extends BushBlock {
    /**
     * Coordinates are in sixteenths of a block: 2 to 14 on X and Z gives a column 12 pixels wide,
     * and 0 to 16 on Y spans the full height.
     */
    private static final VoxelShape SHAPE = m_49796_(2, 0, 2, 14, 16, 14);

    public SiftYellowPlantBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60966_()
                .m_60918_(SoundType.f_56740_)
                .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Built lazily on the first placement check so the registry lookups happen after registration;
     * Set.of would throw if two entries resolved to the same block.
     */
    private static final class GroundBlocks {
        private static final Set<Block> VALUES = Set.of(
                Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get(),
                Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get(),
                Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get(),
                Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get()
        );
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return GroundBlocks.VALUES.contains(state.m_60734_());
    }
}
