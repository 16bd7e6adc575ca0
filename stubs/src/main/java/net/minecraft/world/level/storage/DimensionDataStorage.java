// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by name. Data asked for is loaded from its saved tag if one is kept (see
 * {@link #save}), else created fresh; saving writes every dirty entry to its tag.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final Map<String, CompoundTag> saved = new LinkedHashMap<>();

    /** computeIfAbsent: the data under the name, loaded from its saved tag or created. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            CompoundTag tag = saved.get(name);
            data = tag != null ? load.apply(tag.m_6426_()) : create.get();
            if (data != null) {
                cache.put(name, data);
            }
        }
        return (T) data;
    }

    /** get: the data under the name if present or saved, else null. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T get(Function<CompoundTag, T> load, String name) {
        SavedData data = cache.get(name);
        if (data == null && saved.containsKey(name)) {
            data = load.apply(saved.get(name).m_6426_());
            cache.put(name, data);
        }
        return (T) data;
    }

    /** Writes every dirty entry to its saved tag and marks it clean. */
    public void save() {
        for (Map.Entry<String, SavedData> e : cache.entrySet()) {
            if (e.getValue().isDirty()) {
                saved.put(e.getKey(), e.getValue().m_7176_(new CompoundTag()));
                e.getValue().setDirty(false);
            }
        }
    }

    /** Forgets the loaded data, so the next request loads it again from the saved tags (as after a restart). */
    public void reload() {
        cache.clear();
    }
}
