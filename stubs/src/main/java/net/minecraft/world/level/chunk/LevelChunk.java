// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.Collections;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/** A chunk that belongs to a level. */
public class LevelChunk extends net.minecraft.world.level.chunk.ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos);
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** getBlockEntities: this chunk's block entities by position (read-only view). */
    public Map<BlockPos, BlockEntity> m_62954_() {
        return Collections.unmodifiableMap(blockEntityMap());
    }
}
