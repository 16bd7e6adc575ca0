// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BushBlock.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A plant: it stands on suitable ground and breaks when that ground goes away. */
public class BushBlock extends net.minecraft.world.level.block.Block {
    /** The vanilla soil blocks (the dirt family and farmland) plants stand on by default. */
    private static final Set<String> SOIL = Set.of("grass_block", "dirt", "coarse_dirt", "podzol", "rooted_dirt",
            "moss_block", "mud", "muddy_mangrove_roots", "farmland");

    public BushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** mayPlaceOn: whether the plant may stand on that ground (soil by default). */
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos groundPos) {
        ResourceLocation id = ground.m_60734_().getId();
        return id != null && "minecraft".equals(id.m_135827_()) && SOIL.contains(id.m_135815_());
    }

    /** canSurvive: the block below is ground this plant accepts. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    /** updateShape: breaks (turns to air) once the plant can no longer stand here. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
