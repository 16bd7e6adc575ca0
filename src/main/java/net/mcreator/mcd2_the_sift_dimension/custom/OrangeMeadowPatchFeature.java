/*
 * Lays a patch of orange sculk using the same lobe layout as the green patch: four to six random
 * circles, each column tested against a freshly jittered radius, and a tenth of the hits dropped.
 * Top blocks that are sculk grass, orange sculk or red sculk become orange sculk, and air above
 * them may receive sift grass or a small leafy plant. Any block written sets the returned flag.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Lobed patches of orange sculk over sculk grass, orange sculk and red sculk, with sift grass
 * and small leafy plants growing on top.
 */
public class OrangeMeadowPatchFeature extends Feature<NoneFeatureConfiguration> {
	public OrangeMeadowPatchFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	private record Lobe(int dx, int dz, double radius) {
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		BlockState brightCore = Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get().m_49966_();
		BlockState grass = Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_();
		BlockState leafyPlant = Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get().m_49966_();
		int lobeCount = 4 + random.m_188503_(3);
		Lobe[] lobes = new Lobe[lobeCount];
		// The largest distance any lobe edge reaches from the origin along either axis; it sizes
		// the square scan and is at most 15.
		int maxReach = 0;
		for (int i = 0; i < lobeCount; i++) {
			int dx = random.m_188503_(11) - 5;
			int dz = random.m_188503_(11) - 5;
			double radius = 5.0 + random.m_188500_() * 5.0;
			lobes[i] = new Lobe(dx, dz, radius);
			// This is the ceiling of offset plus radius: dz -5 with radius 9.2 gives ceil(14.2) =
			// 15.
			maxReach = Math.max(maxReach, (int) Math.ceil(Math.abs(dx) + radius));
			maxReach = Math.max(maxReach, (int) Math.ceil(Math.abs(dz) + radius));
		}
		boolean placed = false;
		for (int dx = -maxReach; dx <= maxReach; dx++) {
			for (int dz = -maxReach; dz <= maxReach; dz++) {
				boolean inside = false;
				for (Lobe lobe : lobes) {
					double jitter = random.m_188500_() * 1.6 - 0.8;
					double ldx = dx - lobe.dx();
					double ldz = dz - lobe.dz();
					if (ldx * ldx + ldz * ldz <= (lobe.radius() + jitter) * (lobe.radius() + jitter)) {
						inside = true;
						break;
					}
				}
				// The skip roll happens only for columns inside a lobe; columns outside every lobe
				// stop at the first test and draw nothing more.
				if (!inside || random.m_188501_() < 0.10f)
					continue;
				int x = origin.m_123341_() + dx;
				int z = origin.m_123343_() + dz;
				int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState existing = level.m_8055_(pos);
				// Orange sculk is itself a target, so overlapping patches rewrite it with the same
				// state and still count as placed.
				if (existing.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get())
						|| existing.m_60713_(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get())
						|| existing.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get())) {
					level.m_7731_(pos, brightCore, 2);
					placed = true;
					BlockPos above = pos.m_7494_();
					if (level.m_8055_(above).m_60795_()) {
						// A roll below 0.55 places sift grass, 0.55 to 0.70 a leafy plant, and the
						// rest leaves the air empty.
						float roll = random.m_188501_();
						if (roll < 0.55f) {
							level.m_7731_(above, grass, 2);
							placed = true;
						} else if (roll < 0.70f) {
							level.m_7731_(above, leafyPlant, 2);
							placed = true;
						}
					}
				}
			}
		}
		return placed;
	}
}
