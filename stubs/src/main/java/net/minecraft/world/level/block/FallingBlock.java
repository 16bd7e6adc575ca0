// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that falls when nothing holds it up (sand). Placing it or changing a neighbour schedules
 * a tick 2 ticks later; on that tick, if the cell below is free, the block becomes a falling block
 * entity, which places it again where it lands.
 */
public class FallingBlock extends net.minecraft.world.level.block.Block {
    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The ticks between being disturbed and falling. */
    protected int getDelayAfterPlace() {
        return 2;
    }

    /** onPlace. */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.m_186460_(pos, this, getDelayAfterPlace());
    }

    /** updateShape. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, getDelayAfterPlace());
        return state;
    }

    /** tick: when the cell below is free, the block turns into a falling block entity. */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (isFree(level.m_8055_(pos.m_7495_())) && pos.m_123342_() > level.m_141937_()) {
            FallingBlockEntity.m_201971_(level, pos, state);
        }
    }

    /** isFree: a falling block passes through air, fluids and replaceable blocks. */
    public static boolean isFree(BlockState state) {
        return state.m_60795_() || !state.m_60819_().m_76178_() || state.m_247087_();
    }
}
