// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.ChunkPos;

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

    @Override
    public String toString() {
        return "StructureStart[" + structure + " in " + chunkPos + ", " + pieces.size() + " pieces]";
    }
}
