// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BufferUploader.
package com.mojang.blaze3d.vertex;

/** Draws finished buffers; the host counts them and keeps the last. */
public class BufferUploader {
    private static int drawCount;
    private static BufferBuilder.RenderedBuffer lastDrawn;

    /** drawWithShader. */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        drawCount++;
        lastDrawn = buffer;
    }

    /** Host: how many buffers were drawn. */
    public static int drawCount() {
        return drawCount;
    }

    /** Host: the last buffer drawn, or null. */
    public static BufferBuilder.RenderedBuffer lastDrawn() {
        return lastDrawn;
    }
}
