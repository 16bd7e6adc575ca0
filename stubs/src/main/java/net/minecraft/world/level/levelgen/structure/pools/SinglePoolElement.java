// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** A pool element that places one template, through its processors. */
public class SinglePoolElement extends StructurePoolElement {
    /** Read from "location", "processors" and "projection". */
    public static final Codec<SinglePoolElement> CODEC = RecordCodecBuilder.create(
            i -> i.group(m_210465_(), m_210462_(), m_210538_()).apply(i, SinglePoolElement::new));
    /** minecraft:single_pool_element. */
    private static final StructurePoolElementType<SinglePoolElement> TYPE = () -> CODEC;

    static {
        BuiltInRegistries.STRUCTURE_POOL_ELEMENT.register(new ResourceLocation("single_pool_element"), TYPE);
    }

    /** template: the template's id, or the template itself. */
    protected final Either<ResourceLocation, StructureTemplate> f_210411_;
    private final Holder<StructureProcessorList> processors;

    /** An element that places the template under the id as built, with no processors. */
    public SinglePoolElement(ResourceLocation template) {
        this(Either.left(template), Holder.direct(StructureProcessorList.EMPTY), StructureTemplatePool.Projection.RIGID);
    }

    protected SinglePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors,
            StructureTemplatePool.Projection projection) {
        super(projection);
        this.f_210411_ = template;
        this.processors = processors;
    }

    /** templateCodec: the "location" field, a template id. */
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<ResourceLocation, StructureTemplate>> m_210465_() {
        Codec<Either<ResourceLocation, StructureTemplate>> codec = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Either<ResourceLocation, StructureTemplate> input) {
                return input.map(id -> DataResult.success(ops.createString(id.toString())),
                        template -> DataResult.error("A template given directly has no id to write"));
            }

            @Override
            public <T> DataResult<Either<ResourceLocation, StructureTemplate>> parse(DynamicOps<T> ops, T input) {
                return ops.getStringValue(input).map(id -> Either.left(new ResourceLocation(id)));
            }
        };
        return codec.fieldOf("location").forGetter(e -> ((SinglePoolElement) e).f_210411_);
    }

    /** processorsCodec: the "processors" field; the host knows the list minecraft:empty. */
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Holder<StructureProcessorList>> m_210462_() {
        Codec<Holder<StructureProcessorList>> codec = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Holder<StructureProcessorList> input) {
                return input.m_203334_().list().isEmpty() ? DataResult.success(ops.createString("minecraft:empty"))
                        : DataResult.error("Only the empty processor list can be written");
            }

            @Override
            public <T> DataResult<Holder<StructureProcessorList>> parse(DynamicOps<T> ops, T input) {
                // Only the processor list named minecraft:empty can be read here, and only an
                // empty list can be written, while the game's codec reads any registered processor
                // list by id or written inline.
                return ops.getStringValue(input).flatMap(id -> new ResourceLocation(id).equals(new ResourceLocation("empty"))
                        ? DataResult.success(Holder.direct(StructureProcessorList.EMPTY))
                        : DataResult.error("Unknown processor list " + id));
            }
        };
        return codec.fieldOf("processors").forGetter(e -> ((SinglePoolElement) e).processors);
    }

    @Override
    public StructurePoolElementType<?> m_207234_() {
        return TYPE;
    }

    private StructureTemplate template(StructureTemplateManager manager) {
        // A template id with no template throws IllegalStateException in this stub, whereas the
        // game's getOrCreate makes and uses an empty template instead.
        return f_210411_.map(id -> manager.m_230407_(id).orElseThrow(() -> new IllegalStateException("Missing template " + id)),
                template -> template);
    }

    @Override
    public BoundingBox m_214015_(StructureTemplateManager manager, BlockPos pos, Rotation rotation) {
        return template(manager).boundingBox(pos, new StructurePlaceSettings().m_74379_(rotation));
    }

    @Override
    public boolean m_213695_(StructureTemplateManager manager, WorldGenLevel level, StructureManager structureManager,
            ChunkGenerator generator, BlockPos pos, BlockPos pivot, Rotation rotation, BoundingBox box, RandomSource random,
            boolean keepJigsaws) {
        // keepJigsaws is ignored in this stub: the game turns jigsaw blocks into their final
        // blocks when it is false, and also handles data markers after placing.
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(rotation).setBoundingBox(box).m_230324_(random);
        processors.m_203334_().list().forEach(settings::m_74383_);
        return template(manager).m_230328_(level, pos, pivot, settings, random, 2);
    }

    @Override
    public String toString() {
        return "Single[" + f_210411_ + "]";
    }
}
