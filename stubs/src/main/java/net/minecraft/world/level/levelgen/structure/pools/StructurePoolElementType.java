// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePoolElementType.
package net.minecraft.world.level.levelgen.structure.pools;

public interface StructurePoolElementType<P extends net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement> {
}
