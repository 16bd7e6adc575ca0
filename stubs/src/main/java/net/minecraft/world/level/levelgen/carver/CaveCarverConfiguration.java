// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CaveCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/** The settings of a cave carver. */
public class CaveCarverConfiguration extends CarverConfiguration {
    /** CODEC: a map with the "probability" (0..1). */
    public static final Codec<CaveCarverConfiguration> f_159154_ = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CaveCarverConfiguration input) {
            return DataResult.success(ops.createMap(Map.of("probability", ops.createNumeric(input.probability()))));
        }

        @Override
        public <T> DataResult<CaveCarverConfiguration> parse(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(map -> map.containsKey("probability")
                    ? ops.getNumberValue(map.get("probability")).map(n -> new CaveCarverConfiguration(n.floatValue()))
                    : DataResult.error("No key probability"));
        }
    };

    public CaveCarverConfiguration(float probability) {
        super(probability);
    }
}
