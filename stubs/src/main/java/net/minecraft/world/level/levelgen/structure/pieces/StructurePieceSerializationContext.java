// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePieceSerializationContext.
package net.minecraft.world.level.levelgen.structure.pieces;

/** What saving and loading a structure piece may need besides its tag (the host's pieces need nothing more). */
public class StructurePieceSerializationContext {
}
