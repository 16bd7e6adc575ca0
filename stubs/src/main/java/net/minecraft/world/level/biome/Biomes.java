// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Biomes.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the vanilla biomes the mod names; each is registered with a plain Biome when this class loads. */
public class Biomes {
    private static final List<ResourceKey<Biome>> KEYS = new ArrayList<>();

    /** The plains, where a level stands when nothing else is set. */
    public static final ResourceKey<Biome> PLAINS = key("plains");
    /** deep_dark: the biome the mod ties to wardens and sculk (the Singer horn and warden ascension ask for it). */
    public static final ResourceKey<Biome> f_220594_ = key("deep_dark");

    static {
        bootstrap((MappedRegistry<Biome>) RegistryAccess.host().m_175515_(Registries.BIOME));
    }

    private static ResourceKey<Biome> key(String name) {
        ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(name));
        KEYS.add(key);
        return key;
    }

    /** Every key declared here. */
    public static List<ResourceKey<Biome>> keys() {
        return Collections.unmodifiableList(KEYS);
    }

    /** Puts a biome under every vanilla key declared here that the registry does not hold yet. */
    public static void bootstrap(MappedRegistry<Biome> registry) {
        for (ResourceKey<Biome> key : KEYS) {
            if (!registry.containsKey(key.m_135782_())) {
                registry.register(key.m_135782_(), new Biome());
            }
        }
    }
}
