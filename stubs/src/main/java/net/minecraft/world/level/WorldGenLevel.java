// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldGenLevel.
package net.minecraft.world.level;

public interface WorldGenLevel extends net.minecraft.world.level.ServerLevelAccessor {
}
