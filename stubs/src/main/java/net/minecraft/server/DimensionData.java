// Stand-in for the game: reads the dimensions that the data on the class path declares.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.CheckerboardColumnBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * Each data/NAMESPACE/dimension/PATH.json on the class path is a level NAMESPACE:PATH. Its "type"
 * names a data/.../dimension_type/....json, whose "min_y", "height", "fixed_time" and "effects"
 * the level takes (default -64, 384, a running clock and the overworld's sky); its generator's
 * "biome_source", when it is minecraft:checkerboard ("biomes" a list of ids, "scale" default 2),
 * gives the level's biomes (else the level stands in one biome).
 */
public final class DimensionData {
    private static final Pattern DIMENSION = Pattern.compile("data/([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json");

    record Dimension(ResourceKey<Level> key, DimensionType type, BiomeSource biomeSource) {
        int minY() {
            return type.minY();
        }

        int height() {
            return type.height();
        }

        Long fixedTime() {
            return type.fixedTime();
        }
    }

    private DimensionData() {
    }

    static List<Dimension> load() {
        List<Dimension> out = new ArrayList<>();
        for (String name : dataFiles()) {
            Matcher m = DIMENSION.matcher(name);
            if (!m.matches()) {
                continue;
            }
            ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
            JsonObject dimension = readJson(name);
            // If the dimension type has no min_y or height, or its file cannot be read, this stub
            // uses -64 and 384. The game requires both fields, and it fails to load such a type.
            int minY = -64;
            int height = 384;
            Long fixedTime = null;
            ResourceLocation effects = new ResourceLocation("overworld");
            JsonElement typeRef = dimension == null ? null : dimension.get("type");
            JsonObject type = null;
            if (typeRef != null && typeRef.isJsonObject()) {
                type = typeRef.getAsJsonObject();
            } else if (typeRef != null && typeRef.isJsonPrimitive()) {
                ResourceLocation typeId = new ResourceLocation(typeRef.getAsString());
                type = readJson("data/" + typeId.m_135827_() + "/dimension_type/" + typeId.m_135815_() + ".json");
            }
            if (type != null) {
                if (type.has("min_y")) {
                    minY = type.get("min_y").getAsInt();
                }
                if (type.has("height")) {
                    height = type.get("height").getAsInt();
                }
                if (type.has("fixed_time")) {
                    fixedTime = type.get("fixed_time").getAsLong();
                }
                if (type.has("effects")) {
                    effects = new ResourceLocation(type.get("effects").getAsString());
                }
            }
            out.add(new Dimension(ResourceKey.m_135785_(Registries.f_256858_, id), new DimensionType(effects, fixedTime, minY, height),
                    biomeSource(dimension)));
        }
        return out;
    }

    private static BiomeSource biomeSource(JsonObject dimension) {
        JsonObject generator = dimension == null ? null : dimension.getAsJsonObject("generator");
        JsonObject source = generator == null ? null : generator.getAsJsonObject("biome_source");
        // Only a minecraft:checkerboard source is read. Any other biome source, such as
        // multi_noise or fixed, gives null here, which leaves the level in one biome. The game
        // builds those sources.
        if (source == null || !new ResourceLocation(source.get("type").getAsString()).equals(new ResourceLocation("checkerboard"))) {
            return null;
        }
        List<ResourceKey<Biome>> biomes = new ArrayList<>();
        // Only a list of plain biome ids is read here. The game also accepts a single id or a
        // biome tag.
        source.getAsJsonArray("biomes").forEach(b -> biomes.add(ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(b.getAsString()))));
        return new CheckerboardColumnBiomeSource(biomes, source.has("scale") ? source.get("scale").getAsInt() : 2);
    }

    private static ClassLoader loader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : DimensionData.class.getClassLoader();
    }

    public static JsonObject readJson(String name) {
        try (InputStream in = loader().getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement e = JsonParser.parseReader(reader);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Every resource name under data/ on the class path (directories and jars), sorted. */
    public static TreeSet<String> dataFiles() {
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = loader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile)
                                .forEach(p -> names.add("data/" + root.relativize(p).toString().replace('\\', '/')));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.isDirectory() && entry.getName().startsWith("data/")) {
                            names.add(entry.getName());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            // an unreadable class path entry declares nothing
        }
        return names;
    }
}
