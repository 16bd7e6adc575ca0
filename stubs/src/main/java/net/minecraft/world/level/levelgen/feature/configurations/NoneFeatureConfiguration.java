// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NoneFeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/** The settings of a feature that takes none. */
public class NoneFeatureConfiguration implements FeatureConfiguration {
    /** The one value. */
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();

    /** CODEC: written as an empty map, read from anything as the one value. */
    public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, NoneFeatureConfiguration input) {
            return DataResult.success(ops.createMap(Map.of()));
        }

        @Override
        public <T> DataResult<NoneFeatureConfiguration> parse(DynamicOps<T> ops, T input) {
            return DataResult.success(INSTANCE);
        }
    };

    private NoneFeatureConfiguration() {
    }
}
