// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: I18n.
package net.minecraft.client.resources.language;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/** The client's language: en_us, read from every assets/&lt;namespace&gt;/lang/en_us.json on the class path. */
public class I18n {
    private static Map<String, String> entries;

    private static synchronized Map<String, String> entries() {
        // Loaded once and never reloaded, en_us only; the game reloads on a resource reload and
        // reads the chosen language.
        if (entries == null) {
            Map<String, String> loaded = new HashMap<>();
            for (Map.Entry<ResourceLocation, Resource> file : ResourceManager.classpath()
                    .m_214159_("lang", location -> location.m_135815_().equals("lang/en_us.json")).entrySet()) {
                try (Reader reader = file.getValue().m_215508_()) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        loaded.put(entry.getKey(), entry.getValue().getAsString());
                    }
                } catch (IOException | RuntimeException e) {
                    throw new IllegalStateException("Unreadable language file " + file.getKey(), e);
                }
            }
            entries = loaded;
        }
        return entries;
    }

    /** exists: whether the language has the key. */
    public static boolean m_118936_(String key) {
        return entries().containsKey(key);
    }
}
