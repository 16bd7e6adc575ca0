// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntityTicker.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** What runs a block entity each tick; the level calls it for every ticking block entity. */
@FunctionalInterface
public interface BlockEntityTicker<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    void tick(Level level, BlockPos pos, BlockState state, T blockEntity);
}
