// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PoolElementStructurePiece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;

/** A piece placed from a template pool element, at a position with a rotation. */
public class PoolElementStructurePiece extends net.minecraft.world.level.levelgen.structure.StructurePiece {
    private final StructurePoolElement element;
    private final BlockPos position;

    public PoolElementStructurePiece(StructurePoolElement element, BlockPos position, Rotation rotation, BoundingBox box) {
        super(box, rotation);
        this.element = element;
        this.position = position;
    }

    /** getElement. */
    public StructurePoolElement m_209918_() {
        return element;
    }

    /** getPosition: where the element's template origin was placed. */
    public BlockPos m_72646_() {
        return position;
    }

    /** Places the element at its position, turned by the piece's rotation, within the chunk's box. */
    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox chunkBounds, ChunkPos chunkPos, BlockPos pos) {
        element.m_213695_(level.m_6018_().m_215082_(), level, structureManager, generator, position, pos, m_6830_(),
                chunkBounds, random, false);
    }

    @Override
    public String toString() {
        return "PoolElementStructurePiece[" + element + " at " + position + ", " + m_6830_() + "]";
    }
}
