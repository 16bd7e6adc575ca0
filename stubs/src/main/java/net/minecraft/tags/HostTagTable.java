// Stand-in for the game (Minecraft 1.20.1 with Forge): the host's table of tag members.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Host: which entry ids each tag holds. Read on first use from every resource
 * data/<namespace>/tags/<directory>/<path>.json on the class path (the host's vanilla tags and the
 * mod's), joined; "#id" entries pull in another tag of the same registry. The directory is the
 * registry's path, plural for the classic registries (blocks, items, entity_types, fluids,
 * game_events).
 */
public final class HostTagTable {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();
    private static final Map<TagKey<?>, Set<ResourceLocation>> ADDED = new ConcurrentHashMap<>();

    private HostTagTable() {
    }

    /** The ids in the tag (with the tags it includes), never null. */
    public static Set<ResourceLocation> members(TagKey<?> tag) {
        Set<ResourceLocation> cached = CACHE.get(tag);
        if (cached != null) {
            return cached;
        }
        Set<ResourceLocation> resolved = Collections.unmodifiableSet(resolve(tag));
        CACHE.put(tag, resolved);
        return resolved;
    }

    /** Adds entries to a tag from code (on top of the resources). */
    public static void add(TagKey<?> tag, ResourceLocation... ids) {
        Set<ResourceLocation> set = ADDED.computeIfAbsent(tag, k -> ConcurrentHashMap.newKeySet());
        Collections.addAll(set, ids);
        CACHE.clear();
    }

    /** Forgets what was read, so the next query reads the resources again. */
    public static void reload() {
        CACHE.clear();
    }

    /** The folder under data/<namespace>/tags/ that holds a registry's tags. */
    public static String directory(ResourceLocation registry) {
        String path = registry.m_135815_();
        return switch (path) {
            case "block", "item", "entity_type", "fluid", "game_event" -> path + "s";
            default -> path;
        };
    }

    private static Set<ResourceLocation> resolve(TagKey<?> tag) {
        Set<ResourceLocation> result = new LinkedHashSet<>();
        Set<ResourceLocation> seenTags = new HashSet<>();
        Deque<ResourceLocation> pending = new ArrayDeque<>();
        pending.add(tag.location());
        while (!pending.isEmpty()) {
            ResourceLocation id = pending.poll();
            if (!seenTags.add(id)) {
                continue;
            }
            TagKey<?> key = TagKey.create(tag.registry(), id);
            Set<ResourceLocation> extra = ADDED.get(key);
            if (extra != null) {
                result.addAll(extra);
            }
            String path = "data/" + id.m_135827_() + "/tags/" + directory(tag.registry().m_135782_()) + "/" + id.m_135815_() + ".json";
            for (JsonObject json : read(path)) {
                JsonArray values = json.has("values") ? json.getAsJsonArray("values") : new JsonArray();
                for (JsonElement value : values) {
                    String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (entry.startsWith("#")) {
                        pending.add(new ResourceLocation(entry.substring(1)));
                    } else {
                        result.add(new ResourceLocation(entry));
                    }
                }
            }
        }
        return result;
    }

    private static Iterable<JsonObject> read(String path) {
        Set<JsonObject> found = new LinkedHashSet<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = HostTagTable.class.getClassLoader();
        }
        try {
            Enumeration<URL> urls = loader.getResources(path);
            Set<String> seen = new HashSet<>();
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!seen.add(url.toString())) {
                    continue;
                }
                try (InputStream in = url.openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    found.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
        return found;
    }
}
