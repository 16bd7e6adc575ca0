// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Structure.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

/**
 * A kind of structure the world can hold: where in a chunk it starts and which pieces it lays
 * there. Its settings name the biomes it may start in and the generation step its pieces are laid in.
 */
public abstract class Structure {
    private final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /** simpleCodec: the codec of a structure that has only the common settings. */
    public static <S extends Structure> Codec<S> simpleCodec(Function<StructureSettings, S> factory) {
        return new MapCodec<S>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) {
                return StructureSettings.decode(ops, input).map(factory);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(S input, DynamicOps<T> ops, Map<String, T> output) {
                return ((Structure) input).settings.encode(ops, output);
            }
        }.codec();
    }

    /** Where in the context's chunk the structure starts and how it lays its pieces; empty if it does not start there. */
    public abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    /** The registered type this structure is read with. */
    public abstract StructureType<?> type();

    /** step: the generation step in which its pieces are laid. */
    public GenerationStep.Decoration step() {
        return settings.step();
    }

    /**
     * The structure step for one chunk: the start of this structure there, with its pieces laid, or
     * INVALID if it finds no point there or its point lies outside its biomes.
     */
    public StructureStart generate(WorldGenLevel level, ChunkPos chunkPos, RandomSource random) {
        Optional<GenerationStub> stub = findGenerationPoint(new GenerationContext(chunkPos, random, level));
        if (stub.isEmpty() || !settings.allows(level, stub.get().position())) {
            return StructureStart.INVALID;
        }
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        stub.get().generator().accept(builder);
        return new StructureStart(this, chunkPos, builder.pieces());
    }

    /** The settings every structure has: the biomes it may start in and its generation step. */
    public record StructureSettings(List<ResourceLocation> biomes, GenerationStep.Decoration step) {

        boolean allows(WorldGenLevel level, BlockPos pos) {
            return level.m_204166_(pos).m_203543_().map(k -> biomes.contains(k.m_135782_())).orElse(false);
        }

        /** Reads "biomes": one biome id or a list of them (absent: none), and "step" (absent: surface_structures). */
        public static <T> DataResult<StructureSettings> decode(DynamicOps<T> ops, Map<String, T> input) {
            GenerationStep.Decoration step = input.containsKey("step")
                    ? GenerationStep.Decoration.byName(ops.getStringValue(input.get("step")).result().orElse(""))
                    : GenerationStep.Decoration.SURFACE_STRUCTURES;
            T value = input.get("biomes");
            if (value == null) {
                return DataResult.success(new StructureSettings(List.of(), step));
            }
            Optional<String> one = ops.getStringValue(value).result();
            if (one.isPresent()) {
                return DataResult.success(new StructureSettings(List.of(new ResourceLocation(one.get())), step));
            }
            return ops.getListValues(value).flatMap(list -> {
                List<ResourceLocation> ids = new ArrayList<>();
                for (T element : list) {
                    Optional<String> id = ops.getStringValue(element).result();
                    if (id.isEmpty()) {
                        return DataResult.error("Not a biome id: " + element);
                    }
                    ids.add(new ResourceLocation(id.get()));
                }
                return DataResult.success(new StructureSettings(List.copyOf(ids), step));
            });
        }

        public <T> DataResult<Map<String, T>> encode(DynamicOps<T> ops, Map<String, T> output) {
            List<T> ids = new ArrayList<>();
            biomes.forEach(id -> ids.add(ops.createString(id.toString())));
            output.put("biomes", ops.createList(ids));
            output.put("step", ops.createString(step.getName()));
            return DataResult.success(output);
        }
    }

    /**
     * What a structure decides its start with: the chunk, a random source for it, and the level
     * being generated (the host has no noise terrain: the heights are those of the blocks it holds).
     */
    public record GenerationContext(ChunkPos chunkPos, RandomSource random, WorldGenLevel level) {
    }

    /** Where a structure starts and what lays its pieces. */
    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
    }
}
