/*
 * Builds a round underground arena for the Monarch boss while the world is being generated. The
 * piece stores only its bounding box. postProcess works the centre back out of that box, lays a
 * disc floor and carves a dome of cave air above each floor column. It then raises eight pillars
 * around the edge and spawns the Monarch at the centre. Each block write is limited to the chunk
 * bounds passed in, because postProcess runs once for each chunk the box overlaps.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class MonarchArenaPiece extends StructurePiece {

    /**
     * Floor radius in blocks. The floor disc reaches RADIUS + 1, and the box adds one more block
     * of margin beyond that on each side.
     */
    private static final int RADIUS = 9;
    /**
     * Air height carved above the floor at the centre; the dome tapers down to 3 blocks at the
     * rim.
     */
    private static final int DOME_HEIGHT = 8;
    private static final int PILLAR_COUNT = 8;
    private static final int PILLAR_HEIGHT = 5;

    public MonarchArenaPiece(StructurePieceType type, BlockPos center) {
        // The box reaches 4 blocks below the centre so that minY + 4 gives back the floor level.
        // For a centre at (100, 10, 200) it runs from (89, 6, 189) to (111, 20, 211), and its
        // midpoints and minY + 4 give back (100, 10, 200).
        super(type, 0, new BoundingBox(
                center.getX() - RADIUS - 2, center.getY() - 4, center.getZ() - RADIUS - 2,
                center.getX() + RADIUS + 2, center.getY() + DOME_HEIGHT + 2, center.getZ() + RADIUS + 2
        ));
    }

    /**
     * Rebuilds a saved piece from the base data, including the box, which is enough because the
     * centre is derived from the box.
     */
    public MonarchArenaPiece(CompoundTag nbt) {
        super(SiftStructurePieceTypes.MONARCH_ARENA.get(), nbt);
    }

    /**
     * Nothing extra is stored, since every value postProcess uses comes from the bounding box or
     * the constants.
     */
    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag nbt) {
    }

    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager,
                            ChunkGenerator generator, RandomSource random,
                            BoundingBox chunkBounds, ChunkPos chunkPos, BlockPos pos) {

        // minX + maxX always equals twice the centre, so the division is exact and gives back the
        // original centre.
        int cx = (this.boundingBox.minX() + this.boundingBox.maxX()) / 2;
        int cz = (this.boundingBox.minZ() + this.boundingBox.maxZ()) / 2;
        int floorY = this.boundingBox.minY() + 4;

        BlockState floor = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().defaultBlockState();
        BlockState rim = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().defaultBlockState();
        BlockState pillar = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get().defaultBlockState();

        // Floor
        for (int x = -RADIUS - 1; x <= RADIUS + 1; x++) {
            for (int z = -RADIUS - 1; z <= RADIUS + 1; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // Keeps a disc of radius RADIUS + 1 and skips the square's corners beyond it.
                if (dist > RADIUS + 1) continue;

                BlockPos floorPos = new BlockPos(cx + x, floorY, cz + z);
                if (!chunkBounds.isInside(floorPos)) continue;

                // Columns in the outer ring, where 9 < dist <= 10, take the rim state; the others
                // take the floor state.
                BlockState blk = dist > RADIUS ? rim : floor;
                placeArenaBlock(level, blk, x, 0, z, chunkBounds);

                // Dome ceiling
                int maxY = DOME_HEIGHT - (int) Math.round((dist / (RADIUS + 1)) * (DOME_HEIGHT - 3));
                maxY = Math.max(3, maxY);
                for (int y = 1; y <= maxY; y++) {
                    BlockPos air = floorPos.above(y);
                    // Bedrock is left in place. Flag 2 sends the change to clients without
                    // neighbour updates.
                    if (chunkBounds.isInside(air) && !level.getBlockState(air).is(net.minecraft.world.level.block.Blocks.BEDROCK)) {
                        level.setBlock(air, net.minecraft.world.level.block.Blocks.CAVE_AIR.defaultBlockState(), 2);
                    }
                }
            }
        }

        // Pillars
        for (int i = 0; i < PILLAR_COUNT; i++) {
            // Pillars sit at 45-degree steps on the RADIUS circle. Angle 0 lands at (cx + 9, cz),
            // and angle 45 lands at (cx + 6, cz + 6) after 6.36 is rounded.
            double angle = 2 * Math.PI * i / PILLAR_COUNT;
            int px = cx + (int) Math.round(Math.cos(angle) * RADIUS);
            int pz = cz + (int) Math.round(Math.sin(angle) * RADIUS);
            // Each pillar starts one block above the floor and rises PILLAR_HEIGHT blocks,
            // replacing whatever is there.
            for (int y = 1; y <= PILLAR_HEIGHT; y++) {
                BlockPos pp = new BlockPos(px, floorY + y, pz);
                if (chunkBounds.isInside(pp)) {
                    level.setBlock(pp, pillar, 2);
                }
            }
        }

        // Summon Monarch
        BlockPos spawnPos = new BlockPos(cx, floorY + 1, cz);
        // Only the chunk pass whose bounds contain the centre spawns the boss, so the passes for
        // the other overlapped chunks add none.
        if (chunkBounds.isInside(spawnPos)) {
            spawnMonarch(level, spawnPos, random);
        }
    }

    /**
     * Takes offsets from the centre floor position and recomputes the centre exactly as
     * postProcess does. Any position outside the chunk bounds is skipped.
     */
    private void placeArenaBlock(WorldGenLevel level, BlockState state, int ox, int oy, int oz, BoundingBox chunkBounds) {
        int cx = (this.boundingBox.minX() + this.boundingBox.maxX()) / 2;
        int cz = (this.boundingBox.minZ() + this.boundingBox.maxZ()) / 2;
        int floorY = this.boundingBox.minY() + 4;
        BlockPos pos = new BlockPos(cx + ox, floorY + oy, cz + oz);
        if (chunkBounds.isInside(pos)) {
            level.setBlock(pos, state, 2);
        }
    }

    private void spawnMonarch(WorldGenLevel level, BlockPos pos, RandomSource random) {
        MonarchEntity monarch = new MonarchEntity(Mcd2TheSiftDimensionModEntities.MONARCH.get(), level.getLevel());
        // Places the boss at the centre of the block, facing a random yaw in [0, 360) with zero
        // pitch.
        monarch.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360f, 0);
        monarch.m_6518_(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null, null);
        level.addFreshEntity(monarch);
        // The server level broadcasts 15 soul particles, spread about a block around the spawn
        // point.
        level.getLevel().sendParticles(ParticleTypes.SCULK_SOUL,
                pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, 15, 1.0, 0.5, 1.0, 0.05);
    }
}
