// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends net.minecraft.world.level.BlockAndTintGetter {
    /** isClientSide. */
    boolean m_5776_();

    /** hasChunkAt: whether the chunk holding the position is loaded. */
    boolean m_46805_(BlockPos pos);

    /** getChunk: the chunk holding the position, loaded if needed. */
    ChunkAccess m_46865_(BlockPos pos);

    /** getHeight: one above the highest block of the column that the heightmap type counts. */
    int m_6924_(Heightmap.Types type, int x, int z);

    default int getHeight(Heightmap.Types type, int x, int z) {
        return m_6924_(type, x, z);
    }

    /** getHeightmapPos: the position at the column's heightmap height. */
    default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
    }

    /** getBiome. */
    Holder<Biome> m_204166_(BlockPos pos);

    /** noCollision: whether the box is free of colliding blocks. */
    boolean m_45756_(Entity entity, AABB box);

    /** noCollision: whether the entity's own box is free of colliding blocks. */
    default boolean m_45786_(Entity entity) {
        return m_45756_(entity, entity.m_20191_());
    }
}
