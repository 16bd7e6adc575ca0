/*
 * Carpets cavern floors in the hollow_gardens biome with sculk grass, some of it orange, and
 * scatters plants on top, across the whole chunk holding the feature origin, up to y 90. A floor
 * is a sift stone or red sculk block with two air blocks above it. The static hash and bare
 * helpers cut small round clearings that depend only on x and z, so a clearing runs through every
 * floor in those columns and lines up across chunk borders.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Covers cavern floors in the hollow_gardens biome with sculk/orange-sculk grass and plants. */
public class CavernGardenFeature extends Feature<NoneFeatureConfiguration> {
    private static final int MAX_Y = 90;
    /**
     * Share of columns that centre a clearing, about 1.2%.
     */
    private static final double SPOT_CHANCE = 0.012;

    /**
     * Mixes a column's x and z into a long whose low 16 bits decide whether it is a spot and whose
     * next 16 bits set its radius.
     */
    private static long hash(int x, int z) {
        long h = (x * 73856093L) ^ (z * 83492791L);
        h = (h ^ (h >>> 31)) * 0x9E3779B97F4A7C15L;
        return h ^ (h >>> 29);
    }

    /** True when a nearby hashed spot's small radius covers this column, leaving it bare. */
    private static boolean bare(int x, int z) {
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++) {
                // Each column up to two away on each axis may centre a clearing; radii run from
                // 0.5 to 2.3, so a centre three columns away could never reach.
                long h = hash(x + dx, z + dz);
                if ((h & 0xFFFFL) / 65536.0 >= SPOT_CHANCE) continue;
                double r = 0.5 + ((h >>> 16) & 0xFFFFL) / 65536.0 * 1.8;
                // Example: a centre two columns east with radius 2.3 covers this column, since 4
                // <= 5.29, while radius 1.5 gives 2.25 and does not; a diagonal centre two away
                // each way is 8 off and never counts.
                if (dx * dx + dz * dz <= r * r) return true;
            }
        return false;
    }

    public CavernGardenFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        ChunkPos chunk = new ChunkPos(context.m_159777_());
        Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
        Block sculk = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get();
        BlockState grass = Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_();
        BlockState orange = Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get().m_49966_();
        BlockState[] plants = {
                Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get().m_49966_()
        };
        boolean placed = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos up = new BlockPos.MutableBlockPos();
        for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
            for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
                for (int y = level.m_141937_() + 1; y <= MAX_Y; y++) {
                    pos.m_122178_(x, y, z);
                    Block b = level.m_8055_(pos).m_60734_();
                    // Red sculk is accepted too, so floors already turned to red sculk still get
                    // grass.
                    if (b != stone && b != sculk) continue;
                    // Both blocks above must be air, which leaves room for the two-block pitcher
                    // crop and keeps grass out of one-block gaps.
                    if (!level.m_8055_(up.m_122178_(x, y + 1, z)).m_60795_()
                            || !level.m_8055_(up.m_122178_(x, y + 2, z)).m_60795_()) continue;
                    // The biome is checked at the floor block itself, after the cheaper block
                    // checks, so only candidate floors pay for the lookup.
                    if (!level.m_204166_(pos).m_203543_()
                            .map(k -> k.m_135782_().m_135815_().equals("hollow_gardens")).orElse(false)) continue;
                    // A bare column skips every floor in it, at any height.
                    if (bare(x, z)) continue;
                    // 12% of the grass is orange.
                    level.m_7731_(pos, random.m_188501_() < 0.12f ? orange : grass, 2);
                    placed = true;
                    up.m_122178_(x, y + 1, z);
                    // One roll picks the rare blocks: under 0.03 a single f_271329_ block, 0.03 to
                    // 0.045 a pitcher crop if a third air block is free; otherwise, including when
                    // the pitcher lacks room, a fresh roll gives a 35% plant chance.
                    float special = random.m_188501_();
                    if (special < 0.03f) {
                        level.m_7731_(up, Blocks.f_271329_.m_49966_(), 2);
                    } else if (special < 0.045f && level.m_8055_(up.m_7494_()).m_60795_()) {
                        // Two-block pitcher crop: lower half here, upper half above it
                        BlockState lower = Blocks.f_276665_.m_49966_().m_61124_(PitcherCropBlock.f_276478_, 4);
                        level.m_7731_(up, lower, 2);
                        // The upper half copies the lower state, age 4 included, and changes only
                        // the half.
                        level.m_7731_(up.m_7494_(), lower.m_61124_(PitcherCropBlock.f_52858_, DoubleBlockHalf.UPPER), 2);
                    } else if (random.m_188501_() < 0.35f) {
                        // SIFT_GRASS fills two of the four slots, so it comes up half the time and
                        // each other plant a quarter.
                        BlockState plant = plants[random.m_188503_(plants.length)];
                        // The plant is set only where its placement check passes; otherwise the
                        // spot stays air.
                        if (plant.m_60710_(level, up)) level.m_7731_(up, plant, 2);
                    }
                }
            }
        }
        // Returns true if any grass was laid.
        return placed;
    }
}
