/*
 * Converts sculk in a disc of radius 5 around the origin. Each in-disc column has a 50% chance. A
 * kept column searches 10 blocks above and below the origin height for the highest listed block
 * with air over it. That block becomes Blocks.f_220855_ and may gain a shrieker or
 * Blocks.f_152500_ on top, plus veins through InfectedSculkPatchFeature.placeVein. The method
 * returns true once any column is converted.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class InfectedSculkGrowthFeature extends Feature<NoneFeatureConfiguration> {
    private static final int CLUSTER_RADIUS = 5;
    private static final int VERTICAL_SEARCH_RANGE = 10;
    /**
     * The shrieker and sensor chances share one roll. Below 0.18 places the shrieker, 0.18 up to
     * 0.53 places Blocks.f_152500_, and the other 47% leaves the top empty.
     */
    private static final float SENSOR_CHANCE = 0.35F;
    private static final float SHRIEKER_CHANCE = 0.18F;
    /**
     * This chance is tested separately for each of the five directions in scatterVeins.
     */
    private static final float VEIN_CHANCE = 0.30F;

    public InfectedSculkGrowthFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        boolean placed = false;

        for (int x = -CLUSTER_RADIUS; x <= CLUSTER_RADIUS; x++) {
            for (int z = -CLUSTER_RADIUS; z <= CLUSTER_RADIUS; z++) {
                double distance = Math.sqrt((x * x) + (z * z));
                // For example, (3,4) lies at distance 5 and is kept, while (4,4) at about 5.66 is
                // skipped.
                if (distance > CLUSTER_RADIUS) continue;
                // The coin flip comes before the floor search, so dropped columns never read the
                // world.
                if (random.m_188501_() > 0.50F) continue;

                BlockPos surfacePos = findNearbyFloor(level, origin.m_7918_(x, 0, z), VERTICAL_SEARCH_RANGE);
                if (surfacePos == null) continue;

                level.m_7731_(surfacePos, Blocks.f_220855_.m_49966_(), 2);
                placed = true;

                float roll = random.m_188501_();
                if (roll < SHRIEKER_CHANCE) {
                    // The block above is air, because findNearbyFloor only returns positions with
                    // air over them.
                    level.m_7731_(surfacePos.m_7494_(), Blocks.f_220858_.m_49966_().m_61124_(SculkShriekerBlock.f_222154_, true), 2);
                } else if (roll < SHRIEKER_CHANCE + SENSOR_CHANCE) {
                    level.m_7731_(surfacePos.m_7494_(), Blocks.f_152500_.m_49966_(), 2);
                }

                scatterVeins(level, random, surfacePos);
            }
        }

        return placed;
    }

    /**
     * The scan starts at the top of the clamped range and returns the highest match, or null. The
     * clamps keep each candidate above m_141937_ and the block above it under m_151558_.
     */
    private BlockPos findNearbyFloor(WorldGenLevel level, BlockPos origin, int range) {
        int minY = Math.max(level.m_141937_() + 1, origin.m_123342_() - range);
        int maxY = Math.min(level.m_151558_() - 2, origin.m_123342_() + range);

        for (int y = maxY; y >= minY; y--) {
            BlockPos candidate = new BlockPos(origin.m_123341_(), y, origin.m_123343_());
            if (!level.m_8055_(candidate.m_7494_()).m_60795_()) continue;
            if (!isReplaceTarget(level.m_8055_(candidate))) continue;
            return candidate;
        }

        return null;
    }

    private void scatterVeins(WorldGenLevel level, RandomSource random, BlockPos floor) {
        for (Direction direction : new Direction[] {
                Direction.NORTH,
                Direction.SOUTH,
                Direction.EAST,
                Direction.WEST,
                Direction.UP
        }) {
            BlockPos veinPos = floor.m_121945_(direction);
            // The roll is drawn before the air check, so every direction uses one random value;
            // down is never tried.
            if (random.m_188501_() >= VEIN_CHANCE) continue;
            if (!level.m_8055_(veinPos).m_60795_()) continue;
            // The vein attaches on the face pointing back at the floor block.
            InfectedSculkPatchFeature.placeVein(level, veinPos, direction.m_122424_());
        }
    }

    /**
     * Blocks.f_220855_ counts as well, so an already converted column can be chosen again and get
     * a new top block and veins.
     */
    private boolean isReplaceTarget(BlockState state) {
        return state.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Blocks.f_220855_);
    }
}
