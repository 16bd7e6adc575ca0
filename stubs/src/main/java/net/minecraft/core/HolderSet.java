// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HolderSet.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An ordered set of holders. */
public interface HolderSet<T> extends java.lang.Iterable<net.minecraft.core.Holder<T>> {

    /** Host: the number of holders. */
    int size();

    /** Host: whether the set holds the given holder (or one of the same registry key). */
    boolean contains(Holder<T> holder);

    /** direct: the set of exactly these holders, in this order. */
    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    /** A set given by its holders. */
    final class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> holders;

        Direct(List<Holder<T>> holders) {
            this.holders = Collections.unmodifiableList(new ArrayList<>(holders));
        }

        @Override
        public int size() {
            return holders.size();
        }

        @Override
        public boolean contains(Holder<T> holder) {
            for (Holder<T> h : holders) {
                if (h == holder || (h.m_203543_().isPresent() && h.m_203543_().equals(holder.m_203543_()))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return holders.iterator();
        }

        @Override
        public String toString() {
            return "DirectSet" + holders;
        }
    }
}
