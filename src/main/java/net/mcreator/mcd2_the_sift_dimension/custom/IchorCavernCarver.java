package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CaveWorldCarver;
import net.minecraft.world.level.levelgen.carver.WorldCarver;

import org.apache.commons.lang3.mutable.MutableBoolean;

/**
 * Cave carver that, after each block is carved, refills it with ichor when it lies deep enough and
 * below both the flood level and the current ellipsoid's cap.
 */
public class IchorCavernCarver extends CaveWorldCarver {
	// The Ichor surface height: smoothed value noise over 128-block cells,
	// ranging from BASE up to BASE + RANGE.
	private static final int CELL = 128;
	private static final int BASE = -44;
	private static final int RANGE = 28;

	// Centre Y and vertical radius of the ellipsoid currently being carved,
	// read by carveBlock to cap the ichor fill just below the ellipsoid's centre.
	private static final ThreadLocal<double[]> K = new ThreadLocal<>();

	public IchorCavernCarver(Codec<CaveCarverConfiguration> codec) {
		super(codec);
	}

	// deterministic pseudo-random [0,1) for a cell coordinate
	private static double rnd(int x, int z) {
		// The int coordinates are promoted to long before multiplying, so the products wrap in 64
		// bits, which keeps the result deterministic.
		long h = x * 341873128712L + z * 132897987541L + 25214903917L;
		h = (h ^ (h >>> 29)) * -4658895280553007687L;
		h = (h ^ (h >>> 32)) * -7723592293110705685L;
		// The low 24 bits divided by 2^24 give a value in [0,1); 0xFFFFFF maps to just under 1.
		return ((h ^ (h >>> 31)) & 0xFFFFFFL) / 16777216.0;
	}

	// The noise is quantised to 4-block steps so the ichor pools in an area
	// share a few distinct heights.
	private static final int STEP = 4;

	// ichor level at a horizontal position: the noise snapped to the nearest
	// STEP.
	public static int floodLevel(int x, int z) {
		// floorDiv keeps negative coordinates in the cell below them: x = -1 lies in cell -1 with
		// fx = 127/128, not in cell 0.
		int cx = Math.floorDiv(x, CELL);
		int cz = Math.floorDiv(z, CELL);
		double fx = (x - cx * CELL) / (double) CELL;
		double fz = (z - cz * CELL) / (double) CELL;
		// Smoothstep 3f^2 - 2f^3 flattens the slope at cell edges, so neighbouring cells join
		// without creases.
		fx = fx * fx * (3 - 2 * fx);
		fz = fz * fz * (3 - 2 * fz);
		double h00 = rnd(cx, cz), h10 = rnd(cx + 1, cz);
		double h01 = rnd(cx, cz + 1), h11 = rnd(cx + 1, cz + 1);
		double value = (h00 + (h10 - h00) * fx) * (1 - fz) + (h01 + (h11 - h01) * fx) * fz;
		// For example, value 0.5 gives 0.5 * 28 / 4 = 3.5, which rounds to 4 steps, so the level
		// is -44 + 16 = -28; results run from -44 to -16 in steps of 4.
		int raw = BASE + (int) Math.round(value * RANGE / STEP) * STEP;
		return raw;
	}

	protected boolean carveEllipsoid(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
			Aquifer aquifer, double centreX, double centreY, double centreZ, double horizontalRadius, double verticalRadius, CarvingMask mask,
			WorldCarver.CarveSkipChecker skipChecker) {
		K.set(new double[]{centreY, verticalRadius});
		try {
			// This must go through super: calling this.m_190753_ would come straight back here and
			// recurse without end.
			return super.m_190753_(context, config, chunk, biomeAccessor, aquifer, centreX, centreY, centreZ, horizontalRadius, verticalRadius, mask, skipChecker);
		} finally {
			// This is cleared even if the carve throws, so a later carve on this thread never
			// reads stale values.
			K.remove();
		}
	}

	protected boolean carveBlock(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
			CarvingMask mask, BlockPos.MutableBlockPos pos, BlockPos.MutableBlockPos pos2, Aquifer aquifer, MutableBoolean foundSurface) {
		boolean carved = super.m_183633_(context, config, chunk, biomeAccessor, mask, pos, pos2, aquifer, foundSurface);
		// For example, centre Y 20 with vertical radius 10 caps filling at Y 19. Outside an
		// ellipsoid carve k is null, and only the flood level limits the fill.
		double[] k = K.get();
		// never fill above a point just below the ellipsoid's centre
		double cap = k == null ? Double.MAX_VALUE : k[0] - 0.1 * k[1];
		// The heightmap takes chunk-local coordinates; & 0xF yields 0 to 15 for negative
		// coordinates too, e.g. -1 & 0xF = 15.
		int wsHere = chunk.m_5885_(Heightmap.Types.WORLD_SURFACE_WG, pos.m_123341_() & 0xF, pos.m_123343_() & 0xF);
		// only at least 10 blocks below the world surface
		if (carved && pos.m_123342_() <= wsHere - 10 && pos.m_123342_() <= Math.min(floodLevel(pos.m_123341_(), pos.m_123343_()), cap))
			chunk.m_6978_(pos, Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), false);
		return carved;
	}

	// route the carver hooks through the methods above
	@Override
	protected boolean m_183633_(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
			CarvingMask mask, BlockPos.MutableBlockPos pos, BlockPos.MutableBlockPos pos2, Aquifer aquifer, MutableBoolean foundSurface) {
		return carveBlock(context, config, chunk, biomeAccessor, mask, pos, pos2, aquifer, foundSurface);
	}

	@Override
	protected boolean m_190753_(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
			Aquifer aquifer, double centreX, double centreY, double centreZ, double horizontalRadius, double verticalRadius, CarvingMask mask,
			WorldCarver.CarveSkipChecker skipChecker) {
		return carveEllipsoid(context, config, chunk, biomeAccessor, aquifer, centreX, centreY, centreZ, horizontalRadius, verticalRadius, mask, skipChecker);
	}
}
