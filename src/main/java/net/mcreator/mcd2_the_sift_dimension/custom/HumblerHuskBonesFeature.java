package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Picks a random bone_fossil_N template (bone_fossil_1 … bone_fossil_14) and places it at a random
 * rotation on the lowest ground under its footprint, filling sand beneath so it doesn't float.
 */
public class HumblerHuskBonesFeature extends Feature<NoneFeatureConfiguration> {

	private static final ResourceLocation[] TEMPLATES = new ResourceLocation[14];

	static {
		for (int i = 0; i < TEMPLATES.length; i++) {
			TEMPLATES[i] = ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "bone_fossil_" + (i + 1));
		}
	}

	public HumblerHuskBonesFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 8)) return false;
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();

		// Index 0..13 maps to bone_fossil_1..bone_fossil_14.
		ResourceLocation chosen = TEMPLATES[random.m_188503_(TEMPLATES.length)];
		StructureTemplate template = level.m_6018_().m_215082_().m_230407_(chosen).orElse(null);
		if (template == null) return false;

		Rotation rotation = Rotation.m_221990_(random);
		Vec3i size = template.m_163801_();
		// Rotation swaps X/Z extents on 90° turns, so the footprint has to follow it manually.
		boolean swapped = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
		int footprintX = swapped ? size.m_123343_() : size.m_123341_();
		int footprintZ = swapped ? size.m_123341_() : size.m_123343_();
		// The pivot is in unrotated template coordinates. Offsetting placePos by it makes the
		// rotation turn about the origin column.
		BlockPos pivot = new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2);

		// Sand goes under the whole footprint, not just around the edge.
		int minX = origin.m_123341_() - footprintX / 2;
		int minZ = origin.m_123343_() - footprintZ / 2;
		// The ground under the whole footprint is measured by scanning down from above the origin.
		int scanStartY = origin.m_123342_() + 10;
		int lowestSurface = Integer.MAX_VALUE;
		for (int dx = 0; dx < footprintX; dx++) {
			for (int dz = 0; dz < footprintZ; dz++) {
				int y = findRealGroundY(level, minX + dx, minZ + dz, scanStartY);
				lowestSurface = Math.min(lowestSurface, y);
			}
		}
		// findRealGroundY always returns a value, so this holds only for a zero-size footprint.
		if (lowestSurface == Integer.MAX_VALUE) return false;
		// The lowest column sets the base, so on a slope the fossil sits at the bottom and the
		// higher ground overlaps it.
		int baseY = lowestSurface;
		BlockState sand = Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get().m_49966_();
		for (int dx = 0; dx < footprintX; dx++) {
			for (int dz = 0; dz < footprintZ; dz++) {
				int x = minX + dx;
				int z = minZ + dz;
				int y = baseY;
				// Fills at most 7 air blocks, baseY down to baseY-6, so a deep cave under the
				// footprint is not filled all the way.
				while (level.m_8055_(new BlockPos(x, y, z)).m_60795_()) {
					level.m_7731_(new BlockPos(x, y, z), sand, 2);
					y--;
					if (baseY - y > 6) break;
				}
			}
		}
		// One extra ring around the whole footprint too, flattening one more block past each edge.
		for (int dx = -1; dx <= footprintX; dx++) {
			for (int dz = -1; dz <= footprintZ; dz++) {
				level.m_7731_(new BlockPos(minX + dx, baseY, minZ + dz), sand, 2);
			}
		}

		StructurePlaceSettings settings = new StructurePlaceSettings()
				.m_74377_(Mirror.NONE)
				.m_74379_(rotation)
				.m_74385_(pivot)
				.m_74392_(true)
				.m_230324_(random)
				.m_74383_(BlockIgnoreProcessor.f_74048_);
		BlockPos placePos = new BlockPos(origin.m_123341_() - pivot.m_123341_(), baseY, origin.m_123343_() - pivot.m_123343_());
		return template.m_230328_(level, placePos, placePos, settings, random, 3);
	}

	/** Scans downward from scanStartY for the first ground block; returns the minimum build height if none is found. */
	private static int findRealGroundY(WorldGenLevel level, int x, int z, int scanStartY) {
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, scanStartY, z);
		int minY = level.m_141937_();
		while (pos.m_123342_() > minY) {
			BlockState state = level.m_8055_(pos);
			if (!state.m_60795_() && !state.m_60713_(Blocks.f_50453_)) {
				return pos.m_123342_();
			}
			pos.m_122184_(0, -1, 0);
		}
		// Reached only when the column holds nothing but air or the excluded block down to the
		// bottom.
		return minY;
	}
}
