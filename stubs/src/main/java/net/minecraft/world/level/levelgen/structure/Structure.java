// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Structure.
package net.minecraft.world.level.levelgen.structure;

/** A kind of structure the world can hold (its placement in terrain is not rebuilt by the host). */
public abstract class Structure {
}
