// Stand-in for the game: a chat or interface text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** literal. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    /**
     * translatable: a text shown in the reader's language. The host has no languages loaded, so its
     * string is the key itself.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, key);
    }
}
