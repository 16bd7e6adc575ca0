// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * One step of a placed feature's placement: turns a position into none, one or several. The host
 * reads the modifiers the mod's data uses, each as the game computes it.
 */
@FunctionalInterface
public interface PlacementModifier {

    /** getPositions: the positions this step makes of one position, for the placed feature in the level. */
    Stream<BlockPos> getPositions(WorldGenLevel level, PlacedFeature feature, RandomSource random, BlockPos pos);

    /**
     * A modifier from its data: minecraft:count (an int), rarity_filter (1 in chance), in_square
     * (a random column of the chunk), heightmap (the column's height of that type, if above the
     * bottom), height_range (a uniform height between two absolute heights) or biome (the biome
     * there lists the feature).
     */
    static PlacementModifier fromJson(JsonObject json) {
        switch (json.get("type").getAsString().replace("minecraft:", "")) {
            case "count": {
                int count = json.get("count").getAsInt();
                return (level, feature, random, pos) -> IntStream.range(0, count).mapToObj(i -> pos);
            }
            case "rarity_filter": {
                int chance = json.get("chance").getAsInt();
                return (level, feature, random, pos) -> random.m_188501_() < 1.0F / chance ? Stream.of(pos) : Stream.empty();
            }
            case "in_square":
                return (level, feature, random, pos) -> {
                    int x = random.m_188503_(16) + pos.m_123341_();
                    int z = random.m_188503_(16) + pos.m_123343_();
                    return Stream.of(new BlockPos(x, pos.m_123342_(), z));
                };
            case "heightmap": {
                Heightmap.Types type = Heightmap.Types.valueOf(json.get("heightmap").getAsString());
                return (level, feature, random, pos) -> {
                    int y = level.m_6924_(type, pos.m_123341_(), pos.m_123343_());
                    return y > level.m_141937_() ? Stream.of(new BlockPos(pos.m_123341_(), y, pos.m_123343_())) : Stream.empty();
                };
            }
            case "height_range": {
                JsonObject height = json.getAsJsonObject("height");
                int min = height.getAsJsonObject("min_inclusive").get("absolute").getAsInt();
                int max = height.getAsJsonObject("max_inclusive").get("absolute").getAsInt();
                return (level, feature, random, pos) -> Stream.of(new BlockPos(pos.m_123341_(),
                        min > max ? min : min + random.m_188503_(max - min + 1), pos.m_123343_()));
            }
            case "biome":
                return (level, feature, random, pos) -> level.m_204166_(pos).m_203334_().hasFeature(feature.id())
                        ? Stream.of(pos) : Stream.empty();
            default:
                throw new IllegalArgumentException("Placement modifier the host does not know: " + json);
        }
    }
}
