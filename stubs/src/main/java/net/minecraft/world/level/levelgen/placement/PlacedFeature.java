// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DimensionData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * A placed feature, read as the game reads it from data/NS/worldgen/placed_feature/PATH.json: the
 * configured feature it places (data/NS/worldgen/configured_feature/PATH.json, whose "type" is a
 * registered feature; the host's features take no settings) and the placement modifiers that turn
 * the chunk's origin into the positions the feature is placed at.
 */
public class PlacedFeature {
    private static final Map<ResourceLocation, PlacedFeature> BY_ID = new HashMap<>();

    private final ResourceLocation id;
    private final Feature<?> feature;
    private final List<PlacementModifier> placement;

    private PlacedFeature(ResourceLocation id, Feature<?> feature, List<PlacementModifier> placement) {
        this.id = id;
        this.feature = feature;
        this.placement = placement;
    }

    /** The placed feature under the id, read from the data on the class path once. */
    public static synchronized PlacedFeature byId(ResourceLocation id) {
        return BY_ID.computeIfAbsent(id, PlacedFeature::read);
    }

    private static JsonObject data(String kind, ResourceLocation id) {
        String name = "data/" + id.m_135827_() + "/worldgen/" + kind + "/" + id.m_135815_() + ".json";
        JsonObject json = DimensionData.readJson(name);
        if (json == null) {
            throw new IllegalStateException("Missing or unreadable " + name);
        }
        return json;
    }

    private static PlacedFeature read(ResourceLocation id) {
        JsonObject placed = data("placed_feature", id);
        ResourceLocation configured = new ResourceLocation(placed.get("feature").getAsString());
        ResourceLocation type = new ResourceLocation(data("configured_feature", configured).get("type").getAsString());
        Feature<?> feature = BuiltInRegistries.FEATURE.m_7745_(type);
        if (feature == null) {
            throw new IllegalStateException("Unknown feature type " + type + " of " + configured);
        }
        List<PlacementModifier> placement = new ArrayList<>();
        for (JsonElement modifier : placed.getAsJsonArray("placement")) {
            placement.add(PlacementModifier.fromJson(modifier.getAsJsonObject()));
        }
        return new PlacedFeature(id, feature, List.copyOf(placement));
    }

    public ResourceLocation id() {
        return id;
    }

    /**
     * placeWithBiomeCheck: the origin goes through each modifier in turn, and the feature is placed
     * at every position that comes out (each position runs through all modifiers before the next);
     * true if it was placed at any.
     */
    public boolean placeWithBiomeCheck(WorldGenLevel level, RandomSource random, BlockPos origin) {
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(pos -> modifier.getPositions(level, this, random, pos));
        }
        boolean[] placed = {false};
        positions.forEach(pos -> placed[0] |= feature.m_142674_(new FeaturePlaceContext<>(level, random, pos)));
        return placed[0];
    }

    @Override
    public String toString() {
        return "PlacedFeature[" + id + "]";
    }
}
