// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HopperBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A hopper (no inventory in the host); the mod only tells the kind of block by its class. */
public class HopperBlock extends net.minecraft.world.level.block.Block {
    public HopperBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
