/*
 * Rebuilds a table of mob models whenever client resources reload and answers lookups from it. The
 * reload callback parses each matching resource into a fresh map, then swaps that map in whole, so
 * get reads the table from the last completed reload.
 */
package com.melvifen.jsonmobreader.client;

import com.melvifen.jsonmobreader.core.MobModel;
import com.mojang.logging.LogUtils;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import org.slf4j.Logger;

/**
 * Loads {@code .mobmodel} files from {@code mobmodels/} on each resource reload, keyed by
 * namespace and the path below {@code mobmodels/} without the extension.
 */
public final class MobModelManager implements ResourceManagerReloadListener {
    public static final MobModelManager INSTANCE = new MobModelManager();
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Replaced as a whole and never changed after being assigned, so a get on another thread sees
     * either the old table or the new one.
     */
    private volatile Map<ResourceLocation, MobModel> models = new HashMap<>();

    private MobModelManager() {}

    /**
     * Returns null for an id the last reload did not load.
     */
    public MobModel get(ResourceLocation id) {
        return models.get(id);
    }

    @Override
    public void m_6213_(ResourceManager manager) {
        Map<ResourceLocation, MobModel> loaded = new HashMap<>();
        for (Map.Entry<ResourceLocation, Resource> e : manager
                .m_214159_("mobmodels", rl -> rl.m_135815_().endsWith(".mobmodel")).entrySet()) {
            ResourceLocation file = e.getKey();
            String path = file.m_135815_();
            // For example, mobmodels/boss/golem.mobmodel becomes boss/golem, which is then
            // prefixed with the file's namespace.
            String name = path.substring("mobmodels/".length(), path.length() - ".mobmodel".length());
            ResourceLocation id = ResourceLocation.m_135820_(file.m_135827_() + ":" + name);
            if (id == null) continue;
            try (Reader reader = e.getValue().m_215508_()) {
                loaded.put(id, MobModel.load(reader));
            } catch (Exception ex) {
                LOGGER.error("json_mob_reader: failed to load {}", file, ex);
            }
        }
        this.models = loaded;
        LOGGER.info("json_mob_reader: loaded {} mob model(s)", loaded.size());
    }
}
