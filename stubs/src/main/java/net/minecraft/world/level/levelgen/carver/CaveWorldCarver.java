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
 * Caves as the game cuts them: a chunk that starts caves has a few starting points (most often one
 * or none, rarely up to fourteen) at the configuration's y; one in four opens a flattened room there
 * (vertical radius = yScale times the horizontal 2.5..8.5) with up to three extra tunnels. A tunnel
 * runs about a hundred blocks, bending as it goes, its radius 1.5 plus its thickness (0..3, one
 * tunnel in ten up to four times that) at its middle, scaled by the radius multipliers; a thick one
 * forks once into two thinner ones. No cut goes below floor_level of its vertical radius.
 */
public class CaveWorldCarver extends WorldCarver<CaveCarverConfiguration> {
    /** How far a tunnel runs, at most: it reaches chunks up to seven chunks from its start. */
    private static final int LENGTH = 112;

    public CaveWorldCarver(Codec<CaveCarverConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean carve(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk,
            Function<BlockPos, Holder<Biome>> biomes, RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask mask) {
        boolean carved = false;
        int starts = random.m_188503_(random.m_188503_(random.m_188503_(15) + 1) + 1);
        CarveSkipChecker floor = (c, rx, ry, rz, y) -> ry <= config.floorLevel;
        for (int i = 0; i < starts; i++) {
            double x = chunkPos.m_45604_() + random.m_188503_(16);
            double y = config.sampleY(random);
            double z = chunkPos.m_45605_() + random.m_188503_(16);
            int tunnels = 1;
            if (random.m_188503_(4) == 0) {
                double radius = 2.5 + random.m_188501_() * 6.0;
                carved |= m_190753_(context, config, chunk, biomes, aquifer, x + 1.0, y, z, radius, radius * config.yScale, mask, floor);
                tunnels += random.m_188503_(4);
            }
            for (int t = 0; t < tunnels; t++) {
                float yaw = random.m_188501_() * (float) (Math.PI * 2);
                float pitch = (random.m_188501_() - 0.5F) / 4.0F;
                float thickness = random.m_188501_() * 2.0F + random.m_188501_();
                if (random.m_188503_(10) == 0) {
                    thickness *= random.m_188501_() * random.m_188501_() * 3.0F + 1.0F;
                }
                int length = LENGTH - random.m_188503_(LENGTH / 4);
                carved |= tunnel(context, config, chunk, biomes, aquifer, mask, floor, RandomSource.m_216335_(random.nextLong()),
                        x, y, z, thickness, yaw, pitch, 0, length);
            }
        }
        return carved;
    }

    /** A tunnel from step "from" of its length: one cut a block along its heading, the heading drifting a little each step. */
    private boolean tunnel(CarvingContext context, CaveCarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomes,
            Aquifer aquifer, CarvingMask mask, CarveSkipChecker floor, RandomSource random,
            double x, double y, double z, float thickness, float yaw, float pitch, int from, int length) {
        boolean carved = false;
        int fork = length / 4 + random.m_188503_(length / 2);
        float pitchKeep = random.m_188503_(6) == 0 ? 0.92F : 0.7F;
        float yawDrift = 0.0F;
        float pitchDrift = 0.0F;
        for (int step = from; step < length; step++) {
            double radius = 1.5 + Math.sin(Math.PI * step / length) * thickness;
            x += Math.cos(yaw) * Math.cos(pitch);
            y += Math.sin(pitch);
            z += Math.sin(yaw) * Math.cos(pitch);
            pitch = pitch * pitchKeep + pitchDrift * 0.1F;
            yaw += yawDrift * 0.1F;
            pitchDrift = pitchDrift * 0.9F + (random.m_188501_() - random.m_188501_()) * random.m_188501_() * 2.0F;
            yawDrift = yawDrift * 0.75F + (random.m_188501_() - random.m_188501_()) * random.m_188501_() * 4.0F;
            if (step == fork && thickness > 1.0F) {
                carved |= tunnel(context, config, chunk, biomes, aquifer, mask, floor, RandomSource.m_216335_(random.nextLong()),
                        x, y, z, random.m_188501_() * 0.5F + 0.5F, yaw - (float) (Math.PI / 2), pitch / 3.0F, step, length);
                return carved | tunnel(context, config, chunk, biomes, aquifer, mask, floor, RandomSource.m_216335_(random.nextLong()),
                        x, y, z, random.m_188501_() * 0.5F + 0.5F, yaw + (float) (Math.PI / 2), pitch / 3.0F, step, length);
            }
            carved |= m_190753_(context, config, chunk, biomes, aquifer, x, y, z, radius * config.horizontalRadiusMultiplier,
                    radius * config.verticalRadiusMultiplier, mask, floor);
        }
        return carved;
    }
}
