/*
 * A worldgen feature that visits every column of the chunk containing the origin and turns some
 * target blocks into sculk jaws. A candidate must be the target block with a replaceable block
 * above it. Each candidate is replaced with probability 0.15. The surface flag chooses the height
 * range, and the result reports whether any jaw was placed.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Replaces some blocks of a given kind in the whole chunk with sculk jaws, where the block above
 *  is replaceable. Surface mode scans a band around the heightmap; otherwise a fixed deep range. */
public class SculkJawReplaceFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Each matching block draws its own independent roll against this value.
     */
    private static final float CHANCE = 0.15f;
    private final boolean surface;

    public SculkJawReplaceFeature(Codec<NoneFeatureConfiguration> codec, boolean surface) {
        super(codec);
        this.surface = surface;
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        ChunkPos chunk = new ChunkPos(context.m_159777_());
        BlockState jaw = ((Block) SiftKeyBlocks.SCULK_JAW.get()).m_49966_();
        boolean placed = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
            for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
                int yMin;
                int yMax;
                if (surface) {
                    // For example, a surface height of 64 gives a band from 58 to 65 inclusive.
                    int heightmapY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
                    yMin = heightmapY - 6;
                    yMax = heightmapY + 1;
                } else {
                    // From just above the world bottom up to y=70.
                    yMin = level.m_141937_() + 2;
                    // If the world bottom plus 2 lies above 70, this range is empty and the column
                    // is skipped.
                    yMax = 70;
                }
                for (int y = yMin; y <= yMax; y++) {
                    pos.m_122178_(x, y, z);
                    if (!level.m_8055_(pos).m_60713_(Blocks.f_220855_))
                        continue;
                    // The space above must be replaceable, which leaves the jaw's pit open.
                    if (!level.m_8055_(pos.m_7494_()).m_247087_())
                        continue;
                    if (random.m_188501_() < CHANCE) {
                        // Flag 2 sends the change to clients without triggering neighbour updates.
                        level.m_7731_(pos, jaw, 2);
                        placed = true;
                    }
                }
            }
        }
        return placed;
    }
}
