// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ResourceProvider.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/** Finds resource files by location. */
@FunctionalInterface
public interface ResourceProvider {
    /** getResource: the file, or empty when no pack has it. */
    Optional<Resource> m_213713_(ResourceLocation location);

    /** getResourceOrThrow. */
    default Resource m_215593_(ResourceLocation location) throws FileNotFoundException {
        return m_213713_(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
    }

    /** Host: the resources on the class path, at assets/&lt;namespace&gt;/&lt;path&gt;. */
    static ResourceProvider classpath() {
        return location -> {
            String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
            ClassLoader loader = ResourceProvider.class.getClassLoader();
            if (loader.getResource(path) == null) {
                return Optional.empty();
            }
            return Optional.of(new Resource(() -> loader.getResourceAsStream(path)));
        };
    }
}
