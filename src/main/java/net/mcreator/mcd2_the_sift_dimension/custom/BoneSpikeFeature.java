/*
 * Builds one tall leaning spike at the feature origin; when SiftStructureGuard.touches(level,
 * origin, 8) is true, nothing is placed and false is returned. The main method stacks one disc per
 * layer, shrinking the radius and stepping the center diagonally, and placeDisc fills each disc
 * with a few random gaps.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Leaning spike that tapers from a wide base to a point. */
public class BoneSpikeFeature extends Feature<NoneFeatureConfiguration> {
    public BoneSpikeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 8)) return false;
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();
        // Height is 30 to 50 layers and the base radius 4 to 6.
        int height = 30 + random.m_188503_(21);
        int baseRadius = 4 + random.m_188503_(3);
        // Shift the spike diagonally by one block every few layers.
        int leanX = random.m_188499_() ? 1 : -1;
        int leanZ = random.m_188499_() ? 1 : -1;
        int leanEvery = 1 + random.m_188503_(3);
        // Blocks a feature may set lie in its own chunk and the chunks beside it, so the lean
        // only goes on while the disc stays within that area.
        int roomX = leanX > 0 ? 31 - (origin.m_123341_() & 15) : 16 + (origin.m_123341_() & 15);
        // Room is the distance from the origin to the far edge of the neighbouring chunk in the
        // lean direction: with local x 5, leaning +x gives 31 - 5 = 26 and leaning -x gives 16 + 5
        // = 21.
        int roomZ = leanZ > 0 ? 31 - (origin.m_123343_() & 15) : 16 + (origin.m_123343_() & 15);

        BlockState spikeState = Blocks.f_50453_.m_49966_();
        int x = 0;
        int z = 0;
        for (int y = 0; y < height; y++) {
            double t = (double) y / height;
            // The radius shrinks with the square of the remaining height: base 5 and height 40
            // give 5 at y 0, round(1.25) = 1 at y 20, and 0 near the top, where single blocks are
            // placed.
            int radius = (int) Math.round(baseRadius * (1.0 - t) * (1.0 - t));
            placeDisc(level, origin.m_7918_(x, y, z), radius, spikeState, random);
            // The center steps only on every leanEvery-th layer, and only if the current disc, one
            // step further out, still fits the room on both axes; as the radius shrinks, a stalled
            // lean can resume.
            if (y % leanEvery == leanEvery - 1 && Math.abs(x) + 1 + radius <= roomX
                    && Math.abs(z) + 1 + radius <= roomZ) {
                x += leanX;
                z += leanZ;
            }
        }
        return true;
    }

    private void placeDisc(WorldGenLevel level, BlockPos center, int radius, BlockState state, RandomSource random) {
        if (radius <= 0) {
            level.m_7731_(center, state, 3);
            return;
        }
        // Adding radius to radius squared rounds the disc out: for radius 2 the limit is 6, so
        // offset (2,1) at 5 is kept and (2,2) at 8 is not.
        int radiusSq = radius * radius + radius;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // About 6% of disc blocks are skipped at random, leaving the surface pitted.
                if (dx * dx + dz * dz <= radiusSq && random.m_188501_() >= 0.06f) {
                    level.m_7731_(center.m_7918_(dx, 0, dz), state, 3);
                }
            }
        }
    }
}
