// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: BiomeSource.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

/** Where a dimension's generator takes each position's biome from (its "biome_source" in the dimension's data). */
public abstract class BiomeSource {
    private final List<ResourceKey<Biome>> possibleBiomes;

    protected BiomeSource(List<ResourceKey<Biome>> possibleBiomes) {
        this.possibleBiomes = List.copyOf(possibleBiomes);
    }

    /** possibleBiomes: every biome the source gives, in the order its data lists them. */
    public List<ResourceKey<Biome>> possibleBiomes() {
        return possibleBiomes;
    }

    /** getNoiseBiome: the biome at quart coordinates (block coordinates >> 2). */
    public abstract Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ);

    protected static Holder<Biome> holder(ResourceKey<Biome> key) {
        return RegistryAccess.host().m_175515_(Registries.BIOME).m_203636_(key).<Holder<Biome>>map(h -> h)
                .orElseThrow(() -> new IllegalStateException("Unknown biome " + key.m_135782_()));
    }
}
