// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

public interface CarverConfiguration {
}
