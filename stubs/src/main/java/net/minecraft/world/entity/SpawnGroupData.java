// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpawnGroupData.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
