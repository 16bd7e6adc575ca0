// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockColor.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

/** The tint of a block's tinted faces, 0xRRGGBB. */
@FunctionalInterface
public interface BlockColor {
    /** getColor. */
    int m_92566_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex);
}
