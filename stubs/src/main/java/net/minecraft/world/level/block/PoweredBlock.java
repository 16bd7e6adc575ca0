// Stand-in for the game (Minecraft 1.20.1 with Forge): PoweredBlock (the host's redstone block).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A block that always powers the blocks around it (the redstone block). */
public class PoweredBlock extends Block {
    public PoweredBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public int getSignal(BlockState state) {
        return 15;
    }
}
