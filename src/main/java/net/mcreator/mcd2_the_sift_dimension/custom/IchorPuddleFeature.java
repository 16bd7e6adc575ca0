/*
 * Turns a small patch of exposed solid floor into ichor, keeping only cells fully enclosed by
 * other pool cells or solid blocks. The place method drops from the origin to a floor and picks a
 * tiny or big radius. It collects floor cells with open space above, then prunes any cell with an
 * open side until nothing changes. Survivors become ichor, some gain a second ichor layer beneath,
 * and big pools get MEMORY_CRYSTAL_BLOCK on their solid sides. The open and solid helpers define
 * the tests every step uses.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Ichor puddles form on solid ground by replacing exposed floor blocks with
 * ichor.  Larger puddles are rimmed with memory crystal blocks.
 */
public class IchorPuddleFeature extends Feature<NoneFeatureConfiguration> {

    public IchorPuddleFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * A block is open when it is air, or when it holds no fluid and has an empty collision shape,
     * so a fluid-holding block is never open.
     */
    private static boolean open(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || (state.m_60819_().m_76178_() && state.m_60812_(level, pos).m_83281_());
    }

    /**
     * Solid excludes air and anything holding a fluid, and the block must also pass the state's
     * solidity test at that position.
     */
    private static boolean solid(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return !state.m_60795_() && state.m_60819_().m_76178_() && state.m_60804_(level, pos);
    }

    private static int floorAt(WorldGenLevel level, int x, int z, int refY) {
        for (int depth = 0; depth <= 3; depth++) {
            for (int sign : new int[]{1, -1}) {
                if (depth == 0 && sign == -1) continue;
                BlockPos candidate = new BlockPos(x, refY + depth * sign, z);
                if (!solid(level, candidate)) continue;
                if (!open(level, candidate.m_7494_())) continue;
                if (!open(level, candidate.m_6630_(2))) continue;
                return candidate.m_123342_();
            }
        }
        return Integer.MIN_VALUE;
    }

    /** Walks down from the origin through at most 30 open blocks and returns the solid block beneath, or null. */
    private static BlockPos findFloor(WorldGenLevel level, BlockPos origin) {
        if (!open(level, origin)) return null;
        BlockPos cursor = origin;
        int steps = 0;
        while (open(level, cursor.m_7495_()) && steps++ < 30) cursor = cursor.m_7495_();
        // Example: an origin at Y 70 with open space down to a solid block at Y 64 moves the
        // cursor to 65 and returns Y 64. More than 30 open blocks leaves open space under the
        // cursor and gives null.
        return solid(level, cursor.m_7495_()) ? cursor.m_7495_() : null;
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();

        BlockPos anchor = findFloor(level, context.m_159777_());
        if (anchor == null) return false;

        int centerY = anchor.m_123342_();
        // 65% chance to be the tinier base pool; big ponds stay rare.
        boolean tiny = random.m_188501_() < 0.65F;
        // With radius 0 the single center cell survives only when its jitter is not positive,
        // about half the time; otherwise the pool is empty and the size check fails.
        int radius = tiny ? random.m_188503_(2) + 0 : 2 + random.m_188503_(3); // tiny: 0–1, big: 2–4

        Set<BlockPos> pool = new HashSet<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz) + random.m_188500_() * 1.2 - 0.6;
                if (d > radius) continue;
                BlockPos cell = new BlockPos(anchor.m_123341_() + dx, centerY, anchor.m_123343_() + dz);
                // A cell must itself be solid with open space above, so spots under a ceiling are
                // skipped.
                if (!solid(level, cell) || !open(level, cell.m_7494_())) continue;
                pool.add(cell);
            }
        }

        // Drop cells until every remaining cell is enclosed by pool cells or solid blocks.
        boolean changed = true;
        // The loop iterates over a copy so cells can be removed mid-pass. It repeats because
        // removing one cell can expose a neighbor that was enclosed only by it.
        while (changed) {
            changed = false;
            for (BlockPos cell : new HashSet<>(pool)) {
                for (BlockPos n : new BlockPos[]{cell.m_122029_(), cell.m_122024_(), cell.m_122012_(), cell.m_122019_()}) {
                    if (!pool.contains(n) && !solid(level, n)) {
                        pool.remove(cell);
                        changed = true;
                        break;
                    }
                }
            }
        }

        // Big pools need at least four surviving cells and tiny ones need one.
        int minCells = tiny ? 1 : 4;
        if (pool.size() < minCells) return false;

        BlockState ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
        BlockState wall = SiftKeyBlocks.MEMORY_CRYSTAL_BLOCK.get().m_49966_();

        for (BlockPos cell : pool) {
            level.m_7731_(cell, ichor, 2);
            BlockPos below = cell.m_7495_();
            boolean sealed = true;
            // The block under a cell also becomes ichor when it is solid and each of its four
            // horizontal neighbors is solid or lies under a pool cell. The second layer therefore
            // appears only where it is walled in sideways.
            for (BlockPos n : new BlockPos[]{below.m_122029_(), below.m_122024_(), below.m_122012_(), below.m_122019_()}) {
                if (!pool.contains(n.m_7494_()) && !solid(level, n)) sealed = false;
            }
            if (sealed && solid(level, below)) level.m_7731_(below, ichor, 2);
        }

        if (tiny) return true;

        // Only big pools get walls. Pruning left every non-pool neighbor solid, and the fill
        // writes only pool cells and the blocks below them, so each such neighbor becomes wall.
        for (BlockPos cell : pool) {
            for (BlockPos n : new BlockPos[]{cell.m_122029_(), cell.m_122024_(), cell.m_122012_(), cell.m_122019_()}) {
                if (pool.contains(n) || !solid(level, n)) continue;
                level.m_7731_(n, wall, 2);
            }
        }

        return true;
    }
}
