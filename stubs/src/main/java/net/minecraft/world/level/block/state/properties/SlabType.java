// Stand-in for the game (Minecraft 1.20.1 with Forge): the SlabType property values (host side).
package net.minecraft.world.level.block.state.properties;

/** A slab in the top half, the bottom half, or both (a double slab). */
public enum SlabType {
    TOP, BOTTOM, DOUBLE;
}
