// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BufferUploader.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Draws finished buffers; the host counts them and keeps the last. */
public class BufferUploader {
    private static int drawCount;
    private static BufferBuilder.RenderedBuffer lastDrawn;
    private static final int RECENT_LIMIT = 512;
    private static final Deque<BufferBuilder.RenderedBuffer> RECENT = new ArrayDeque<>();

    /** drawWithShader. */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        drawCount++;
        lastDrawn = buffer;
        RECENT.addLast(buffer);
        if (RECENT.size() > RECENT_LIMIT) {
            RECENT.removeFirst();
        }
    }

    /** Host: the buffers drawn last (up to 512), oldest first. */
    public static List<BufferBuilder.RenderedBuffer> recent() {
        return new ArrayList<>(RECENT);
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
