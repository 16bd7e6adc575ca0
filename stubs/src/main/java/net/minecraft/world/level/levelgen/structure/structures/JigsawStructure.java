// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: JigsawStructure.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * minecraft:jigsaw: a structure that starts with an element drawn from its "start_pool", turned at
 * random, at the chunk's lowest corner and its "start_height" ({"absolute": y}), raised by the
 * height of "project_start_to_heightmap" at the element's centre when given, sunk one block into
 * that ground as the game sets a start piece. The templates the mod's pools use hold no jigsaw
 * blocks, so no further piece is joined on ("size" and the other fields are not read).
 */
public class JigsawStructure extends Structure {
    /** Read from the common settings, "start_pool", "start_height" and "project_start_to_heightmap". */
    public static final Codec<JigsawStructure> CODEC = new MapCodec<JigsawStructure>() {
        @Override
        public <T> DataResult<JigsawStructure> decode(DynamicOps<T> ops, Map<String, T> input) {
            return StructureSettings.decode(ops, input).flatMap(settings -> ops.getStringValue(input.get("start_pool"))
                    .flatMap(pool -> ops.getMapValues(input.get("start_height")).flatMap(height -> ops.getNumberValue(height.get("absolute")))
                            .map(y -> new JigsawStructure(settings, new ResourceLocation(pool), y.intValue(),
                                    input.containsKey("project_start_to_heightmap") ? Heightmap.Types.valueOf(
                                            ops.getStringValue(input.get("project_start_to_heightmap")).result().orElse("")) : null))));
        }

        @Override
        public <T> DataResult<Map<String, T>> encode(JigsawStructure input, DynamicOps<T> ops, Map<String, T> output) {
            return DataResult.error("The host does not write jigsaw structures");
        }
    }.codec();
    /** minecraft:jigsaw. */
    public static final StructureType<JigsawStructure> TYPE = () -> CODEC;

    private final ResourceLocation startPool;
    private final int startHeight;
    private final Heightmap.Types projectStartToHeightmap;

    public JigsawStructure(StructureSettings settings, ResourceLocation startPool, int startHeight, Heightmap.Types projectStartToHeightmap) {
        super(settings);
        this.startPool = startPool;
        this.startHeight = startHeight;
        this.projectStartToHeightmap = projectStartToHeightmap;
    }

    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        RandomSource random = context.random();
        Rotation rotation = Rotation.m_221990_(random);
        StructurePoolElement element = StructureTemplatePool.byId(startPool).getRandomTemplate(random);
        StructureTemplateManager manager = context.level().m_6018_().m_215082_();
        ChunkPos chunkPos = context.chunkPos();
        BlockPos pos = new BlockPos(chunkPos.m_45604_(), startHeight, chunkPos.m_45605_());
        BoundingBox box = element.m_214015_(manager, pos, rotation);
        int x = (box.m_162399_() + box.m_162395_()) / 2;
        int z = (box.m_162401_() + box.m_162398_()) / 2;
        int y = projectStartToHeightmap == null ? pos.m_123342_()
                : pos.m_123342_() + context.level().m_6924_(projectStartToHeightmap, x, z);
        BlockPos at = pos.m_7918_(0, y - (box.m_162396_() + 1), 0);
        PoolElementStructurePiece piece = new PoolElementStructurePiece(element, at, rotation, element.m_214015_(manager, at, rotation));
        return Optional.of(new GenerationStub(new BlockPos(x, y, z), builder -> builder.addPiece(piece)));
    }

    @Override
    public StructureType<?> type() {
        return TYPE;
    }
}
