// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

/** One placed instance of a structure: the chunk it started in and its pieces. */
public class StructureStart {
    /** The start of nothing: no structure, no pieces. */
    public static final StructureStart INVALID = new StructureStart(null, new ChunkPos(0, 0), List.of());

    private final Structure structure;
    private final ChunkPos chunkPos;
    private final List<StructurePiece> pieces;

    public StructureStart(Structure structure, ChunkPos chunkPos, List<? extends StructurePiece> pieces) {
        this.structure = structure;
        this.chunkPos = chunkPos;
        this.pieces = Collections.unmodifiableList(new ArrayList<>(pieces));
    }

    public Structure getStructure() {
        return structure;
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    /** isValid: the start has pieces. */
    public boolean m_73603_() {
        return !pieces.isEmpty();
    }

    /** getPieces. */
    public List<StructurePiece> m_73602_() {
        return pieces;
    }

    /** getBoundingBox: the box around every piece. */
    public BoundingBox m_73601_() {
        BoundingBox box = null;
        for (StructurePiece piece : pieces) {
            box = box == null ? piece.m_73547_() : box.encapsulating(piece.m_73547_());
        }
        if (box == null) {
            int x = chunkPos.m_45604_(), z = chunkPos.m_45605_();
            box = new BoundingBox(x, 0, z, x, 0, z);
        }
        return box;
    }

    /**
     * Builds the structure's part in one chunk: each piece that reaches the chunk builds itself
     * within the chunk's box (all heights of the level); the first piece's centre is the reference point.
     */
    public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, ChunkPos chunkPos) {
        if (pieces.isEmpty()) {
            return;
        }
        BoundingBox chunkBox = new BoundingBox(chunkPos.m_45604_(), level.m_141937_(), chunkPos.m_45605_(),
                chunkPos.m_45608_(), level.m_151558_() - 1, chunkPos.m_45609_());
        BlockPos reference = pieces.get(0).m_73547_().m_162394_();
        for (StructurePiece piece : pieces) {
            if (piece.m_73547_().intersects(chunkBox)) {
                piece.postProcess(level, structureManager, generator, random, chunkBox, chunkPos, reference);
            }
        }
    }

    @Override
    public String toString() {
        return "StructureStart[" + structure + " in " + chunkPos + ", " + pieces.size() + " pieces]";
    }
}
