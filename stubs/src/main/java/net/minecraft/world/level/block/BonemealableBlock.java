// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BonemealableBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/** A block bone meal works on. */
public interface BonemealableBlock {
    /** isValidBonemealTarget: bone meal may be used here. */
    boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient);

    /** isBonemealSuccess: this use of bone meal makes the block grow. */
    boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state);

    /** performBonemeal: grows the block. */
    void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state);
}
