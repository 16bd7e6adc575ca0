// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Biome.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * A biome; the host keeps no climate or spawn data for it, only its identity in the registry and
 * its generation settings: the configured carvers of its "air" carving step and its placed
 * features per generation step, by id.
 */
public class Biome {
    private final List<ResourceLocation> carvers;
    private final List<List<ResourceLocation>> features;

    /** A biome that carves and decorates nothing. */
    public Biome() {
        this(List.of(), List.of());
    }

    public Biome(List<ResourceLocation> carvers, List<List<ResourceLocation>> features) {
        this.carvers = List.copyOf(carvers);
        this.features = List.copyOf(features);
    }

    /** A biome's data: "carvers" as the map of carving steps ("air": [ids]), "features" as a list of steps' lists of ids. */
    public static Biome fromJson(JsonObject json) {
        List<ResourceLocation> carvers = new ArrayList<>();
        if (json.has("carvers") && json.getAsJsonObject("carvers").has("air")) {
            json.getAsJsonObject("carvers").getAsJsonArray("air").forEach(id -> carvers.add(new ResourceLocation(id.getAsString())));
        }
        List<List<ResourceLocation>> features = new ArrayList<>();
        if (json.has("features")) {
            for (JsonElement step : json.getAsJsonArray("features")) {
                List<ResourceLocation> ids = new ArrayList<>();
                step.getAsJsonArray().forEach(id -> ids.add(new ResourceLocation(id.getAsString())));
                features.add(List.copyOf(ids));
            }
        }
        return new Biome(carvers, features);
    }

    /** The configured carvers of the air carving step (the one the game runs), in order. */
    public List<ResourceLocation> carvers() {
        return carvers;
    }

    /** The placed features of a generation step (by its ordinal), in order; none past the listed steps. */
    public List<ResourceLocation> features(int step) {
        return step < features.size() ? features.get(step) : List.of();
    }

    /** hasFeature: whether any step lists the placed feature. */
    public boolean hasFeature(ResourceLocation placedFeature) {
        return features.stream().anyMatch(step -> step.contains(placedFeature));
    }
}
