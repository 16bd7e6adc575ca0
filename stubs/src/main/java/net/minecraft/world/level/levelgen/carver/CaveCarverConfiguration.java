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
import net.minecraft.world.level.block.Block;

/** The settings of a cave carver. */
public class CaveCarverConfiguration extends CarverConfiguration {
    /**
     * CODEC: a map with the "probability" (0..1) and the "replaceable" blocks (a list of block ids);
     * the host's caves take their shape from neither the height nor the radius fields, which it does not read.
     */
    public static final Codec<CaveCarverConfiguration> f_159154_ = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CaveCarverConfiguration input) {
            return DataResult.success(ops.createMap(Map.of("probability", ops.createNumeric(input.probability()))));
        }

        @Override
        public <T> DataResult<CaveCarverConfiguration> parse(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(map -> !map.containsKey("probability") ? DataResult.error("No key probability")
                    : !map.containsKey("replaceable") ? DataResult.error("No key replaceable")
                    : ops.getNumberValue(map.get("probability")).flatMap(n -> ops.getListValues(map.get("replaceable")).map(ids -> {
                        List<Block> blocks = new ArrayList<>();
                        ids.forEach(id -> blocks.add(BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(ops.getStringValue(id).result().orElse("")))));
                        return new CaveCarverConfiguration(n.floatValue(), blocks);
                    })));
        }
    };

    public CaveCarverConfiguration(float probability) {
        super(probability);
    }

    public CaveCarverConfiguration(float probability, List<Block> replaceable) {
        super(probability, replaceable);
    }
}
