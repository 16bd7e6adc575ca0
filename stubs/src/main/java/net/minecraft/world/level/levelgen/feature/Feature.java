// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Feature.
package net.minecraft.world.level.levelgen.feature;

public abstract class Feature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
}
