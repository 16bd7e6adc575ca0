// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
    /** getBlockState. */
    BlockState m_8055_(BlockPos pos);

    default BlockState getBlockState(BlockPos pos) {
        return m_8055_(pos);
    }

    /** getBlockEntity. */
    BlockEntity m_7702_(BlockPos pos);

    /** getFluidState. */
    FluidState m_6425_(BlockPos pos);

    /** getMinBuildHeight: the lowest y that holds blocks. */
    default int m_141937_() {
        return -64;
    }

    /** getMaxBuildHeight: one above the highest y that holds blocks. */
    default int m_151558_() {
        return 320;
    }

    /** isOutsideBuildHeight. */
    default boolean isOutsideBuildHeight(int y) {
        return y < m_141937_() || y >= m_151558_();
    }

    /** clip: the first block a straight segment meets (see ClipContext), or a miss at its end. */
    default BlockHitResult m_45547_(ClipContext context) {
        return context.trace(this);
    }
}
