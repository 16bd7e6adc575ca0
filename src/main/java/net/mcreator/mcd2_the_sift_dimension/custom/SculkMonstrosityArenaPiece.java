/*
 * Builds a round sculk arena around the horizontal centre of its bounding box, one chunk at a
 * time. postProcess checks each block write against the chunk box it is given, so each chunk lays
 * only its share of the floor, clearing, veins and spikes. Spike layout comes from a random source
 * seeded by the world seed and the centre, so every chunk computes the same spikes. Only the chunk
 * that holds the centre spawns the boss, through spawnMonstrosity.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * The Sculk Monstrosity arena. Lays a round sculk floor (red sculk at the rim)
 * on the terrain surface, clears the blocks just above it, sprinkles a few
 * sculk veins, rings the rim with red sculk spikes and spawns a single Sculk
 * Monstrosity at the centre.
 */
public class SculkMonstrosityArenaPiece extends StructurePiece {
	/**
	 * Floor radius in blocks; the bounding box reaches two blocks past it on each side.
	 */
	private static final int RADIUS = 14;
	/**
	 * Spikes are spaced evenly around the rim, 36 degrees apart for ten.
	 */
	private static final int SPIKE_COUNT = 10;
	/**
	 * Tallest spike; each spike loses 0 to 2 from this.
	 */
	private static final int SPIKE_HEIGHT = 6;

	/**
	 * The box is centred on the given coordinates and spans 16 blocks either way, so chunkMinX 100
	 * gives x 84 to 116, and postProcess recovers the centre as (84+116)/2 = 100.
	 */
	public SculkMonstrosityArenaPiece(StructurePieceType type, int chunkMinX, int chunkMinZ) {
		super(type, 0, new BoundingBox(chunkMinX - RADIUS - 2, 0, chunkMinZ - RADIUS - 2,
				chunkMinX + RADIUS + 2, 319, chunkMinZ + RADIUS + 2));
	}

	/**
	 * Nothing extra is stored, because postProcess derives the whole layout from the bounding box
	 * and the constants.
	 */
	public SculkMonstrosityArenaPiece(CompoundTag tag) {
		super(SiftStructurePieceTypes.SCULK_MONSTROSITY_ARENA.get(), tag);
	}

	@Override
	protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
	}

	@Override
	public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
			RandomSource random, BoundingBox chunkBB, ChunkPos chunkPos, BlockPos pos) {
		int cx = (boundingBox.minX() + boundingBox.maxX()) / 2;
		int cz = (boundingBox.minZ() + boundingBox.maxZ()) / 2;

		BlockState redSculk = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().defaultBlockState();
		BlockState sculkCore = Blocks.SCULK.defaultBlockState();
		BlockState sculkVein = Blocks.SCULK_VEIN.defaultBlockState().setValue(BlockStateProperties.DOWN, true);

		for (int dx = -RADIUS; dx <= RADIUS; dx++) {
			for (int dz = -RADIUS; dz <= RADIUS; dz++) {
				double dist = Math.sqrt(dx * dx + dz * dz);
				// Points farther than RADIUS are skipped, so dx 10, dz 10 (about 14.14) falls
				// outside while dx 14, dz 0 stays in.
				if (dist > RADIUS) continue;
				int x = cx + dx;
				int z = cz + dz;
				// The heightmap gives the first free y, so minus one is the topmost existing
				// block, which the floor replaces.
				int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;

				// the floor: plain sculk inside, red sculk on the outer ring
				BlockPos floor = new BlockPos(x, surfaceY, z);
				if (chunkBB.isInside(floor)) {
					// Red sculk takes distances above 11, so dx 12, dz 0 is red while dx 11, dz 0
					// is plain sculk.
					level.setBlock(floor, dist > RADIUS - 3 ? redSculk : sculkCore, 2);
					// clear anything standing in the three blocks above the floor
					for (int h = 1; h <= 3; h++) {
						BlockPos above = floor.above(h);
						if (chunkBB.isInside(above) && !level.getBlockState(above).isAir()) {
							level.setBlock(above, Blocks.AIR.defaultBlockState(), 2);
						}
					}
					// About 12% of floor blocks get a vein on their top face; this runs after the
					// clearing, so the spot above is normally air.
					if (random.nextFloat() < 0.12f && chunkBB.isInside(floor.above())
							&& level.getBlockState(floor.above()).isAir()) {
						level.setBlock(floor.above(), sculkVein, 2);
					}
				}
			}
		}

		// red sculk spikes ringing the rim, with slightly varied angle, distance and height
		RandomSource spikeRandom = RandomSource.create(level.getSeed() ^ BlockPos.asLong(cx, 0, cz));
		// Each chunk gets a different random, so spikes use spikeRandom; its shared seed makes
		// every chunk draw the same angles, radii and heights and so place matching spike
		// segments.
		for (int i = 0; i < SPIKE_COUNT; i++) {
			// The angle runs up to 0.2 radians past each even step; r is 12 or 13, so spike 0
			// lands about 12 or 13 blocks east of the centre.
			double angle = 2.0 * Math.PI * i / SPIKE_COUNT + spikeRandom.nextDouble() * 0.2;
			int r = RADIUS - 2 + spikeRandom.nextInt(2);
			int sx = cx + (int) Math.round(Math.cos(angle) * r);
			int sz = cz + (int) Math.round(Math.sin(angle) * r);
			int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, sx, sz) - 1;
			// Height is 4 to 6, and the loop starts at the surface block, so a spike is height+1
			// blocks tall.
			int height = SPIKE_HEIGHT - spikeRandom.nextInt(3);
			for (int h = 0; h <= height; h++) {
				BlockPos p = new BlockPos(sx, surfaceY + h, sz);
				if (!chunkBB.isInside(p)) continue;
				level.setBlock(p, redSculk, 2);
			}
		}

		// the Monstrosity itself, dead centre of the arena
		int centreY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, cx, cz);
		BlockPos centre = new BlockPos(cx, centreY, cz);
		// Only the chunk whose box holds the centre passes this check, so the boss is spawned
		// once.
		if (chunkBB.isInside(centre)) {
			spawnMonstrosity(level, centre, random);
		}
	}

	private void spawnMonstrosity(WorldGenLevel level, BlockPos pos, RandomSource random) {
		SculkMonstrosityEntity monstrosity = new SculkMonstrosityEntity(
				Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), level.getLevel());
		// Centres it in the block, with a random yaw from 0 to 360 and level pitch.
		monstrosity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360, 0);
		monstrosity.m_6518_(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null, null);
		level.addFreshEntity(monstrosity);
		// Emits 20 sculk soul particles, spread 1.5 blocks sideways and 0.6 up and down, around a
		// point one block above its feet.
		level.getLevel().sendParticles(ParticleTypes.SCULK_SOUL, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5,
				20, 1.5, 0.6, 1.5, 0.06);
	}
}
