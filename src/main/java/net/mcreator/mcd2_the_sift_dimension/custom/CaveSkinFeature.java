/*
 * Turns sift stone that touches air into red sculk across the whole chunk holding the feature
 * origin, up to y 90, but only in columns whose biome id path is hollow_gardens. Stone counts as
 * exposed when the block below or any of the four side blocks is air; the block above is not
 * checked. The static bare test knocks deterministic holes in the cover, so the same position
 * always gives the same result whatever order chunks are built in.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Covers exposed sift stone in the hollow_gardens biome with red sculk. */
public class CaveSkinFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Highest y scanned; stone above it stays uncovered.
     */
    private static final int MAX_Y = 90;
    /**
     * Share of 3x3x3 cells left uncovered, about 18%.
     */
    private static final double BARE_SHARE = 0.18;

    /** Deterministic noise over 3x3x3 cells, so bare spots come in small pockets. */
    private static boolean bare(int x, int y, int z) {
        // floorDiv keeps cells aligned across zero: x -1 to -3 share cell -1 rather than joining 0
        // to 2.
        long h = Math.floorDiv(x, 3) * 73856093L
                ^ Math.floorDiv(y, 3) * 19349663L
                ^ Math.floorDiv(z, 3) * 83492791L;
        h = (h ^ (h >>> 31)) * 0x9E3779B97F4A7C15L;
        h ^= h >>> 29;
        // The low 16 bits become a fraction in [0, 1), and cells under 0.18 stay bare.
        return (h & 0xFFFFL) / 65536.0 < BARE_SHARE;
    }

    public CaveSkinFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        ChunkPos chunk = new ChunkPos(context.m_159777_());
        Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
        BlockState skin = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().m_49966_();
        boolean placed = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos neighbor = new BlockPos.MutableBlockPos();
        for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
            for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
                // The biome is read once per column at y 0, and the result applies to every y in
                // it; only the path is compared, so that name matches in any namespace.
                if (!level.m_204166_(pos.m_122178_(x, 0, z)).m_203543_()
                        .map(k -> k.m_135782_().m_135815_().equals("hollow_gardens")).orElse(false)) continue;
                for (int y = level.m_141937_() + 1; y <= MAX_Y; y++) {
                    pos.m_122178_(x, y, z);
                    if (level.m_8055_(pos).m_60734_() != stone) continue;
                    // At the chunk edge the side neighbours are read from the adjacent chunks.
                    boolean exposed = level.m_8055_(neighbor.m_122178_(x, y - 1, z)).m_60795_()
                            || level.m_8055_(neighbor.m_122178_(x + 1, y, z)).m_60795_()
                            || level.m_8055_(neighbor.m_122178_(x - 1, y, z)).m_60795_()
                            || level.m_8055_(neighbor.m_122178_(x, y, z + 1)).m_60795_()
                            || level.m_8055_(neighbor.m_122178_(x, y, z - 1)).m_60795_();
                    // Exposed stone inside a bare cell keeps its stone.
                    if (!exposed || bare(x, y, z)) continue;
                    level.m_7731_(pos, skin, 2);
                    placed = true;
                }
            }
        }
        // Returns true if any block was covered.
        return placed;
    }
}
