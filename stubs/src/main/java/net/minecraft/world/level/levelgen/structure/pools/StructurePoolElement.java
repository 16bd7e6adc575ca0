// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** An element of a template pool: something a jigsaw piece places, with how it follows the terrain. */
public abstract class StructurePoolElement {
    private final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) {
        this.projection = projection;
    }

    /** projectionCodec: the "projection" field ("rigid" or "terrain_matching"). */
    protected static <E extends StructurePoolElement> RecordCodecBuilder<E, StructureTemplatePool.Projection> m_210538_() {
        Codec<StructureTemplatePool.Projection> codec = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, StructureTemplatePool.Projection input) {
                return DataResult.success(ops.createString(input.getName()));
            }

            @Override
            public <T> DataResult<StructureTemplatePool.Projection> parse(DynamicOps<T> ops, T input) {
                return ops.getStringValue(input).flatMap(StructureTemplatePool.Projection::byName);
            }
        };
        return codec.fieldOf("projection").forGetter(e -> ((StructurePoolElement) e).projection);
    }

    /** getType. */
    public abstract StructurePoolElementType<?> m_207234_();

    /** getBoundingBox: the box the element fills placed at the position with the rotation. */
    public abstract BoundingBox m_214015_(StructureTemplateManager manager, BlockPos pos, Rotation rotation);

    /**
     * place: puts the element into the level at the position, turned by the rotation, writing only
     * inside the box; true if it was placed.
     */
    public abstract boolean m_213695_(StructureTemplateManager manager, WorldGenLevel level, StructureManager structureManager,
            ChunkGenerator generator, BlockPos pos, BlockPos pivot, Rotation rotation, BoundingBox box, RandomSource random,
            boolean keepJigsaws);
}
