// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderShape.
package net.minecraft.world.level.block;

/** How a block is drawn: not at all, by its block entity renderer, or by its model. */
public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL;
}
