/*
 * Infects a ragged circular patch with a radius from 4 to 8. Each column that passes two random
 * edge tests has its top surface block handled by tryPlaceAt. The same happens to every
 * air-exposed listed block within 9 blocks of the origin height. tryPlaceAt turns the block into
 * Blocks.f_220855_ and may add a top block or a vein through placeVein, which
 * InfectedSculkGrowthFeature also calls. The method returns true when any block is converted.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class InfectedSculkPatchFeature extends Feature<NoneFeatureConfiguration> {
    public InfectedSculkPatchFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        // m_188503_(5) yields 0 to 4.
        int radius = 4 + random.m_188503_(5);

        boolean placed = false;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Distance is scaled by the radius and then faces two tests. It must stay under a
                // threshold between 1.0 and 1.32, and it is skipped with probability distance
                // times 0.18. For radius 4 and offset (4,2), the scaled distance is about 1.12.
                // That column passes the first test about 63% of the time and is then skipped 20%
                // of the time. The centre column always passes both tests.
                double distance = Math.sqrt((x * x) + (z * z)) / (double)radius;
                double threshold = 1.0D + (random.m_188500_() * 0.32D);
                if (distance > threshold) continue;
                if (random.m_188501_() < distance * 0.18F) continue;

                int surfaceX = origin.m_123341_() + x;
                int surfaceZ = origin.m_123343_() + z;
                // WORLD_SURFACE_WG gives the height above the topmost non-air block, so
                // subtracting one targets that block.
                int surfaceY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, surfaceX, surfaceZ) - 1;
                BlockPos surfacePos = new BlockPos(surfaceX, surfaceY, surfaceZ);

                placed |= tryPlaceAt(level, random, surfacePos);

                // The cave scan is centred on the origin's height, not the surface. It can reach
                // the surface block again, but a block already converted is not in
                // isReplaceTarget's list.
                placed |= infectNearbyCaveSurfaces(level, random, new BlockPos(surfaceX, origin.m_123342_(), surfaceZ), 9);
            }
        }

        return placed;
    }

    /**
     * Every matching exposed block in the column is converted, not just the first.
     */
    private boolean infectNearbyCaveSurfaces(WorldGenLevel level, RandomSource random, BlockPos origin, int range) {
        int minY = Math.max(level.m_141937_() + 1, origin.m_123342_() - range);
        int maxY = Math.min(level.m_151558_() - 2, origin.m_123342_() + range);
        boolean placed = false;

        for (int y = maxY; y >= minY; y--) {
            BlockPos floor = new BlockPos(origin.m_123341_(), y, origin.m_123343_());
            BlockState state = level.m_8055_(floor);
            if (!isReplaceTarget(state)) continue;

            if (isExposedToAir(level, floor)) {
                placed |= tryPlaceAt(level, random, floor);
            }
        }

        return placed;
    }

    private boolean isExposedToAir(WorldGenLevel level, BlockPos floor) {
        return level.m_8055_(floor.m_7494_()).m_60795_()
                || level.m_8055_(floor.m_7495_()).m_60795_()
                || level.m_8055_(floor.m_122012_()).m_60795_()
                || level.m_8055_(floor.m_122019_()).m_60795_()
                || level.m_8055_(floor.m_122029_()).m_60795_()
                || level.m_8055_(floor.m_122024_()).m_60795_();
    }

    /**
     * This returns false only for a block that is not a target. Otherwise it returns true whatever
     * the later rolls give.
     */
    private boolean tryPlaceAt(WorldGenLevel level, RandomSource random, BlockPos surfacePos) {
        BlockState state = level.m_8055_(surfacePos);
        if (!isReplaceTarget(state)) return false;
        level.m_7731_(surfacePos, Blocks.f_220855_.m_49966_(), 2);

        // This roll is drawn only when the space above is air. Below 0.035 places
        // Blocks.f_152500_, 0.035 up to 0.05 places the shrieker, and 95% of rolls place nothing.
        if (level.m_8055_(surfacePos.m_7494_()).m_60795_()) {
            float roll = random.m_188501_();
            if (roll < 0.035F) {
                level.m_7731_(surfacePos.m_7494_(), Blocks.f_152500_.m_49966_(), 2);
            } else if (roll < 0.05F) {
                level.m_7731_(surfacePos.m_7494_(), Blocks.f_220858_.m_49966_().m_61124_(SculkShriekerBlock.f_222154_, true), 2);
            }
        }

        // If a top block was just placed, UP is no longer open and another side is used.
        if (random.m_188501_() < 0.18F) {
            Direction face = pickOpenDirection(level, surfacePos);
            if (face != null) {
                placeVein(level, surfacePos.m_121945_(face), face.m_122424_());
            }
        }

        return true;
    }

    /**
     * This is a no-op on a non-air target. Otherwise it sets the MultifaceBlock face property for
     * attachedFace, which is the side touching the host block.
     */
    static void placeVein(WorldGenLevel level, BlockPos targetPos, Direction attachedFace) {
        if (!level.m_8055_(targetPos).m_60795_()) return;
        BlockState veinState = Blocks.f_220856_.m_49966_().m_61124_(MultifaceBlock.m_153933_(attachedFace), true);
        level.m_7731_(targetPos, veinState, 2);
    }

    /**
     * The check order is UP, DOWN, then the horizontals, and the first air neighbour wins; it
     * returns null when all six sides are occupied.
     */
    private Direction pickOpenDirection(WorldGenLevel level, BlockPos surfacePos) {
        for (Direction direction : new Direction[] {Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            if (level.m_8055_(surfacePos.m_121945_(direction)).m_60795_()) {
                return direction;
            }
        }
        return null;
    }

    /**
     * Blocks.f_220855_ is not listed, so a converted block is never converted twice in one
     * placement.
     */
    private boolean isReplaceTarget(BlockState state) {
        return state.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get());
    }
}
