// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HangingSignItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a hanging sign: the ceiling block and the wall block first, the properties last. */
public class HangingSignItem extends StandingAndWallBlockItem {
    public HangingSignItem(Block hangingBlock, Block wallHangingBlock, Item.Properties properties) {
        super(hangingBlock, wallHangingBlock, properties);
    }
}
