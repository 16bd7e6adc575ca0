// Stand-in for the game (Minecraft 1.20.1 with Forge): the Half property values (host side, for stairs).
package net.minecraft.world.level.block.state.properties;

/** Whether a stair (or trapdoor) sits in the top or the bottom half of its cell. */
public enum Half {
    TOP, BOTTOM;
}
