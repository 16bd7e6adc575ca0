// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureManager.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** Finds the structures recorded in a level's loaded chunks. */
public class StructureManager {
    private final Level level;

    public StructureManager(Level level) {
        this.level = level;
    }

    /** getStructureAt: the recorded start of the structure whose box holds the position, or an invalid start. */
    public StructureStart m_220494_(BlockPos pos, Structure structure) {
        for (LevelChunk chunk : level.loadedChunks()) {
            StructureStart start = chunk.m_213652_(structure);
            if (start != null && start.m_73603_() && start.m_73601_().isInside(pos)) {
                return start;
            }
        }
        return StructureStart.INVALID;
    }

    /**
     * getStructureWithPieceAt: the recorded start of the structure under the key that has a piece
     * whose box holds the position, or an invalid start.
     */
    public StructureStart m_220488_(BlockPos pos, ResourceKey<Structure> key) {
        Structure structure = level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(key.m_135782_());
        if (structure == null) {
            return StructureStart.INVALID;
        }
        for (LevelChunk chunk : level.loadedChunks()) {
            StructureStart start = chunk.m_213652_(structure);
            if (start != null && start.m_73603_()) {
                for (StructurePiece piece : start.m_73602_()) {
                    if (piece.m_73547_().isInside(pos)) {
                        return start;
                    }
                }
            }
        }
        return StructureStart.INVALID;
    }

    /** hasAnyStructureAt: whether the box of any recorded structure start holds the position. */
    public boolean m_220486_(BlockPos pos) {
        for (LevelChunk chunk : level.loadedChunks()) {
            for (StructureStart start : chunk.m_6633_().values()) {
                if (start.m_73603_() && start.m_73601_().isInside(pos)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * forWorldGenRegion: the structures as seen from a region being generated; the host generates
     * no terrain, so that is the structures recorded in the region's level.
     */
    public StructureManager m_220468_(WorldGenRegion region) {
        return new StructureManager(region.m_6018_());
    }
}
