// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Aquifer.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** What fills a block that a carver cuts open. */
@FunctionalInterface
public interface Aquifer {
    /** The state a cut-open block at the position becomes, or null if it must stay as it is. */
    BlockState computeSubstance(BlockPos pos);
}
