// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Tesselator.
package com.mojang.blaze3d.vertex;

/** The one shared buffer builder of the render thread. */
public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance. */
    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    /** getBuilder. */
    public BufferBuilder m_85915_() {
        return builder;
    }
}
