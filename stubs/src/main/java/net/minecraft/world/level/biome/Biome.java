// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Biome.
package net.minecraft.world.level.biome;

/** A biome; the host keeps no climate or spawn data for it, only its identity in the registry. */
public class Biome {
}
