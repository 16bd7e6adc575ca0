// Stand-in for the game (Minecraft 1.20.1 with Forge): the WallSide property values (host side).
package net.minecraft.world.level.block.state.properties;

/** How a wall connects on one side: not at all, a low connection or a tall one. */
public enum WallSide {
    NONE, LOW, TALL;
}
