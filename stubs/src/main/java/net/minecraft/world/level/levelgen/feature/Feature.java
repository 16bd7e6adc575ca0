// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

/**
 * A kind of world decoration: placed at an origin with a random source, it sets its blocks (the
 * host's decoration step is ChunkGenerator.placeFeature).
 */
public abstract class Feature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    /** The codec reads the feature's settings from data; the host places features without settings. */
    protected Feature(Codec<FC> configCodec) {
    }

    /** place: sets the feature's blocks around the context's origin; true if it was placed. */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
