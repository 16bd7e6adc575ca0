// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePieceType.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {
}
