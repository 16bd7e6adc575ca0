// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

/**
 * An entity's synced values, keyed by {@link EntityDataAccessor}. Setting a value to something
 * different marks it dirty and tells the entity ({@code onSyncedDataUpdated}), as the game does
 * where the value reaches a client.
 */
public class SynchedEntityData {
    /** Highest accessor id handed out per entity class (each class continues after its supers). */
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Item<?>> items = new LinkedHashMap<>();
    private boolean dirty;

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId: a new key for the class, numbered after every key of its superclasses. */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        synchronized (LAST_ID) {
            int id;
            if (LAST_ID.containsKey(owner)) {
                id = LAST_ID.get(owner) + 1;
            } else {
                id = 0;
                for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                    Integer last = LAST_ID.get(c);
                    if (last != null) {
                        id = last + 1;
                        break;
                    }
                }
            }
            LAST_ID.put(owner, id);
            return serializer.createAccessor(id);
        }
    }

    /** defineId, readable spelling. */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return m_135353_(owner, serializer);
    }

    /** define: registers the key with its starting value; a key may be defined once. */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        int id = key.getId();
        if (items.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + " in " + entity.getClass().getName());
        }
        items.put(id, new Item<>(key, value));
    }

    /** define, readable spelling. */
    public <T> void define(EntityDataAccessor<T> key, T value) {
        m_135372_(key, value);
    }

    /** get. */
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return item(key).value;
    }

    /** get, readable spelling. */
    public <T> T get(EntityDataAccessor<T> key) {
        return m_135370_(key);
    }

    /** set: stores a changed value, marks it dirty and tells the entity. */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Item<T> item = item(key);
        if (!Objects.equals(item.value, value)) {
            item.value = key.getSerializer().copy(value);
            item.dirty = true;
            dirty = true;
            entity.m_7350_(key);
        }
    }

    /** set, readable spelling. */
    public <T> void set(EntityDataAccessor<T> key, T value) {
        m_135381_(key, value);
    }

    /** Whether any value changed since the last {@link #takeDirty()}. */
    public boolean isDirty() {
        return dirty;
    }

    /** Whether the key has been defined for this entity. */
    public boolean has(EntityDataAccessor<?> key) {
        return items.containsKey(key.getId());
    }

    /** The keys whose values changed since the last call, clearing their dirty marks. */
    public List<EntityDataAccessor<?>> takeDirty() {
        List<EntityDataAccessor<?>> changed = new ArrayList<>();
        for (Item<?> item : items.values()) {
            if (item.dirty) {
                item.dirty = false;
                changed.add(item.key);
            }
        }
        dirty = false;
        return changed;
    }

    /** All defined keys, in definition order. */
    public List<EntityDataAccessor<?>> keys() {
        List<EntityDataAccessor<?>> keys = new ArrayList<>();
        for (Item<?> item : items.values()) {
            keys.add(item.key);
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private <T> Item<T> item(EntityDataAccessor<T> key) {
        Item<?> item = items.get(key.getId());
        if (item == null) {
            throw new NullPointerException("Unknown data item " + key.getId() + " for " + entity.getClass().getName());
        }
        return (Item<T>) item;
    }

    private static final class Item<T> {
        final EntityDataAccessor<T> key;
        T value;
        boolean dirty;

        Item(EntityDataAccessor<T> key, T value) {
            this.key = key;
            this.value = value;
        }
    }
}
