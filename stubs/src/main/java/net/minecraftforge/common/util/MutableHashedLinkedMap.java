// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MutableHashedLinkedMap.
package net.minecraftforge.common.util;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import it.unimi.dsi.fastutil.Hash;

/**
 * A map that keeps its entries in an order the caller controls: put appends a new key (an existing
 * key keeps its place and takes the new value), putAfter / putBefore move a key next to an anchor.
 * Keys are compared with the given hash strategy (by default their own equals / hashCode).
 */
public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final Hash.Strategy<? super K> strategy;
    private final Map<Key, Node> nodes = new HashMap<>();
    private Node head;
    private Node tail;

    public MutableHashedLinkedMap() {
        this(new Hash.Strategy<Object>() {
            @Override
            public int hashCode(Object o) {
                return o == null ? 0 : o.hashCode();
            }

            @Override
            public boolean equals(Object a, Object b) {
                return a == null ? b == null : a.equals(b);
            }
        });
    }

    public MutableHashedLinkedMap(Hash.Strategy<? super K> strategy) {
        this.strategy = strategy;
    }

    /** Sets the value of key; a new key goes last. Returns the previous value, or null. */
    public V put(K key, V value) {
        Node node = nodes.get(new Key(key));
        if (node != null) {
            V old = node.value;
            node.value = value;
            return old;
        }
        link(new Node(key, value), tail, null);
        return null;
    }

    /** Puts key right after anchor (moving it if present); with anchor absent, key goes last. */
    public V putAfter(K anchor, K key, V value) {
        V old = remove(key);
        Node at = nodes.get(new Key(anchor));
        if (at == null) {
            link(new Node(key, value), tail, null);
        } else {
            link(new Node(key, value), at, at.next);
        }
        return old;
    }

    /** Puts key right before anchor (moving it if present); with anchor absent, key goes first. */
    public V putBefore(K anchor, K key, V value) {
        V old = remove(key);
        Node at = nodes.get(new Key(anchor));
        if (at == null) {
            link(new Node(key, value), null, head);
        } else {
            link(new Node(key, value), at.previous, at);
        }
        return old;
    }

    /** Removes key; returns its value, or null when absent. */
    public V remove(K key) {
        Node node = nodes.remove(new Key(key));
        if (node == null) {
            return null;
        }
        if (node.previous == null) {
            head = node.next;
        } else {
            node.previous.next = node.next;
        }
        if (node.next == null) {
            tail = node.previous;
        } else {
            node.next.previous = node.previous;
        }
        node.removed = true;
        return node.value;
    }

    /** The entries in order; removing through the iterator removes from the map. */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<>() {
            private Node next = head;
            private Node last;

            @Override
            public boolean hasNext() {
                while (next != null && next.removed) {
                    next = next.next;
                }
                return next != null;
            }

            @Override
            public Map.Entry<K, V> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = next;
                next = next.next;
                return new AbstractMap.SimpleImmutableEntry<>(last.key, last.value);
            }

            @Override
            public void remove() {
                if (last == null) {
                    throw new IllegalStateException();
                }
                MutableHashedLinkedMap.this.remove(last.key);
                last = null;
            }
        };
    }

    private void link(Node node, Node previous, Node next) {
        node.previous = previous;
        node.next = next;
        if (previous == null) {
            head = node;
        } else {
            previous.next = node;
        }
        if (next == null) {
            tail = node;
        } else {
            next.previous = node;
        }
        nodes.put(new Key(node.key), node);
    }

    private final class Node {
        final K key;
        V value;
        Node previous;
        Node next;
        boolean removed;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A key compared by the map's strategy. */
    private final class Key {
        final K key;

        Key(K key) {
            this.key = key;
        }

        @Override
        public int hashCode() {
            return strategy.hashCode(key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object other) {
            return other instanceof MutableHashedLinkedMap<?, ?>.Key k && strategy.equals(key, (K) k.key);
        }
    }
}
