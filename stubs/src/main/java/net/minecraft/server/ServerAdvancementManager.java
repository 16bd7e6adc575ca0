// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerAdvancementManager.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/**
 * The advancements the server knows: each data/NAMESPACE/advancements/PATH.json on the class path,
 * with the criteria named in its "criteria" object.
 */
public class ServerAdvancementManager {
    private static final Pattern ADVANCEMENT = Pattern.compile("data/([a-z0-9_.-]+)/advancements/([a-z0-9_./-]+)\\.json");
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
    private boolean loaded;

    /** getAdvancement: the advancement under the id, or null. */
    public Advancement m_136041_(ResourceLocation id) {
        load();
        return advancements.get(id);
    }

    /** Adds (or replaces) an advancement. */
    public void add(Advancement advancement) {
        load();
        advancements.put(advancement.getId(), advancement);
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ServerAdvancementManager.class.getClassLoader();
        }
        for (String name : DimensionData.dataFiles()) {
            Matcher m = ADVANCEMENT.matcher(name);
            if (!m.matches()) {
                continue;
            }
            try (InputStream in = loader.getResourceAsStream(name)) {
                if (in == null) {
                    continue;
                }
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonElement json = JsonParser.parseReader(reader);
                    Set<String> criteria = new java.util.LinkedHashSet<>();
                    if (json.isJsonObject() && json.getAsJsonObject().has("criteria")) {
                        criteria.addAll(json.getAsJsonObject().getAsJsonObject("criteria").keySet());
                    }
                    ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
                    advancements.put(id, new Advancement(id, criteria));
                }
            } catch (IOException | RuntimeException e) {
                // an unreadable advancement is left out
            }
        }
    }
}
