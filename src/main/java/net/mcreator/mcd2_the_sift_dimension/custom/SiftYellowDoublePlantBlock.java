/*
 * A two-block-tall plant that may stand only on orange sculk, orange sculk grass or yellow sift
 * grass, checked by exact block rather than by tag.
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

public class SiftYellowDoublePlantBlock extends DoublePlantBlock {

    public SiftYellowDoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * A nested holder class delays building the set until the placement check first touches it, by
     * which time the registry objects it calls get() on are filled.
     */
    private static final class GroundBlocks {
        private static final Set<Block> VALUES = Set.of(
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
