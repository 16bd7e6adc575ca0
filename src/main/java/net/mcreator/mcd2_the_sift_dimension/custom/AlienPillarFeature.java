/*
 * Builds a noise-shaped pillar of blocks with a one-layer canopy, scatters small plants on the
 * canopy and sometimes stands a soul tree structure on top. The area is first sampled for existing
 * soul tree or pillar blocks, and placement is refused if any are found. All shaping happens in a
 * shared in-memory voxel map: the core fills it, niches remove entries, and vegetation adds
 * entries above exposed canopy blocks. Only then are the voxels written to the world. The tree
 * template is placed last, after the pillar blocks exist.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Generates an "alien pillar".
 **/
public class AlienPillarFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * The collision scan steps by 3, so a radius of 10 samples offsets -10, -7, ..., 8 (seven per
     * axis). With heights 0..39 (fourteen values), that is 686 checks.
     */
    private static final int COLLISION_RADIUS = 10;
    private static final int COLLISION_MAX_HEIGHT = 40;
    /**
     * Pillar blocks below this height above the origin are ignored, so ground-level sculk near the
     * origin does not block placement.
     */
    private static final int COLLISION_MIN_PILLAR_HEIGHT = 5;
    /**
     * The trunk gets larger wobble amplitudes than the canopy, so its surface is rougher.
     */
    private static final double TRUNK_NOISE_AMPLITUDE = 1.1D;
    private static final double TRUNK_STEP_AMPLITUDE = 0.7D;
    private static final double CANOPY_NOISE_AMPLITUDE = 0.6D;
    private static final double CANOPY_STEP_AMPLITUDE = 0.3D;
    private static final double MIN_SURFACE_RADIUS = 1.5D;
    /**
     * Added to the scan reach so noisy radii above the base are still covered. The trunk can grow
     * by at most 1.1 + 0.7 = 1.8, because noise and stepped noise are both at most 1.
     */
    private static final int SURFACE_MARGIN = 3;
    private static final float VEGETATION_CHANCE = 0.45F;
    private static final float TREE_CHANCE = 0.35F;

    public AlienPillarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        final WorldGenLevel level = context.m_159774_();
        final BlockPos origin = context.m_159777_();
        final RandomSource random = context.m_225041_();

        // Returns false with nothing placed if another tree or pillar is nearby.
        if (this.collidesWithExistingGrowth(level, origin)) return false;

        final BlockState BLOCK_MAIN = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().m_49966_();
        final BlockState BLOCK_TOP = Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_();
        final List<BlockState> BLOCK_VEGETATION = List.of(
                Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get().m_49966_(),
                Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get().m_49966_()
        );
        // Trunk radius is 3, 4 or 5.
        final int trunkRadius = 3 + random.m_188503_(3);

        final Map<BlockPos, BlockState> voxels = new HashMap<>();
        // The canopy layer sits exactly trunkHeight blocks above the origin, and its center column
        // is the tree candidate.
        final int trunkHeight = this.generatePillarCore(voxels, origin, random, BLOCK_MAIN, BLOCK_TOP, trunkRadius);
        final BlockPos canopyCenter = new BlockPos(
                origin.m_123341_(),
                origin.m_123342_() + trunkHeight,
                origin.m_123343_()
        );

        // Vegetation runs after niches are carved, so it sees the final shape. It must also run
        // before commit, because it edits the voxel map.
        BlockPos treeSpot = spawnVegetation(voxels, random, BLOCK_TOP, BLOCK_VEGETATION, canopyCenter);

        // Generate the pillar
        this.commit(level, origin, voxels);

        // Place the soul tree on the canopy
        if (treeSpot != null) {
            // Placed after commit, so the template lands on top of already placed canopy blocks.
            this.placeSoulTree(level, treeSpot, random);
        }

        // Reports success even when no tree was placed.
        return true;
    }

    private boolean collidesWithExistingGrowth(WorldGenLevel level, BlockPos origin) {
        for (int dx = -COLLISION_RADIUS; dx <= COLLISION_RADIUS; dx += 3) {
            for (int dz = -COLLISION_RADIUS; dz <= COLLISION_RADIUS; dz += 3) {
                for (int dy = 0; dy <= COLLISION_MAX_HEIGHT; dy += 3) {
                    final BlockState state = level.m_8055_(origin.m_7918_(dx, dy, dz));
                    if (state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())
                            || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get())) {
                        return true;
                    }
                    if (dy >= COLLISION_MIN_PILLAR_HEIGHT
                            && (state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())
                                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes every voxel with flag 3, the same flag used for the tree. HashMap iteration gives no
     * particular order.
     */
    private void commit(WorldGenLevel level, BlockPos origin, Map<BlockPos, BlockState> voxels) {
        for (Map.Entry<BlockPos, BlockState> entry : voxels.entrySet()) {
            level.m_7731_(entry.getKey(), entry.getValue(), 3);
        }
    }

    private int generatePillarCore(Map<BlockPos, BlockState> voxels, BlockPos origin,
                                   RandomSource random, BlockState BLOCK_MAIN, BlockState BLOCK_TOP, int baseRadius) {

        // Shape the pillar: noisy trunk topped by a single, wider canopy layer.
        final int trunkHeight = 12 + random.m_188503_(16);
        // A single canopy layer, so the canopy occupies only y == trunkHeight.
        final int canopyHeight = 1;
        final int totalHeight = trunkHeight + canopyHeight;
        final int canopyRadius = baseRadius + 2;
        // One seed in [0, 2^20) shapes both the built surface and the niche shell, so niches
        // follow the same noisy surface.
        final int seedSurface = random.m_188503_(1 << 20);

        final int cx = origin.m_123341_();
        final int cz = origin.m_123343_();

        for (int y = 0; y < totalHeight; y++) {
            final int wy = origin.m_123342_() + y;
            final boolean inCanopy = y >= trunkHeight;
            final double localBaseRadius = inCanopy ? canopyRadius : baseRadius;
            final BlockState layerState = inCanopy ? BLOCK_TOP : BLOCK_MAIN;
            final double noiseAmp = inCanopy ? CANOPY_NOISE_AMPLITUDE : TRUNK_NOISE_AMPLITUDE;
            final double stepAmp = inCanopy ? CANOPY_STEP_AMPLITUDE : TRUNK_STEP_AMPLITUDE;
            // For example, a base radius of 4 gives reach 7, scanning a 15x15 square per layer.
            final int reach = (int) Math.ceil(localBaseRadius) + SURFACE_MARGIN;

            for (int dx = -reach; dx <= reach; dx++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    final double dist = Math.sqrt(dx * dx + dz * dz);
                    final double effRadius = effectiveRadius(dx, dz, y, localBaseRadius, seedSurface, noiseAmp, stepAmp);
                    // A later put at the same position overwrites the earlier one, but each layer
                    // writes only its own y.
                    if (dist <= effRadius) {
                        voxels.put(new BlockPos(cx + dx, wy, cz + dz), layerState);
                    }
                }
            }
        }
        // Niches are carved from the map before anything is written, so removed entries simply
        // never become blocks.
        this.carveNiches(voxels, origin, random, baseRadius, trunkHeight, seedSurface);
        return trunkHeight;
    }

    /**
     * Effective surface radius at a column-height coordinate. Value noise makes each
     * column smoothly wobble around {@code localBaseRadius}; a floor() quantization
     * then stair-steps it into blocky facets.
     */
    private double effectiveRadius(int dx, int dz, int y, double localBaseRadius,
                                   int seedSurface, double noiseAmp, double stepAmp) {
        // Horizontal scale 0.35 against vertical 0.22 stretches features vertically. The seed
        // shifts dz the opposite way from dx and y.
        double noise = valueNoise3D((dx + seedSurface) * 0.35D,
                (y + seedSurface) * 0.22D,
                (dz - seedSurface) * 0.35D);
        // Snaps noise to thirds: 0.5 gives floor(1.5)/3 = 1/3, and -0.2 gives floor(-0.6)/3 =
        // -1/3.
        double steppedNoise = Math.floor(noise * 3.0D) / 3.0D;
        // For example, a trunk with base 4 and noise 0.5 gives 4 + 0.55 + 0.233 ≈ 4.78.
        double radius = localBaseRadius + (noise * noiseAmp) + (steppedNoise * stepAmp);
        // The floor of 1.5 keeps the center column always inside, even where the noise pulls the
        // radius far down.
        return Math.max(MIN_SURFACE_RADIUS, radius);
    }

    /**
     * Carve niches into the trunk surface. Each niche removes the blocks lying within
     * {@code depth} of the noisy surface, inside an angular sector and a height span.
     */
    private void carveNiches(Map<BlockPos, BlockState> voxels, BlockPos origin, RandomSource random,
                             int baseRadius, int trunkHeight, int seedSurface) {
        final int minCoreRadius = 2;
        // Keeps at least a radius-2 core: base 3 allows depth 1, base 4 allows 2, base 5 allows 3.
        final int maxDepth = Math.min(3, baseRadius - minCoreRadius);
        if (maxDepth < 1 || trunkHeight < 4) return;

        // Between 6 and 13 niches.
        final int nicheCount = 6 + random.m_188503_(8);
        final int reach = baseRadius + SURFACE_MARGIN;
        final int cx = origin.m_123341_();
        final int cz = origin.m_123343_();

        for (int i = 0; i < nicheCount; i++) {
            final double angleCenter = random.m_188500_() * Math.PI * 2.0D;
            // Each sector spans 0.35 to 0.7 radians on either side of its center.
            final double angularHalfWidth = 0.35D + random.m_188500_() * 0.35D;
            final int span = 2 + random.m_188503_(4);
            // yStart lies in [0, trunkHeight - span). yEnd is clamped to the last trunk layer, so
            // the canopy is never carved. For example, trunk 12 with span 5 gives yStart 0..6.
            final int yStart = random.m_188503_(Math.max(1, trunkHeight - span));
            final int yEnd = Math.min(trunkHeight - 1, yStart + span);
            final int depth = 1 + random.m_188503_(maxDepth);
            for (int y = yStart; y <= yEnd; y++) {
                final int wy = origin.m_123342_() + y;
                for (int dx = -reach; dx <= reach; dx++) {
                    for (int dz = -reach; dz <= reach; dz++) {
                        final double dist = Math.sqrt(dx * dx + dz * dz);
                        // Uses the trunk radius and trunk amplitudes, so the computed surface
                        // matches the trunk layers built in generatePillarCore.
                        final double effRadius = this.effectiveRadius(dx, dz, y, baseRadius, seedSurface,
                                TRUNK_NOISE_AMPLITUDE, TRUNK_STEP_AMPLITUDE);
                        // Keeps only the shell between effRadius - depth and effRadius.
                        if (dist > effRadius || dist <= effRadius - depth) continue;

                        final double angle = Math.atan2(dz, dx);
                        // Wrapping handles the seam at ±π. For example, an angle of -3.0 against a
                        // center of 3.0 gives -6.0, which wraps to 0.283.
                        final double angleDelta = Math.abs(normalizeAngle(angle - angleCenter));
                        if (angleDelta > angularHalfWidth) continue;

                        voxels.remove(new BlockPos(cx + dx, wy, cz + dz));
                    }
                }
            }
        }
    }

    /**
     * Repeated steps bring any finite angle into [-π, π].
     */
    private static double normalizeAngle(double a) {
        while (a > Math.PI) a -= Math.PI * 2.0D;
        while (a < -Math.PI) a += Math.PI * 2.0D;
        return a;
    }

    /** Deterministic integer hash → uniform double in [-1, 1], for 3D lattice corners. */
    private static double hashToUnit(int x, int y, int z) {
        // Mixes the three coordinates with distinct multipliers and xor-shifts, so equal inputs
        // always give equal outputs.
        long h = (x * 374761393L) ^ (y * 668265263L) ^ (z * 2147483647L);
        h = (h ^ (h >>> 13)) * 1274126177L;
        h = h ^ (h >>> 16);
        // Map the low 24 bits to [-1, 1].
        return ((h & 0xFFFFFFL) / 16777215.0D) * 2.0D - 1.0D;
    }

    /**
     * Eases t in [0, 1] with zero slope at both ends, which removes visible creases at lattice
     * lines. 0.5 maps to 0.5.
     */
    private static double smoothstep(double t) {
        return t * t * (3.0D - 2.0D * t);
    }

    private static double lerp(double a, double b, double t) {
        return a + (b - a) * t;
    }

    /** Standard 3D trilinear value noise. Output range matches {@link #hashToUnit}: [-1, 1]. */
    private static double valueNoise3D(double x, double y, double z) {
        // Math.floor rounds negative coordinates downward (-0.3 gives cell -1), where a plain int
        // cast would round toward zero.
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        int z0 = (int) Math.floor(z);
        int x1 = x0 + 1;
        int y1 = y0 + 1;
        int z1 = z0 + 1;

        double tx = smoothstep(x - x0);
        double ty = smoothstep(y - y0);
        double tz = smoothstep(z - z0);

        // The eight cell corners get fixed pseudo-random values, so the noise is repeatable for a
        // given seed.
        double c000 = hashToUnit(x0, y0, z0);
        double c100 = hashToUnit(x1, y0, z0);
        double c010 = hashToUnit(x0, y1, z0);
        double c110 = hashToUnit(x1, y1, z0);
        double c001 = hashToUnit(x0, y0, z1);
        double c101 = hashToUnit(x1, y0, z1);
        double c011 = hashToUnit(x0, y1, z1);
        double c111 = hashToUnit(x1, y1, z1);

        // Blends along x, then y, then z. Every result is a convex mix of the corners, so it stays
        // in [-1, 1].
        double x00 = lerp(c000, c100, tx);
        double x10 = lerp(c010, c110, tx);
        double x01 = lerp(c001, c101, tx);
        double x11 = lerp(c011, c111, tx);

        double y0i = lerp(x00, x10, ty);
        double y1i = lerp(x01, x11, ty);

        return lerp(y0i, y1i, tz);
    }

    private static final ResourceLocation SOUL_TREE_STRUCTURE = ResourceLocation.fromNamespaceAndPath(
            "mcd2_the_sift_dimension", "soul_tree"
    );

    /**
     * Scatter small flora on exposed grass-block tops and reserve the canopy center for the
     * structure tree. Works on the voxel map before it is committed to the world.
     * @return the position where the tree should stand, or null if no tree is placed.
     */
    private BlockPos spawnVegetation(Map<BlockPos, BlockState> voxels, RandomSource random, BlockState canopyState, List<BlockState> vegetationStates, BlockPos canopyCenter) {
        // Compares states by identity, which works because every canopy voxel holds the same
        // canopyState instance. The canopy is the top layer, so every canopy block qualifies.
        final List<BlockPos> grassTops = new ArrayList<>();
        for (Map.Entry<BlockPos, BlockState> entry : voxels.entrySet()) {
            if (entry.getValue() != canopyState) continue;
            final BlockPos above = entry.getKey().m_7494_();
            if (voxels.containsKey(above)) continue;
            grassTops.add(above);
        }

        BlockPos treeSpot = null;
        // The canopy center is always in the map, since its distance 0 is below the 1.5 minimum
        // radius. In practice this is just a 35% roll.
        if (voxels.containsKey(canopyCenter) && random.m_188501_() < TREE_CHANCE) {
            treeSpot = canopyCenter.m_7494_();
        }

        for (BlockPos pos : grassTops) {
            // The tree spot is kept free of flora.
            if (pos.equals(treeSpot) || random.m_188501_() >= VEGETATION_CHANCE) continue;
            // putIfAbsent never replaces an existing voxel.
            voxels.putIfAbsent(pos, vegetationStates.get(random.m_188503_(vegetationStates.size())));
        }

        return treeSpot;
    }

    /**
     * Place the soul tree structure at {@code basePos} with a random horizontal rotation,
     * shifted so its lowest log sits at the height of {@code basePos}.
     */
    private void placeSoulTree(WorldGenLevel level, BlockPos basePos, RandomSource random) {
        StructureTemplateManager manager = level.m_6018_().m_215082_();
        StructureTemplate template = manager.m_230407_(SOUL_TREE_STRUCTURE).orElse(null);
        // A missing template silently skips the tree.
        if (template == null) return;

        Rotation rotation = Rotation.m_221990_(random);
        Vec3i unrotatedSize = template.m_163801_();
        // Rotating about the template's horizontal center keeps it centered. For example, a
        // 7-wide, 9-deep template pivots at (3, 0, 4).
        BlockPos pivot = new BlockPos(unrotatedSize.m_123341_() / 2, 0, unrotatedSize.m_123343_() / 2);
        // Shifts the corner back by the pivot so the pivot column lands on basePos.
        BlockPos placePos = basePos.m_7918_(-pivot.m_123341_(), 0, -pivot.m_123343_());

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(rotation)
                .m_74385_(pivot)
                .m_74392_(true)
                .m_230324_(random)
                .m_74383_(BlockIgnoreProcessor.f_74048_);

        // Finds the lowest soul log in the rotated world positions.
        int minLogY = Integer.MAX_VALUE;
        for (StructureTemplate.StructureBlockInfo info : template.m_74603_(placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())) {
            minLogY = Math.min(minLogY, info.f_74675_().m_123342_());
        }
        // A template with no soul log is not placed.
        if (minLogY == Integer.MAX_VALUE) return;

        // Moves the template vertically so its lowest log sits at basePos height. For example, a
        // lowest log two blocks above basePos shifts it down by 2.
        BlockPos groundedPlacePos = placePos.m_7918_(0, basePos.m_123342_() - minLogY, 0);
        template.m_230328_(level, groundedPlacePos, groundedPlacePos, settings, random, 3);
    }
}
