/*
 * A worldgen feature that hangs sculk from a ceiling above an air origin. It climbs to the first
 * solid block overhead and then visits each column in a disc of radius 3 to 6 around it. In each
 * column, it looks for a solid block with air beneath, within three layers of that height, and
 * places roots or a vine strand under it. It returns whether anything was placed.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Sculk vines worldgen: finds the ceiling above the origin, then probes ceiling points within a
 *  radius; some get roots, the rest vines of 1-9 blocks whose lowest block is placed as the tip. */
public class SculkVinesFeature extends Feature<NoneFeatureConfiguration> {
    public SculkVinesFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    private static boolean air(WorldGenLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    /** Non-air, without fluid, and a full block. */
    private static boolean solid(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return !state.m_60795_() && state.m_60819_().m_76178_() && state.m_60804_(level, pos);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        if (!air(level, origin))
            return false;

        // Scan up through air for the ceiling, at most about 30 blocks.
        BlockPos ceiling = origin;
        int steps = 0;
        // The air test runs first, so the position moves up at most 30 times. If the block above
        // the final position is not solid, for example because the 30-step cap was reached,
        // nothing is placed.
        while (air(level, ceiling.m_7494_()) && steps++ < 30)
            ceiling = ceiling.m_7494_();
        if (!solid(level, ceiling.m_7494_()))
            return false;
        ceiling = ceiling.m_7494_();

        BlockState vine = ((Block) SiftKeyBlocks.SCULK_VINES.get()).m_49966_();
        BlockState stem = (BlockState) vine.m_61124_(SculkHangingBlocks.VineBlock.TIP, false);
        BlockState tip = (BlockState) vine.m_61124_(SculkHangingBlocks.VineBlock.TIP, true);
        BlockState roots = ((Block) SiftKeyBlocks.SCULK_ROOTS.get()).m_49966_();

        // The random part is 0 to 3, so the radius is 3 to 6.
        int radius = 3 + random.m_188503_(4);
        boolean placed = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz > radius * radius)
                    continue;
                // One roll per column decides the outcome: above 0.85 the column is skipped (15%),
                // below 0.1 it gets roots (10%), and otherwise it gets a vine (75%).
                float roll = random.m_188501_();
                if (roll > 0.85f)
                    continue;
                // Find a solid block with air below within 3 layers of the ceiling height.
                BlockPos top = null;
                // The search runs from three below to three above the ceiling height and keeps the
                // lowest match.
                for (int dy = -3; dy <= 3 && top == null; dy++) {
                    BlockPos q = ceiling.m_7918_(dx, dy, dz);
                    if (solid(level, q) && air(level, q.m_7495_()))
                        top = q;
                }
                if (top == null)
                    continue;
                if (roll < 0.1f) {
                    level.m_7731_(top.m_7495_(), roots, 2);
                    placed = true;
                    continue;
                }
                // The length is 1 to 9 but is cut to the air actually free below. For example,
                // length 5 over three air blocks places two stems and a tip at the third, and zero
                // free air places nothing.
                int length = 1 + random.m_188503_(9);
                int free = 0;
                while (free < length && air(level, top.m_6625_(free + 1)))
                    free++;
                for (int i = 0; i < free; i++) {
                    level.m_7731_(top.m_6625_(i + 1), i == free - 1 ? tip : stem, 2);
                    placed = true;
                }
            }
        }
        return placed;
    }
}
