// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: CheckerboardColumnBiomeSource.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

/**
 * minecraft:checkerboard: the biomes in turn along squares of 2^(scale + 2) quarts (2^(scale + 4)
 * blocks) a side, the same at every height: biome number floorMod((qx >> shift) + (qz >> shift), count).
 */
public class CheckerboardColumnBiomeSource extends BiomeSource {
    private final List<ResourceKey<Biome>> biomes;
    private final int bitShift;

    public CheckerboardColumnBiomeSource(List<ResourceKey<Biome>> biomes, int scale) {
        super(biomes);
        this.biomes = List.copyOf(biomes);
        this.bitShift = scale + 2;
    }

    @Override
    public Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ) {
        return holder(biomes.get(Math.floorMod((quartX >> bitShift) + (quartZ >> bitShift), biomes.size())));
    }
}
