// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SandBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A falling block with the colour of the dust it sheds (0xRRGGBB). */
public class SandBlock extends net.minecraft.world.level.block.FallingBlock {
    private final int dustColor;

    public SandBlock(int dustColor, BlockBehaviour.Properties properties) {
        super(properties);
        this.dustColor = dustColor;
    }
}
