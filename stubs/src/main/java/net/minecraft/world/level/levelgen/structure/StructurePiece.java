// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePiece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/** One piece of a placed structure: the box it fills and how it is turned; it builds itself chunk by chunk. */
public abstract class StructurePiece {
    protected BoundingBox boundingBox;
    private Rotation rotation;

    protected StructurePiece(BoundingBox boundingBox, Rotation rotation) {
        this.boundingBox = boundingBox;
        this.rotation = rotation == null ? Rotation.NONE : rotation;
    }

    /** A piece of the type, at the generation depth (unused by the host), filling the box. */
    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        this(boundingBox, Rotation.NONE);
    }

    /** A piece of the type rebuilt from its saved tag: the box is the "BB" array (min x, y, z, max x, y, z). */
    protected StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(box(tag.m_128465_("BB")), Rotation.NONE);
    }

    private static BoundingBox box(int[] bb) {
        if (bb.length != 6) {
            throw new IllegalArgumentException("A saved piece needs a box of 6 ints, not " + bb.length);
        }
        return new BoundingBox(bb[0], bb[1], bb[2], bb[3], bb[4], bb[5]);
    }

    /** getBoundingBox. */
    public BoundingBox m_73547_() {
        return boundingBox;
    }

    /** getRotation. */
    public Rotation m_6830_() {
        return rotation;
    }

    /** What the piece saves besides its box (nothing unless a piece adds it). */
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
    }

    /**
     * Builds the part of the piece that lies in one chunk: called once per chunk the piece
     * reaches, with that chunk's box; pos is the structure's reference point.
     */
    public abstract void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox chunkBounds, ChunkPos chunkPos, BlockPos pos);
}
