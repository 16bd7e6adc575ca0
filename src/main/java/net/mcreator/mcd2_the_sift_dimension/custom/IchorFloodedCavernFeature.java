package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Floods an open cavern floor with an ichor lake, walls the open space around
 * its rim with sift stone, scatters sift stone pillars through it and turns a
 * few strips of the surrounding walls above the lake into ichor falls.
 */
public class IchorFloodedCavernFeature extends Feature<NoneFeatureConfiguration> {

	public IchorFloodedCavernFeature(Codec<NoneFeatureConfiguration> codec) {
		super(codec);
	}

	/**
	 * Open means air, or a block with no fluid and an empty collision shape. Fluid blocks count as
	 * neither open nor solid.
	 */
	private static boolean open(WorldGenLevel level, BlockPos pos) {
		var state = level.m_8055_(pos);
		return state.m_60795_() || (state.m_60819_().m_76178_()
				&& state.m_60812_(level, pos).m_83281_());
	}

	/**
	 * Solid needs a non-air block with no fluid that also passes the block state's full-block
	 * test.
	 */
	private static boolean solid(WorldGenLevel level, BlockPos pos) {
		var state = level.m_8055_(pos);
		return !state.m_60795_() && state.m_60819_().m_76178_()
				&& state.m_60804_(level, pos);
	}

	// Nearest floor to baseFloor (within ±4) with two open blocks above it.
	private static int floorAt(WorldGenLevel level, int x, int z, int baseFloor) {
		// Tries baseFloor, +1, -1, +2, -2 up to ±4, so the higher candidate wins a tie in
		// distance.
		for (int dy = 0; dy <= 4; dy++) {
			for (int s : new int[]{1, -1}) {
				// Skips the second check of dy == 0, which is the same level as +0.
				if (dy == 0 && s == -1) continue;
				int floorY = baseFloor + dy * s;
				var p = new BlockPos(x, floorY, z);
				if (solid(level, p) && open(level, p.m_7494_()) && open(level, p.m_6630_(2))) {
					return floorY;
				}
			}
		}
		// Sentinel for "no floor". Callers must check it before doing any arithmetic on it.
		return Integer.MIN_VALUE;
	}

	/**
	 * Counts open blocks directly above the floor, capped at 28.
	 */
	private static int headroom(WorldGenLevel level, int x, int floorY, int z) {
		int n = 0;
		while (n < 28 && open(level, new BlockPos(x, floorY + 1 + n, z))) {
			n++;
		}
		return n;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 12)) return false;
		var level = context.m_159774_();
		var rng = context.m_225041_();
		var origin = context.m_159777_();
		if (!open(level, origin)) return false;
		BlockPos stand = origin;
		// Drops at most 40 blocks. n is only incremented while the block below is open, so stand
		// ends on the lowest open block reached.
		for (int n = 0; open(level, stand.m_7495_()) && n++ < 40; ) stand = stand.m_7495_();
		if (!solid(level, stand.m_7495_())) return false;
		int baseFloor = stand.m_7495_().m_123342_();

		// Radius is 9..16.
		int radius = 9 + rng.m_188503_(8);
		int n = 0, ok = 0;
		long roomSum = 0;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (dx * dx + dz * dz > radius * radius) continue;
				n++;
				int x = origin.m_123341_() + dx, z = origin.m_123343_() + dz;
				int f = floorAt(level, x, z, baseFloor);
				if (f == Integer.MIN_VALUE || Math.abs(f - baseFloor) > 3) continue;
				int room = headroom(level, x, f, z);
				if (room >= 5) { ok++; roomSum += room; }
			}
		}
		// Needs at least 70% of the disc to have a floor within 3 of baseFloor and at least 5
		// headroom. The centre cell always counts, so n >= 1 and this forces ok >= 1, which keeps
		// the division below safe.
		if (ok < n * 0.7) return false; // open ground only
		int avgRoom = (int) (roomSum / ok);
		// Half the average headroom, clamped to 3..11. For example, an average of 14 gives 7, so
		// surfaceY = baseFloor + 7.
		int airThickness = Math.max(3, Math.min(11, avgRoom / 2));
		int surfaceY = baseFloor + airThickness;

		var ichor = Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_();
		var siftStone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get().m_49966_();

		// Collect cells within a jittered radius whose floor lies below the surface.
		var basin = new HashMap<BlockPos, Integer>();
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// A ±1 jitter per cell makes the rim ragged. It draws one random number per cell,
				// even for cells that are later skipped.
				double d = Math.sqrt(dx * dx + dz * dz) + rng.m_188500_() * 2.0 - 1.0;
				if (d > radius) continue;
				int x = origin.m_123341_() + dx, z = origin.m_123343_() + dz;
				int f = floorAt(level, x, z, baseFloor);
				// f < surfaceY - 1 leaves at least two blocks of ichor above each floor.
				if (f == Integer.MIN_VALUE || f >= surfaceY - 1) continue;
				// Keys are columns at y = 0. Neighbour lookups rely on side positions keeping y =
				// 0.
				basin.put(new BlockPos(x, 0, z), f);
			}
		}
		if (basin.size() < 60) return false;

		for (var e : basin.entrySet()) {
			int x = e.getKey().m_123341_(), z = e.getKey().m_123343_(), floorY = e.getValue();
			for (int y = floorY + 1; y <= surfaceY; y++) {
				var p = new BlockPos(x, y, z);
				// Fills open blocks and blocks holding any fluid. Solid blocks in the column are
				// left as they are.
				if (open(level, p) || !level.m_8055_(p).m_60819_().m_76178_()) {
					level.m_7731_(p, ichor, 2);
				}
			}
			// Deepen the column by three blocks of ichor unless a neighbour outside
			// the basin is open just below its floor.
			boolean sheer = true;
			for (var side : new BlockPos[]{e.getKey().m_122029_(), e.getKey().m_122024_(), e.getKey().m_122012_(), e.getKey().m_122019_()}) {
				if (!basin.containsKey(side) && open(level, new BlockPos(side.m_123341_(), floorY - 1, side.m_123343_()))) {
					sheer = false;
				}
			}
			if (sheer) {
				// Replaces the floor block itself and the two blocks under it.
				for (int y = floorY; y > floorY - 3; y--) {
					level.m_7731_(new BlockPos(x, y, z), ichor, 2);
				}
			}
		}
		// Wall off open space around the basin edge with sift stone, up to one
		// block above the surface.
		for (var e : basin.entrySet()) {
			for (var side : new BlockPos[]{e.getKey().m_122029_(), e.getKey().m_122024_(), e.getKey().m_122012_(), e.getKey().m_122019_()}) {
				if (basin.containsKey(side)) continue;
				// Runs from this basin column's floor, not the neighbour's, up to one block above
				// the surface.
				for (int y = e.getValue(); y <= surfaceY + 1; y++) {
					var p = new BlockPos(side.m_123341_(), y, side.m_123343_());
					if (open(level, p)) level.m_7731_(p, siftStone, 2);
				}
			}
		}

		// Scattered sift stone pillars rising one block above the surface.
		var floors = new ArrayList<>(basin.keySet());
		// Radius is at least 9, so this makes radius pillar attempts.
		for (int shelf = 0, shelves = Math.max(6, radius); shelf < shelves; shelf++) {
			var center = floors.get(rng.m_188503_(floors.size()));
			int patch = 1 + rng.m_188503_(2);
			for (int q = 0; q < patch; q++) {
				// The first block sits at the centre. The others are offset by -1..1 and are
				// dropped if they land outside the basin.
				var p = new BlockPos(center.m_123341_() + (q == 0 ? 0 : rng.m_188503_(3) - 1), 0,
						center.m_123343_() + (q == 0 ? 0 : rng.m_188503_(3) - 1));
				var fl = basin.get(p);
				if (fl == null) continue;
				for (int y = fl + 1; y <= surfaceY + 1; y++) {
					level.m_7731_(new BlockPos(p.m_123341_(), y, p.m_123343_()), siftStone, 2);
				}
			}
		}

		// Ichor falls: walk inward along random rays from beyond the rim, find a
		// solid wall block above the surface with open space beside it, and turn a
		// strip of that wall into ichor wherever the drop below is clear.
		int tongues = 3 + rng.m_188503_(3);
		for (int attempt = 0, made = 0; attempt < 80 && made < tongues; attempt++) {
			double ang = rng.m_188500_() * Math.PI * 2;
			// Steps inward one block at a time from radius + 8 to radius / 2.
			for (double d = radius + 8; d >= radius * 0.5 && made < tongues; d -= 1) {
				int x = origin.m_123341_() + (int) Math.round(Math.cos(ang) * d);
				int z = origin.m_123343_() + (int) Math.round(Math.sin(ang) * d);
				boolean placed = false;
				// Wall blocks are searched from 10 down to 3 above the surface.
				for (int y = surfaceY + 10; y >= surfaceY + 3 && !placed; y--) {
					var wall = new BlockPos(x, y, z);
					if (!solid(level, wall)) continue;
					BlockPos inward = null;
					for (var h : new BlockPos[]{wall.m_122029_(), wall.m_122024_(), wall.m_122012_(), wall.m_122019_()}) {
						// If several sides are open, the last one in east, west, north, south
						// order wins.
						if (open(level, h)) inward = h;
					}
					if (inward == null) continue;
					int dx = Integer.signum(inward.m_123341_() - wall.m_123341_());
					int dz = dx == 0 ? Integer.signum(inward.m_123343_() - wall.m_123343_()) : 0;
					int half = 1 + rng.m_188503_(3); // width 3-7 at the wall
					boolean any = false;
					for (int off = -half; off <= half; off++) {
						// The strip runs perpendicular to the inward direction. An inward step
						// along x makes the strip run along z.
						var w = wall.m_7918_(dz * off, 0, dx * off);
						var h = inward.m_7918_(dz * off, 0, dx * off);
						if (!solid(level, w) || !open(level, h)) continue;
						// The column below the inner block must be open down to just above the surface.
						int fall = y - 1;
						boolean clear = true;
						// Checks from y - 1 down to surfaceY + 2.
						while (fall > surfaceY + 1 && clear) {
							clear = open(level, new BlockPos(h.m_123341_(), fall, h.m_123343_()));
							if (clear) fall--;
						}
						if (!clear) continue;
						// Schedule a fluid tick so the ichor starts flowing.
						level.m_7731_(w, ichor, 2);
						level.m_186469_(w, ichor.m_60819_().m_76152_(), 0);
						any = true;
					}
					if (any) { made++; placed = true; }
				}
				// Only one fall is made per angle.
				if (placed) break; // try the next angle
			}
		}
		return true;
	}
}
