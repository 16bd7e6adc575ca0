// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DimensionData;

/**
 * A configured carver, read as the game reads data/NAMESPACE/worldgen/configured_carver/PATH.json:
 * the registered carver of its "type" and its "config", read by that carver's codec.
 */
public record ConfiguredWorldCarver<C extends CarverConfiguration>(WorldCarver<C> worldCarver, C config) {
    private static final Map<ResourceLocation, ConfiguredWorldCarver<?>> BY_ID = new HashMap<>();

    /** The configured carver under the id, read from the data on the class path once. */
    public static synchronized ConfiguredWorldCarver<?> byId(ResourceLocation id) {
        return BY_ID.computeIfAbsent(id, ConfiguredWorldCarver::read);
    }

    private static ConfiguredWorldCarver<?> read(ResourceLocation id) {
        String name = "data/" + id.m_135827_() + "/worldgen/configured_carver/" + id.m_135815_() + ".json";
        JsonObject json = DimensionData.readJson(name);
        if (json == null) {
            throw new IllegalStateException("Missing or unreadable " + name);
        }
        WorldCarver<?> carver = BuiltInRegistries.CARVER.m_7745_(new ResourceLocation(json.get("type").getAsString()));
        if (carver == null) {
            throw new IllegalStateException("Unknown carver type " + json.get("type") + " in " + name);
        }
        return read(carver, json, name);
    }

    private static <C extends CarverConfiguration> ConfiguredWorldCarver<C> read(WorldCarver<C> carver, JsonObject json, String name) {
        DataResult<C> config = carver.configCodec().parse(JsonOps.INSTANCE, json.get("config"));
        return new ConfiguredWorldCarver<>(carver, config.result().orElseThrow(() -> new IllegalStateException(
                "Bad carver config in " + name + ": " + config.error().orElse(""))));
    }
}
