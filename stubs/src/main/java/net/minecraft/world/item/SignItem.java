// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SignItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a sign: the properties first, then the standing sign and the wall sign. */
public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, wallBlock, properties);
    }
}
