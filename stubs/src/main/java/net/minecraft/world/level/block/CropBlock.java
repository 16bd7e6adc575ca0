// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A crop on farmland: an age that a random tick raises by one (one chance in 4 here) until the
 * last stage; bone meal raises it by one too.
 */
public class CropBlock extends net.minecraft.world.level.block.BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(getAgeProperty(), 0));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    /** The age property of this crop (subclasses with other stages override). */
    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return getAgeProperty().getMax();
    }

    public int getAge(BlockState state) {
        return state.m_61143_(getAgeProperty());
    }

    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= getMaxAge();
    }

    /** mayPlaceOn: farmland. */
    @Override
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos groundPos) {
        ResourceLocation id = ground.m_60734_().getId();
        return id != null && "minecraft".equals(id.m_135827_()) && "farmland".equals(id.m_135815_());
    }

    /** canSurvive: on ground it accepts. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return super.m_7898_(state, level, pos);
    }

    /** isRandomlyTicking. */
    @Override
    public boolean m_6724_(BlockState state) {
        return !isMaxAge(state);
    }

    /** randomTick. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!isMaxAge(state) && random.m_188503_(4) == 0) {
            level.m_7731_(pos, state.m_61124_(getAgeProperty(), getAge(state) + 1), 2);
        }
    }

    /** isValidBonemealTarget. */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !isMaxAge(state);
    }

    /** isBonemealSuccess. */
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    /** performBonemeal. */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(getAgeProperty(), Math.min(getMaxAge(), getAge(state) + 1)), 2);
    }
}
