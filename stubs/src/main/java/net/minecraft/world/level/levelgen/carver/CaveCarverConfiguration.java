// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CaveCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;

/**
 * The settings of a cave carver: where its caves start (y), how flat its rooms are (yScale), how
 * much wider and taller its tunnels are made (the radius multipliers), and below which part of each
 * cut its floor stays (floor_level, -1..0 of the cut's vertical radius).
 */
public class CaveCarverConfiguration extends CarverConfiguration {
    /**
     * CODEC: a map with the "probability" (0..1), the "y" of the starts (minecraft:uniform between two
     * absolute heights), "yScale", "horizontal_radius_multiplier", "vertical_radius_multiplier" and
     * "floor_level" (constant numbers, the form the mod's data gives them) and the "replaceable" blocks
     * (a list of block ids). The lava level is not read: the host's caves fill with air.
     */
    public static final Codec<CaveCarverConfiguration> f_159154_ = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CaveCarverConfiguration input) {
            return DataResult.success(ops.createMap(Map.of("probability", ops.createNumeric(input.probability()))));
        }

        @Override
        public <T> DataResult<CaveCarverConfiguration> parse(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(map -> {
                for (String key : new String[] {"probability", "y", "yScale", "horizontal_radius_multiplier", "vertical_radius_multiplier", "floor_level", "replaceable"}) {
                    if (!map.containsKey(key)) {
                        return DataResult.error("No key " + key);
                    }
                }
                return ops.getMapValues(map.get("y")).flatMap(y -> absolute(ops, y, "min_inclusive").flatMap(minY -> absolute(ops, y, "max_inclusive").flatMap(maxY ->
                        ops.getListValues(map.get("replaceable")).map(ids -> {
                            List<Block> blocks = new ArrayList<>();
                            ids.forEach(id -> blocks.add(BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(ops.getStringValue(id).result().orElse("")))));
                            return new CaveCarverConfiguration(number(ops, map, "probability"), blocks, minY, maxY, number(ops, map, "yScale"),
                                    number(ops, map, "horizontal_radius_multiplier"), number(ops, map, "vertical_radius_multiplier"), number(ops, map, "floor_level"));
                        }))));
            });
        }

        private <T> DataResult<Integer> absolute(DynamicOps<T> ops, Map<String, T> y, String bound) {
            return ops.getMapValues(y.get(bound)).flatMap(anchor -> ops.getNumberValue(anchor.get("absolute"))).map(Number::intValue);
        }

        private <T> float number(DynamicOps<T> ops, Map<String, T> map, String key) {
            return ops.getNumberValue(map.get(key)).result().orElseThrow(() -> new IllegalArgumentException(key + " is not a number")).floatValue();
        }
    };

    private final int minY;
    private final int maxY;
    /** yScale: a room's vertical radius over its horizontal one. */
    public final float yScale;
    public final float horizontalRadiusMultiplier;
    public final float verticalRadiusMultiplier;
    public final float floorLevel;

    public CaveCarverConfiguration(float probability, List<Block> replaceable, int minY, int maxY, float yScale,
            float horizontalRadiusMultiplier, float verticalRadiusMultiplier, float floorLevel) {
        super(probability, replaceable);
        this.minY = minY;
        this.maxY = maxY;
        this.yScale = yScale;
        this.horizontalRadiusMultiplier = horizontalRadiusMultiplier;
        this.verticalRadiusMultiplier = verticalRadiusMultiplier;
        this.floorLevel = floorLevel;
    }

    /** The height of a cave's start, uniform between the lowest and highest y given. */
    public int sampleY(RandomSource random) {
        return minY + random.m_188503_(maxY - minY + 1);
    }
}
