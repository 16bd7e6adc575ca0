// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CompoundTag.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map of names to tags. The typed getters give the type's default (0, false, "", an empty
 * compound/list/array) when the key is absent or holds another type.
 */
public class CompoundTag implements net.minecraft.nbt.Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    /** Host: the keys, in insertion order. */
    public Set<String> keys() {
        return Collections.unmodifiableSet(tags.keySet());
    }

    /** Host: the raw tag under the key, or null. */
    public Tag getTag(String key) {
        return tags.get(key);
    }

    /** put: stores the tag and returns the one it replaced, or null. */
    public Tag m_128365_(String key, Tag tag) {
        if (tag == null) {
            throw new NullPointerException("Invalid null NBT value with key " + key);
        }
        return tags.put(key, tag);
    }

    /** putInt. */
    public void m_128405_(String key, int value) {
        tags.put(key, new IntTag(value));
    }

    /** putLong. */
    public void m_128356_(String key, long value) {
        tags.put(key, new LongTag(value));
    }

    /** putString. */
    public void m_128359_(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    /** putBoolean: stored as a byte 1 or 0. */
    public void m_128379_(String key, boolean value) {
        tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    /** putIntArray. */
    public void m_128385_(String key, int[] values) {
        tags.put(key, new IntArrayTag(values));
    }

    /** putLongArray. */
    public void m_128388_(String key, long[] values) {
        tags.put(key, new LongArrayTag(values));
    }

    /** contains: any tag under the key. */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains: a tag of the type id under the key (99 matches any number). */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        return tag.getId() == type || (type == TAG_ANY_NUMERIC && tag instanceof NumericTag);
    }

    /** remove. */
    public void m_128473_(String key) {
        tags.remove(key);
    }

    /** isEmpty. */
    public boolean m_128456_() {
        return tags.isEmpty();
    }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag n ? n.number() : null;
    }

    /** getInt. */
    public int m_128451_(String key) {
        Number n = number(key);
        return n == null ? 0 : n.intValue();
    }

    /** getLong. */
    public long m_128454_(String key) {
        Number n = number(key);
        return n == null ? 0L : n.longValue();
    }

    /** getBoolean: true for a stored number other than 0. */
    public boolean m_128471_(String key) {
        Number n = number(key);
        return n != null && n.byteValue() != 0;
    }

    /** getString. */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.value() : "";
    }

    /** getLongArray: the live array, or a new empty one. */
    public long[] m_128467_(String key) {
        return tags.get(key) instanceof LongArrayTag a ? a.m_128851_() : new long[0];
    }

    /** getIntArray: the live array, or a new empty one. */
    public int[] m_128465_(String key) {
        return tags.get(key) instanceof IntArrayTag a ? a.values() : new int[0];
    }

    /** getCompound: the live compound, or a new empty one (not stored). */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /**
     * getList: the live list when it holds elements of the type id (or is empty), otherwise a new empty
     * list (not stored).
     */
    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType)) {
            return list;
        }
        return new ListTag();
    }

    public boolean contains(String key) {
        return m_128441_(key);
    }

    public String getString(String key) {
        return m_128461_(key);
    }

    public boolean getBoolean(String key) {
        return m_128471_(key);
    }

    public void putString(String key, String value) {
        m_128359_(key, value);
    }

    public void putBoolean(String key, boolean value) {
        m_128379_(key, value);
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        tags.forEach((k, v) -> {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(k).append(':').append(v);
        });
        return sb.append('}').toString();
    }
}
