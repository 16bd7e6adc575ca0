// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NonNullList.
package net.minecraft.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A list that refuses nulls; made with a fixed size and a default element. */
public class NonNullList<E> extends java.util.AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    /** withSize: a list of the size, every slot the default element; the size cannot change. */
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Objects.requireNonNull(defaultValue);
        @SuppressWarnings("unchecked")
        E[] slots = (E[]) new Object[size];
        Arrays.fill(slots, defaultValue);
        // Arrays.asList: fixed size, slots replaceable.
        return new NonNullList<>(Arrays.asList(slots), defaultValue);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E value) {
        return list.set(index, Objects.requireNonNull(value));
    }

    @Override
    public void add(int index, E value) {
        list.add(index, Objects.requireNonNull(value));
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** Sets every slot back to the default element (or empties a list without one). */
    @Override
    public void clear() {
        if (defaultValue == null) {
            super.clear();
        } else {
            for (int i = 0; i < size(); i++) {
                set(i, defaultValue);
            }
        }
    }
}
