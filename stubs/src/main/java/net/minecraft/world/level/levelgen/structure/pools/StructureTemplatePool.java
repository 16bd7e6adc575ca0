// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DimensionData;
import net.minecraft.util.RandomSource;

/**
 * A pool of elements that jigsaw pieces draw from, read from data/NAMESPACE/worldgen/template_pool/PATH.json:
 * each of its "elements" read by the codec of its registered "element_type", as often as its "weight".
 */
public class StructureTemplatePool {
    private static final Map<ResourceLocation, StructureTemplatePool> BY_ID = new HashMap<>();

    private final List<StructurePoolElement> templates;

    private StructureTemplatePool(List<StructurePoolElement> templates) {
        this.templates = List.copyOf(templates);
    }

    /** The pool under the id, read from the data on the class path once. */
    public static synchronized StructureTemplatePool byId(ResourceLocation id) {
        return BY_ID.computeIfAbsent(id, StructureTemplatePool::read);
    }

    private static StructureTemplatePool read(ResourceLocation id) {
        String name = "data/" + id.m_135827_() + "/worldgen/template_pool/" + id.m_135815_() + ".json";
        JsonObject json = DimensionData.readJson(name);
        if (json == null) {
            throw new IllegalStateException("Missing or unreadable " + name);
        }
        List<StructurePoolElement> templates = new ArrayList<>();
        for (JsonElement entry : json.getAsJsonArray("elements")) {
            JsonObject element = entry.getAsJsonObject().getAsJsonObject("element");
            ResourceLocation type = new ResourceLocation(element.get("element_type").getAsString());
            StructurePoolElementType<?> elementType = BuiltInRegistries.STRUCTURE_POOL_ELEMENT.m_7745_(type);
            if (elementType == null) {
                throw new IllegalStateException("Unknown pool element type " + type + " in " + name);
            }
            DataResult<? extends StructurePoolElement> read = elementType.codec().parse(JsonOps.INSTANCE, element);
            StructurePoolElement parsed = read.result().orElseThrow(() -> new IllegalStateException(
                    "Bad pool element in " + name + ": " + read.error().orElse("")));
            for (int i = 0; i < entry.getAsJsonObject().get("weight").getAsInt(); i++) {
                templates.add(parsed);
            }
        }
        return new StructureTemplatePool(templates);
    }

    /** getRandomTemplate: one of the elements, each as likely as its weight. */
    public StructurePoolElement getRandomTemplate(RandomSource random) {
        return templates.get(random.m_188503_(templates.size()));
    }

    /** How a placed element follows the terrain: kept as built, or each column set onto the ground. */
    public enum Projection {
        RIGID("rigid"), TERRAIN_MATCHING("terrain_matching");

        private final String name;

        Projection(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        static DataResult<Projection> byName(String name) {
            for (Projection p : values()) {
                if (p.name.equals(name)) {
                    return DataResult.success(p);
                }
            }
            return DataResult.error("Unknown projection " + name);
        }
    }
}
