// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** A block that keeps a block entity; the level makes one when the block is placed. */
public interface EntityBlock {
    /** newBlockEntity: the block entity for a newly placed state, or null for none. */
    BlockEntity m_142194_(BlockPos pos, BlockState state);

    /** getTicker: what runs the block entity each tick, or null when it does not tick. */
    default <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return null;
    }
}
