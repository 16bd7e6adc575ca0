// Stand-in for the game: a structure known by its id from data (the host keeps no generation rules for it).
package net.minecraft.world.level.levelgen.structure;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;

/**
 * A structure registered under an id, from the data on the class path or a vanilla id the mod
 * names; it starts nowhere by itself.
 */
public class DataStructure extends Structure {
    private final ResourceLocation id;

    public DataStructure(ResourceLocation id) {
        super(new StructureSettings(List.of(), GenerationStep.Decoration.SURFACE_STRUCTURES));
        this.id = id;
    }

    /**
     * The structure data/NAMESPACE/worldgen/structure/PATH.json declares: read with the codec of
     * its "type" where that type is registered, else a plain DataStructure under the id.
     */
    public static Structure fromData(ResourceLocation id) {
        String name = "data/" + id.m_135827_() + "/worldgen/structure/" + id.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : DataStructure.class.getClassLoader()).getResourceAsStream(name)) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonElement json = JsonParser.parseReader(reader);
                    if (json.isJsonObject() && json.getAsJsonObject().has("type")) {
                        StructureType<?> type = BuiltInRegistries.STRUCTURE_TYPE.m_7745_(
                                new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
                        if (type != null) {
                            DataResult<? extends Structure> read = type.codec().parse(JsonOps.INSTANCE, json);
                            return read.result().orElseThrow(() -> new IllegalStateException(
                                    "Bad structure data " + name + ": " + read.error().orElse("")));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
        return new DataStructure(id);
    }

    public ResourceLocation id() {
        return id;
    }

    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        return Optional.empty();
    }

    /** None: the host has no rules for it. */
    @Override
    public StructureType<?> type() {
        return null;
    }

    @Override
    public String toString() {
        return "Structure[" + id + "]";
    }
}
