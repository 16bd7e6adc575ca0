// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureManager.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.Structure;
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
}
