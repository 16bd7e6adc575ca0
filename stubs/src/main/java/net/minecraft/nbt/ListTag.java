// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; the first element added fixes the type. */
public class ListTag extends java.util.AbstractList<net.minecraft.nbt.Tag> implements net.minecraft.nbt.Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte elementType = TAG_END;

    public ListTag() {
    }

    /** Host: the type id of the elements (TAG_END while empty). */
    public byte getElementType() {
        return elementType;
    }

    @Override
    public byte getId() {
        return TAG_LIST;
    }

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    private void checkType(Tag tag) {
        if (tag == null || tag.getId() == TAG_END) {
            throw new UnsupportedOperationException("Cannot add an empty tag to a list");
        }
        if (elementType != TAG_END && tag.getId() != elementType) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + elementType);
        }
    }

    @Override
    public Tag set(int index, Tag tag) {
        Tag old = list.get(index);
        if (list.size() == 1) {
            // The only element may be replaced by a tag of any type.
            elementType = TAG_END;
        }
        try {
            checkType(tag);
        } catch (UnsupportedOperationException e) {
            elementType = old.getId();
            throw e;
        }
        elementType = tag.getId();
        return list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        checkType(tag);
        elementType = tag.getId();
        list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        Tag old = list.remove(index);
        if (list.isEmpty()) {
            elementType = TAG_END;
        }
        return old;
    }

    /** getCompound: the element as a compound, or a new empty compound when it is none. */
    public CompoundTag m_128728_(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag compound) {
            return compound;
        }
        return new CompoundTag();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : list) {
            copy.add(tag.m_6426_());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListTag l && l.list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
