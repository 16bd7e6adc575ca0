// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FenceBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A fence: connects to its four horizontal neighbours. */
public class FenceBlock extends net.minecraft.world.level.block.CrossCollisionBlock {
    public FenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
