// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PitcherCropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** The pitcher crop: a two-high plant on farmland with an age 0..4 (HALF from DoublePlantBlock). */
public class PitcherCropBlock extends net.minecraft.world.level.block.DoublePlantBlock {
    /** AGE: 0..4. */
    public static final IntegerProperty f_276478_ = BlockStateProperties.AGE_4;

    public PitcherCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_276478_, 0));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52858_, f_276478_);
    }

    /** mayPlaceOn: farmland. */
    @Override
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos groundPos) {
        ResourceLocation id = ground.m_60734_().getId();
        return id != null && "minecraft".equals(id.m_135827_()) && "farmland".equals(id.m_135815_());
    }

    /** canSurvive: the lower half on ground it accepts, the upper half on its lower half. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
            BlockPos below = pos.m_7495_();
            return m_6266_(level.m_8055_(below), level, below);
        }
        return super.m_7898_(state, level, pos);
    }
}
