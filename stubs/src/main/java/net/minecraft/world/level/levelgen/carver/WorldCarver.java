// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldCarver.
package net.minecraft.world.level.levelgen.carver;

import java.util.function.Function;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

import org.apache.commons.lang3.mutable.MutableBoolean;

/**
 * Cuts caves into a chunk's blocks. The shapes come from carve; each shape is an ellipsoid cut by
 * carveEllipsoid, which hands every block inside it (within the chunk) to carveBlock.
 */
public abstract class WorldCarver<C extends CarverConfiguration> {

    private final Codec<C> codec;

    /** The codec reads the carver's settings from data (the "config" of a configured carver). */
    protected WorldCarver(Codec<C> codec) {
        this.codec = codec;
    }

    /** The codec of the carver's settings. */
    public Codec<C> configCodec() {
        return codec;
    }

    /** Cuts the caves that start in the chunk at chunkPos into the given chunk; true if any block was cut. */
    public abstract boolean carve(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomes,
            RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask mask);

    /**
     * carveEllipsoid: every block of the chunk inside the ellipsoid (centre, horizontal and
     * vertical radius) that the checker does not skip and the mask does not hold yet is marked in
     * the mask and handed to carveBlock; true if any was cut.
     */
    protected boolean m_190753_(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomes,
            Aquifer aquifer, double centreX, double centreY, double centreZ, double horizontalRadius, double verticalRadius,
            CarvingMask mask, CarveSkipChecker skipChecker) {
        ChunkPos at = chunk.m_7697_();
        int x0 = Math.max(at.m_45604_(), (int) Math.floor(centreX - horizontalRadius));
        int x1 = Math.min(at.m_45608_(), (int) Math.floor(centreX + horizontalRadius));
        int z0 = Math.max(at.m_45605_(), (int) Math.floor(centreZ - horizontalRadius));
        int z1 = Math.min(at.m_45609_(), (int) Math.floor(centreZ + horizontalRadius));
        int y0 = Math.max(context.minY() + 1, (int) Math.floor(centreY - verticalRadius));
        int y1 = Math.min(context.minY() + context.height() - 1, (int) Math.floor(centreY + verticalRadius));
        boolean carved = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos above = new BlockPos.MutableBlockPos();
        MutableBoolean foundSurface = new MutableBoolean();
        for (int x = x0; x <= x1; x++) {
            double rx = (x + 0.5 - centreX) / horizontalRadius;
            for (int z = z0; z <= z1; z++) {
                double rz = (z + 0.5 - centreZ) / horizontalRadius;
                for (int y = y1; y >= y0; y--) {
                    double ry = (y + 0.5 - centreY) / verticalRadius;
                    if (rx * rx + ry * ry + rz * rz >= 1.0 || skipChecker.shouldSkip(context, rx, ry, rz, y) || mask.get(x, y, z)) {
                        continue;
                    }
                    mask.set(x, y, z);
                    pos.m_122178_(x, y, z);
                    above.m_122178_(x, y + 1, z);
                    carved |= m_183633_(context, config, chunk, biomes, mask, pos, above, aquifer, foundSurface);
                }
            }
        }
        return carved;
    }

    /**
     * carveBlock: a block the configuration lets the carver cut (and not bedrock) becomes what the
     * aquifer gives for it; true if it was cut.
     */
    protected boolean m_183633_(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomes,
            CarvingMask mask, BlockPos.MutableBlockPos pos, BlockPos.MutableBlockPos above, Aquifer aquifer,
            MutableBoolean foundSurface) {
        BlockState state = chunk.getStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        if (state == null || !config.canReplace(state) || state.m_60713_(Blocks.BEDROCK)) {
            return false;
        }
        BlockState fill = aquifer.computeSubstance(pos);
        if (fill == null) {
            return false;
        }
        chunk.m_6978_(pos, fill, false);
        return true;
    }

    /** Which blocks inside an ellipsoid stay uncut, by their place relative to its centre (-1..1 on each axis). */
    @FunctionalInterface
    public interface CarveSkipChecker {
        boolean shouldSkip(CarvingContext context, double relX, double relY, double relZ, int y);
    }
}
