// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CaveWorldCarver.
package net.minecraft.world.level.levelgen.carver;

import java.util.function.Function;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

/**
 * Caves: from one to three starting points in the chunk's lower part, each a winding tunnel of
 * round cross-section, one in four also opening a flat-floored room where it starts.
 */
public class CaveWorldCarver extends WorldCarver<CaveCarverConfiguration> {
    /** How far above the level's lowest y the caves start, at most. */
    private static final int START_SPAN = 64;

    public CaveWorldCarver(Codec<CaveCarverConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean carve(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk,
            Function<BlockPos, Holder<Biome>> biomes, RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask mask) {
        boolean carved = false;
        int starts = 1 + random.m_188503_(3);
        for (int i = 0; i < starts; i++) {
            double x = chunkPos.m_45604_() + random.m_188503_(16) + 0.5;
            double y = context.minY() + 8 + random.m_188503_(START_SPAN);
            double z = chunkPos.m_45605_() + random.m_188503_(16) + 0.5;
            if (random.m_188503_(4) == 0) {
                double radius = 3.0 + random.m_188500_() * 4.0;
                // the lowest fifth of the room stays as its floor
                carved |= m_190753_(context, config, chunk, biomes, aquifer, x, y, z, radius, radius * 0.6, mask,
                        (c, rx, ry, rz, by) -> ry < -0.8);
            }
            float yaw = random.m_188501_() * (float) (Math.PI * 2);
            float pitch = (random.m_188501_() - 0.5F) * 0.5F;
            double width = 1.5 + random.m_188500_() * 1.5;
            int length = 24 + random.m_188503_(24);
            for (int step = 0; step < length; step++) {
                carved |= m_190753_(context, config, chunk, biomes, aquifer, x, y, z, width, width * 0.8, mask,
                        (c, rx, ry, rz, by) -> false);
                x += Math.cos(yaw) * Math.cos(pitch);
                y += Math.sin(pitch);
                z += Math.sin(yaw) * Math.cos(pitch);
                yaw += (random.m_188501_() - 0.5F) * 0.6F;
                pitch = pitch * 0.7F + (random.m_188501_() - 0.5F) * 0.3F;
            }
        }
        return carved;
    }
}
