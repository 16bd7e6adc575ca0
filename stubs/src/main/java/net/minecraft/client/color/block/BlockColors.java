// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockColors.
package net.minecraft.client.color.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The tint handlers of blocks. */
public class BlockColors {
    private final Map<Block, BlockColor> colors = new IdentityHashMap<>();

    /** Host: gives the handler to each. */
    public void register(BlockColor color, Block... blocks) {
        for (Block block : blocks) {
            colors.put(block, color);
        }
    }

    /** Host: the tint at the position; -1 (untinted) for a block with no handler. */
    public int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        BlockColor color = colors.get(state.m_60734_());
        return color == null ? -1 : color.m_92566_(state, level, pos, tintIndex);
    }
}
