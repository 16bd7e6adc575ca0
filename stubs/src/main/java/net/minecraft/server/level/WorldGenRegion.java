// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldGenRegion.
package net.minecraft.server.level;

/**
 * The part of a level that world generation works on. The host generates no terrain of its own,
 * so it makes no regions; the type is here for the mod's checks against it.
 */
public abstract class WorldGenRegion implements net.minecraft.world.level.WorldGenLevel {
}
