// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

/** Which half of a two-block-high block a state is. */
public enum DoubleBlockHalf {
    UPPER, LOWER;
}
