/*
 * Places a soul tree from the mod's "soul_tree" structure template at a world-generation origin,
 * and returns false without writing any block when a check fails. The checks run in a fixed order:
 * a sparse scan for BLUE_SCULK_STONE near the origin, then loading the template, then picking a
 * random rotation around the template's horizontal centre. After that, the template is shifted
 * vertically so its lowest SOUL_LOG layer rests on allowed ground, and the log, leaves and vein
 * positions must hold only air, replaceable or tree blocks. One StructurePlaceSettings object goes
 * to both helpers and to the final placement, so the positions that are checked are the positions
 * that get placed.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SoulTreeFeature extends Feature<NoneFeatureConfiguration> {
	private static final ResourceLocation SOUL_TREE = ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "soul_tree");
	private static final int PILLAR_COLLISION_RADIUS = 12;
	private static final int COMMON_MATERIAL_MIN_HEIGHT = 6;

	public SoulTreeFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		BlockPos origin = context.m_159777_();
		RandomSource random = context.m_225041_();

		// The pillar scan needs no template, so it runs before the template lookup.
		if (collidesWithPillar(level, origin)) {
			Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] abort @ {}: collides with pillar", origin);
			return false;
		}

		// If no template is found, the empty result becomes null and placement is aborted.
		StructureTemplate template = level.m_6018_().m_215082_().m_230407_(SOUL_TREE).orElse(null);
		if (template == null) {
			Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] abort @ {}: structure template '{}' not found/failed to load", origin, SOUL_TREE);
			return false;
		}

		Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] loaded template size={} @ {}", template.m_163801_(), origin);

		Rotation rotation = Rotation.m_221990_(random);
		Vec3i unrotatedSize = template.m_163801_();
		// The pivot is the template's base centre, found by integer division. For example, a
		// template 9 wide and 7 deep gives a pivot of (4, 0, 3). placePos moves the corner back by
		// the same amount, so rotating around the pivot keeps the template's centre above origin.
		BlockPos pivot = new BlockPos(unrotatedSize.m_123341_() / 2, 0, unrotatedSize.m_123343_() / 2);
		BlockPos placePos = origin.m_7918_(-pivot.m_123341_(), 0, -pivot.m_123343_());

		StructurePlaceSettings settings = new StructurePlaceSettings()
				.m_74377_(Mirror.NONE)
				.m_74379_(rotation)
				.m_74385_(pivot)
				.m_74392_(true)
				.m_230324_(random)
				.m_74383_(BlockIgnoreProcessor.f_74048_);

		BlockPos groundedPlacePos = findGroundedPlacePos(level, template, placePos, settings);
		if (groundedPlacePos == null) {
			Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] abort @ {}: findGroundedPlacePos failed (no SOUL_LOG in template, uneven ground, or bad ground block)", origin);
			return false;
		}

		if (!canFitWithoutReplacingSolidBlocks(level, template, groundedPlacePos, settings)) {
			Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] abort @ {}: a template block would overwrite a solid non-tree block at {}", origin, groundedPlacePos);
			return false;
		}

		// Both position arguments are groundedPlacePos. Flag 3 makes each block that is set notify
		// its neighbours and clients.
		boolean result = template.m_230328_(level, groundedPlacePos, groundedPlacePos, settings, random, 3);
		Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] placeInWorld @ {} -> {}", groundedPlacePos, result);
		return result;
	}

	/**
	 * Returns placePos shifted vertically so that the template's lowest SOUL_LOG blocks sit on the
	 * surface. It returns null if the template has no SOUL_LOG, or if the ground under any of
	 * those blocks fails canPlaceOn. The filtered positions are already offset by placePos and
	 * transformed by settings.
	 */
	private static BlockPos findGroundedPlacePos(WorldGenLevel level, StructureTemplate template, BlockPos placePos, StructurePlaceSettings settings) {
		int minLogY = Integer.MAX_VALUE;
		for (StructureTemplate.StructureBlockInfo info : template.m_74603_(placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())) {
			minLogY = Math.min(minLogY, info.f_74675_().m_123342_());
		}
		if (minLogY == Integer.MAX_VALUE) {
			Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] findGroundedPlacePos: template.filterBlocks found ZERO soul_log blocks at all (template is empty/failed to parse?)");
			return null;
		}

		// The shift uses the lowest surface among the bottom-layer log columns. Example: minLogY
		// 64 with surfaces at 70 and 71 gives a shift of +6. The log in the higher column then
		// sits inside the ground at y 70, which the fit check rejects unless that block is
		// replaceable.
		int targetBottomY = Integer.MAX_VALUE;
		for (StructureTemplate.StructureBlockInfo info : template.m_74603_(placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())) {
			if (info.f_74675_().m_123342_() != minLogY)
				continue;
			// surfaceY is the first free height in the column, so surfaceY - 1 is the ground
			// block.
			int surfaceY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, info.f_74675_().m_123341_(), info.f_74675_().m_123343_());
			if (!canPlaceOn(level.m_8055_(new BlockPos(info.f_74675_().m_123341_(), surfaceY - 1, info.f_74675_().m_123343_())))) {
				Mcd2TheSiftDimensionMod.LOGGER.debug("[SoulTree] findGroundedPlacePos: ground block at {} is {}, not in canPlaceOn's allowed set",
						new BlockPos(info.f_74675_().m_123341_(), surfaceY - 1, info.f_74675_().m_123343_()),
						level.m_8055_(new BlockPos(info.f_74675_().m_123341_(), surfaceY - 1, info.f_74675_().m_123343_())));
				return null;
			}
			targetBottomY = Math.min(targetBottomY, surfaceY);
		}

		if (targetBottomY == Integer.MAX_VALUE) {
			return null;
		}

		return placePos.m_7918_(0, targetBottomY - minLogY, 0);
	}

	/**
	 * Only SOUL_LOG, SOUL_LEAVES and SOUL_VEIN positions are checked, and && stops at the first
	 * block type that is obstructed.
	 */
	private static boolean canFitWithoutReplacingSolidBlocks(WorldGenLevel level, StructureTemplate template, BlockPos placePos, StructurePlaceSettings settings) {
		return canPlaceTemplateBlock(level, template, placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())
				&& canPlaceTemplateBlock(level, template, placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get())
				&& canPlaceTemplateBlock(level, template, placePos, settings, Mcd2TheSiftDimensionModBlocks.SOUL_VEIN.get());
	}

	private static boolean canPlaceTemplateBlock(WorldGenLevel level, StructureTemplate template, BlockPos placePos, StructurePlaceSettings settings, Block block) {
		for (StructureTemplate.StructureBlockInfo info : template.m_74603_(placePos, settings, block)) {
			BlockState existing = level.m_8055_(info.f_74675_());
			if (!canReplaceWithTree(existing))
				return false;
		}
		return true;
	}

	/**
	 * Air, replaceable states and the four tree blocks may all be overwritten, so one tree can
	 * overlap another.
	 */
	private static boolean canReplaceWithTree(BlockState state) {
		return state.m_60795_() || state.m_247087_() || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get()) || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get())
				|| state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_VEIN.get()) || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING.get());
	}

	/**
	 * This samples the area instead of scanning it. Offsets -12 to 12 in steps of 3 give 9 values
	 * per horizontal axis, and dy takes 5 values, so the check makes 405 block reads. A pillar
	 * lying only between sample points is missed.
	 */
	private static boolean collidesWithPillar(WorldGenLevel level, BlockPos origin) {
		for (int dx = -PILLAR_COLLISION_RADIUS; dx <= PILLAR_COLLISION_RADIUS; dx += 3) {
			for (int dz = -PILLAR_COLLISION_RADIUS; dz <= PILLAR_COLLISION_RADIUS; dz += 3) {
				for (int dy = 2; dy <= 20; dy += 4) {
					if (level.m_8055_(origin.m_7918_(dx, dy, dz)).m_60713_(Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Allowed ground under the bottom logs is five mod grass blocks and one vanilla block.
	 */
	private static boolean canPlaceOn(BlockState state) {
		return state.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()) || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get())
				|| state.m_60713_(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get()) || state.m_60713_(Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get())
				|| state.m_60713_(Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get()) || state.m_60713_(Blocks.f_220855_);
	}
}
