/*
 * Places a ragged, roughly circular ichor pool on near-flat surface ground. It can add
 * ground-block islands, and it always adds a ground-block border, a chance of scattered rim blocks
 * and a few shoreline plants. The place method first picks a radius. It rejects the spot unless
 * the center column's top block is not air and every column within radius+1 lies within one block
 * of it. It then builds the set of lake cells at the center's ground height. Islands are removed
 * from that set before filling, and the border, rim and plant helpers all read the final set, so
 * they must run after that removal.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Generates a flat pool of ichor at a surface location.
 *
 * Every surface column around the pool must lie within FLATNESS_TOLERANCE
 * blocks of the center column; otherwise the spot is rejected.
 */
public class IchorPoolFeature extends Feature<NoneFeatureConfiguration> {

    private static final int MIN_RADIUS = 3;
    private static final int MAX_RADIUS = 7;

    // How many blocks above/below the center the pool floor footprint
    // may differ before we reject the spot entirely.
    private static final int FLATNESS_TOLERANCE = 1;

    public IchorPoolFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        // nextInt over 7-3+1=5 values gives a radius of 3 to 7: a roll of 0 gives 3 and a roll of
        // 4 gives 7.
        int radius = MIN_RADIUS + random.m_188503_(MAX_RADIUS - MIN_RADIUS + 1);

        // Find the center column's ground Y.
        int centerY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, origin.m_123341_(), origin.m_123343_()) - 1;
        // The heightmap gives the Y just above the top block, so subtracting one makes this the
        // topmost block of the center column, and every lake cell reuses this Y.
        BlockPos centerPos = new BlockPos(origin.m_123341_(), centerY, origin.m_123343_());

        // The block directly under the center column must not be air — it
        // means we spawned over open space.
        if (level.m_8055_(centerPos).m_60795_()) return false;

        // Verify the surrounding footprint is within FLATNESS_TOLERANCE of the
        // center.  Any column that is more than 1 block higher or lower fails.
        for (int dx = -(radius + 1); dx <= radius + 1; dx++) {
            // The scan reaches one column past the pool radius on each side, so radius 3 checks a
            // 9x9 square of 81 columns, and a single outlier aborts placement before any block is
            // written.
            for (int dz = -(radius + 1); dz <= radius + 1; dz++) {
                int x = origin.m_123341_() + dx;
                int z = origin.m_123343_() + dz;
                int colY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
                if (Math.abs(colY - centerY) > FLATNESS_TOLERANCE) return false;
            }
        }

        // The ichor default state is written to every lake cell.
        BlockState ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();

        // Collect the pool footprint circle.
        Set<BlockPos> lakeCells = new HashSet<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Each cell's distance gets a jitter in [-0.6, 0.6), which roughens the edge. With
                // radius 3, cell (3,1) at distance 3.16 is kept only when the jitter is below
                // -0.16, and (3,0) at exactly 3 is dropped whenever the jitter is positive.
                double dist = Math.sqrt(dx * dx + dz * dz) + random.m_188500_() * 1.2 - 0.6;
                if (dist > radius) continue;
                lakeCells.add(new BlockPos(origin.m_123341_() + dx, centerY, origin.m_123343_() + dz));
            }
        }

        if (lakeCells.isEmpty()) return false;

        Holder<Biome> biome = level.m_204166_(origin);
        // Only the path of the biome key is compared, and a biome without a key matches neither
        // name, so every other biome falls back to SCULK_GRASS as ground.
        boolean carapace = biome.m_203543_().map(k -> k.m_135782_().m_135815_().equals("the_carapace")).orElse(false);
        boolean lullaby  = biome.m_203543_().map(k -> k.m_135782_().m_135815_().equals("lullaby_hills")).orElse(false);
        BlockState groundBlock = carapace
                ? Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get().m_49966_()
                : lullaby
                ? Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get().m_49966_()
                : Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_();

        // Pick a few random small clumps inside the pool that stay ground
        // material instead of filling with ichor.
        // ~40% of pools with radius >= 4 have islands: 1-2 clumps of 1-5 cells each.
        Set<BlockPos> islandCells = pickIslandClumps(random, origin, radius, lakeCells);
        // Islands leave lakeCells before filling, so they never become ichor and every later
        // helper treats them as land, including as shore where plants may grow.
        lakeCells.removeAll(islandCells);

        // Fill the basin, then clear the two blocks above each cell.
        for (BlockPos pos : lakeCells) {
            // Flag 2 sends the change to clients without neighbor updates, and every write in this
            // class uses that flag.
            level.m_7731_(pos, ichor, 2);
            // A block above a cell is cleared only when it is neither air nor fluid-holding and is
            // replaceable or has no collision shape, so full solid blocks such as overhangs stay
            // in place.
            for (int d = 1; d <= 2; d++) {
                BlockPos above = pos.m_6630_(d);
                BlockState aboveState = level.m_8055_(above);
                if (aboveState.m_60795_()) continue;
                if (!aboveState.m_60819_().m_76178_()) continue; // holds a fluid
                // Clear if replaceable or without a collision shape.
                if (aboveState.m_247087_() || aboveState.m_60812_(level, above).m_83281_()) {
                    level.m_7731_(above, Blocks.f_50016_.m_49966_(), 2);
                }
            }
        }

        // Islands are set after the fill so they take the biome's ground block at lake height.
        for (BlockPos island : islandCells) {
            level.m_7731_(island, groundBlock, 2);
        }

        // The border, rim and plant passes all depend on lakeCells with the islands already
        // removed.
        placeBorderRing(level, lakeCells, groundBlock);

        scatterRimChunks(level, random, origin, centerY, radius, lakeCells);

        scatterLeafyPlants(level, random, lakeCells);

        return true;
    }

    private static void scatterLeafyPlants(WorldGenLevel level, RandomSource random,
                                           Set<BlockPos> lakeCells) {
        BlockState leafyPlant = Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT.get().m_49966_();
        // Shore cells are horizontal neighbors of lake cells that are not lake cells themselves,
        // which includes island cells and the border ring. The set drops duplicates shared by
        // several lake cells.
        Set<BlockPos> uniqueShoreCells = new HashSet<>();
        for (BlockPos water : lakeCells) {
            for (BlockPos shore : new BlockPos[]{
                    water.m_122029_(),
                    water.m_122024_(),
                    water.m_122012_(),
                    water.m_122019_()
            }) {
                if (!lakeCells.contains(shore)) {
                    uniqueShoreCells.add(shore.m_7949_());
                }
            }
        }

        List<BlockPos> shoreCells = new ArrayList<>(uniqueShoreCells);
        // The loop makes 7 to 11 draws, and each removes a distinct shore cell so no spot is tried
        // twice. The loop ends early if the list runs out.
        int attempts = 7 + random.m_188503_(5);
        for (int i = 0; i < attempts && !shoreCells.isEmpty(); i++) {
            BlockPos shore = shoreCells.remove(random.m_188503_(shoreCells.size()));
            BlockPos plantPos = shore.m_7494_();
            // A plant goes on the block above the shore cell only when that spot is air and the
            // plant's own survival check passes. A failed draw still uses up an attempt.
            if (level.m_8055_(plantPos).m_60795_() && leafyPlant.m_60710_(level, plantPos)) {
                level.m_7731_(plantPos, leafyPlant, 2);
            }
        }
    }

    /**
     * Returns no islands for 60% of pools and for every radius-3 pool. Otherwise it makes 1 or 2
     * clumps, each a seed lake cell plus each of its four neighbors with a 50% chance when that
     * neighbor is a lake cell. That gives 1 to 5 cells per clump, and clumps may overlap.
     */
    private static Set<BlockPos> pickIslandClumps(RandomSource random, BlockPos origin, int radius, Set<BlockPos> lakeCells) {
        Set<BlockPos> islands = new HashSet<>();
        if (random.m_188501_() > 0.40F || radius < 4) return islands;

        int clumpCount = 1 + random.m_188503_(2);
        for (int c = 0; c < clumpCount; c++) {
            double angle = random.m_188500_() * Math.PI * 2;
            // The seed distance is 0.2 to 0.5 of the radius, so radius 6 puts it 1.2 to 3.0 blocks
            // from the center.
            double seedDist = radius * (0.20 + random.m_188500_() * 0.30);
            BlockPos seed = new BlockPos(
                    origin.m_123341_() + (int) Math.round(Math.cos(angle) * seedDist),
                    origin.m_123342_(),
                    origin.m_123343_() + (int) Math.round(Math.sin(angle) * seedDist));
            // The seed is built at the origin's Y, which need not equal the lake height, so the
            // lookup matches on X and Z only and returns the stored lake cell.
            BlockPos seedAtLakeY = findLakeCellAt(lakeCells, seed);
            if (seedAtLakeY == null) continue;

            islands.add(seedAtLakeY);
            for (BlockPos neighbor : new BlockPos[] {
                    seedAtLakeY.m_122029_(), seedAtLakeY.m_122024_(),
                    seedAtLakeY.m_122012_(), seedAtLakeY.m_122019_()
            }) {
                if (random.m_188499_() && lakeCells.contains(neighbor)) {
                    islands.add(neighbor);
                }
            }
        }
        return islands;
    }

    /**
     * A linear scan returns the first cell with matching X and Z, or null. All lake cells share
     * one Y, so at most one cell can match.
     */
    private static BlockPos findLakeCellAt(Set<BlockPos> lakeCells, BlockPos xzOnly) {
        for (BlockPos cell : lakeCells) {
            if (cell.m_123341_() == xzOnly.m_123341_() && cell.m_123343_() == xzOnly.m_123343_()) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Each horizontal neighbor of a lake cell that is outside the set becomes ground block unless
     * it is already ichor. This seals the pool's sides at lake height without overwriting existing
     * ichor.
     */
    private static void placeBorderRing(WorldGenLevel level, Set<BlockPos> lakeCells, BlockState groundBlock) {
        BlockState ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
        for (BlockPos water : lakeCells) {
            for (BlockPos neighbor : new BlockPos[]{
                    water.m_122029_(), water.m_122024_(), water.m_122012_(), water.m_122019_()
            }) {
                if (lakeCells.contains(neighbor)) continue;
                if (!level.m_8055_(neighbor).m_60713_(ichor.m_60734_())) {
                    level.m_7731_(neighbor, groundBlock, 2);
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // Aesthetic rim scatter
    // -----------------------------------------------------------------------

    /**
     * With a 50% chance, replaces 1–4 solid blocks 1–3 blocks beyond the
     * lake rim with blocks from a biome-specific palette so the edges look
     * more natural.
     */
    private void scatterRimChunks(WorldGenLevel level, RandomSource random,
                                  BlockPos origin, int centerY, int poolRadius,
                                  Set<BlockPos> lakeCells) {
        // 50% chance to skip — some rims stay clean and airy
        if (random.m_188501_() > 0.50F) return;

        // The biome is read again here and tested by path, the same way as in the ground-block
        // choice.
        Holder<Biome> biome = level.m_204166_(origin);
        boolean carapace = biome.m_203543_().map(k -> k.m_135782_().m_135815_().equals("the_carapace")).orElse(false);
        boolean lullaby  = biome.m_203543_().map(k -> k.m_135782_().m_135815_().equals("lullaby_hills")).orElse(false);

        BlockState[] palette = carapace ? new BlockState[]{
                Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SANDY_BLUE_SCULK.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get().m_49966_()
        } : lullaby ? new BlockState[]{
                Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().m_49966_()
        } : new BlockState[]{
                Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_()
        };

        int count = 1 + random.m_188503_(4); // 1–4
        for (int i = 0; i < count; i++) {
            // Pick a random angle and place just outside the poolRadius
            double angle = random.m_188500_() * Math.PI * 2;
            // ringRadius is the pool radius plus 1 to 3, for example 5 to 7 for radius 4. Rounding
            // plus the jittered edge can still land a target on a lake cell, hence the membership
            // test below.
            int ringRadius = poolRadius + 1 + random.m_188503_(3); // 1–3 blocks beyond rim
            int x = origin.m_123341_() + (int) Math.round(Math.cos(angle) * ringRadius);
            int z = origin.m_123343_() + (int) Math.round(Math.sin(angle) * ringRadius);
            BlockPos pos = new BlockPos(x, centerY, z);

            // Only replace solid blocks outside the lake
            if (lakeCells.contains(pos)) continue;
            // Targets that fail the solid test are skipped without a retry, so fewer than count
            // blocks may change.
            if (!level.m_8055_(pos).m_60804_(level, pos)) continue;

            // Each palette entry is equally likely.
            BlockState chosen = palette[random.m_188503_(palette.length)];
            level.m_7731_(pos, chosen, 2);
        }
    }
}
