// Stand-in for the game: a chat or interface text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** literal. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
