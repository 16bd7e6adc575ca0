// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LevelChunkSection.
package net.minecraft.world.level.chunk;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A 16-high slice of a chunk, read through to the chunk's stored blocks. */
public class LevelChunkSection {
    private final ChunkAccess chunk;
    private final int bottomY;

    public LevelChunkSection(ChunkAccess chunk, int bottomY) {
        this.chunk = chunk;
        this.bottomY = bottomY;
    }

    /** getBlockState: by coordinates inside the section (0..15 each). */
    public BlockState m_62982_(int x, int y, int z) {
        BlockState state = chunk.getStoredState(chunk.m_7697_().m_45604_() + x, bottomY + y, chunk.m_7697_().m_45605_() + z);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    /** hasOnlyAir. */
    public boolean m_188008_() {
        return !m_63002_(state -> !state.m_60795_());
    }

    /** maybeHas: whether some block in the section passes the test (air is not stored, so never tested). */
    public boolean m_63002_(Predicate<BlockState> test) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = chunk.m_7697_().m_45604_() + x;
                int worldZ = chunk.m_7697_().m_45605_() + z;
                for (BlockState state : chunk.storedColumn(worldX, worldZ).subMap(bottomY, bottomY + 16).values()) {
                    if (test.test(state)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
