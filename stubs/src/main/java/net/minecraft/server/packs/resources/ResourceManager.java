// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/** The resource packs as one: here the assets/ folders on the class path. */
public interface ResourceManager extends ResourceProvider {
    /**
     * listResources: every file under the folder (in each namespace) whose location passes the
     * filter, keyed by location (path from the namespace root, e.g. "mobmodels/a.mobmodel").
     */
    Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter);

    /** Host: the assets/ folders of the class path (directories and jars). */
    static ResourceManager classpath() {
        ResourceProvider files = ResourceProvider.classpath();
        return new ResourceManager() {
            @Override
            public Optional<Resource> m_213713_(ResourceLocation location) {
                return files.m_213713_(location);
            }

            @Override
            public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
                Map<ResourceLocation, Resource> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
                for (String name : assetNames()) {
                    // name is "assets/<namespace>/<path>"
                    int slash = name.indexOf('/', "assets/".length());
                    if (slash < 0) {
                        continue;
                    }
                    String path = name.substring(slash + 1);
                    if (!path.startsWith(folder + "/")) {
                        continue;
                    }
                    ResourceLocation location = ResourceLocation.m_135820_(name.substring("assets/".length(), slash) + ":" + path);
                    if (location != null && filter.test(location)) {
                        found.put(location, new Resource(() -> ResourceManager.class.getClassLoader().getResourceAsStream(name)));
                    }
                }
                return found;
            }
        };
    }

    /** Host: the name of every file under assets/ on the class path. */
    private static TreeSet<String> assetNames() {
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> walk = Files.walk(root)) {
                        walk.filter(Files::isRegularFile)
                                .forEach(p -> names.add("assets/" + root.relativize(p).toString().replace('\\', '/')));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.isDirectory() && entry.getName().startsWith("assets/")) {
                            names.add(entry.getName());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            // an unreadable class path entry holds no assets
        }
        return names;
    }
}
