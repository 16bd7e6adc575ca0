// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePieceType.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

/** A registered kind of structure piece (saved chunks name it). */
public interface StructurePieceType {

    /** A piece type whose pieces are rebuilt from their saved tag alone. */
    @FunctionalInterface
    interface ContextlessType extends StructurePieceType {
        /** load: the piece rebuilt from its saved tag. */
        StructurePiece load(CompoundTag tag);
    }
}
