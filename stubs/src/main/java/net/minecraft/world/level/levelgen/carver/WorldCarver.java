// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldCarver.
package net.minecraft.world.level.levelgen.carver;

public abstract class WorldCarver<C extends net.minecraft.world.level.levelgen.carver.CarverConfiguration> {
}
