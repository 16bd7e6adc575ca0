// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
