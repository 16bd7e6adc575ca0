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

    @Override
    protected int minBuildHeight() {
        return level.m_141937_();
    }

    /** getSections: the 16-high slices from the level's bottom to its top. */
    public LevelChunkSection[] m_7103_() {
        LevelChunkSection[] sections = new LevelChunkSection[(level.m_151558_() - level.m_141937_()) >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new LevelChunkSection(this, m_151568_(i) << 4);
        }
        return sections;
    }

    /** getSectionYFromSectionIndex. */
    public int m_151568_(int index) {
        return (level.m_141937_() >> 4) + index;
    }

    /** getBlockEntities: this chunk's block entities by position (read-only view). */
    public Map<BlockPos, BlockEntity> m_62954_() {
        return Collections.unmodifiableMap(blockEntityMap());
    }
}
