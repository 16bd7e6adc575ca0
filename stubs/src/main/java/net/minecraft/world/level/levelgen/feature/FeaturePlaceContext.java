// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FeaturePlaceContext.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** What a feature is placed with: the level, a random source and the origin. */
public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final WorldGenLevel level;
    private final RandomSource random;
    private final BlockPos origin;

    public FeaturePlaceContext(WorldGenLevel level, RandomSource random, BlockPos origin) {
        this.level = level;
        this.random = random;
        this.origin = origin;
    }

    /** level. */
    public WorldGenLevel m_159774_() {
        return level;
    }

    /** random. */
    public RandomSource m_225041_() {
        return random;
    }

    /** origin. */
    public BlockPos m_159777_() {
        return origin;
    }
}
