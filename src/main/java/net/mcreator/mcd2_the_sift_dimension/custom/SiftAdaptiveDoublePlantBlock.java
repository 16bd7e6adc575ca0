/*
 * A double plant that can be placed only on a fixed set of this mod's grass and sculk blocks.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** DoublePlantBlock that can only stand on this mod's grass and sculk ground blocks. */
public class SiftAdaptiveDoublePlantBlock extends DoublePlantBlock {
    public SiftAdaptiveDoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * This is a holder class, so the set is built on its first read. The registry objects are
     * therefore fetched at the first placement check, not when the plant class loads.
     */
    private static final class GroundBlocks {
        /**
         * Set.of throws if two of these entries resolve to the same block.
         */
        private static final Set<Block> VALUES = Set.of(
                (Block) Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get(),
                (Block) Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get());
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the ground block's type is compared against the set; its state properties are
        // ignored.
        return GroundBlocks.VALUES.contains(state.m_60734_());
    }
}
