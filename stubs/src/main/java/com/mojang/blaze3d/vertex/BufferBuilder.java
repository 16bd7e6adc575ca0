// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BufferBuilder.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A buffer filled between begin and end; the host keeps the vertices. */
public class BufferBuilder extends VertexRecorder {
    private VertexFormat.Mode mode;
    private VertexFormat format;

    /** begin: starts a buffer of the mode and format. */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (this.mode != null) {
            throw new IllegalStateException("Already building!");
        }
        this.mode = mode;
        this.format = format;
        reset();
    }

    /** Host: whether begin was called and end not yet. */
    public boolean building() {
        return mode != null;
    }

    /** end: the finished buffer; the builder can begin again. */
    public RenderedBuffer m_231175_() {
        if (mode == null) {
            throw new IllegalStateException("Not building!");
        }
        RenderedBuffer done = new RenderedBuffer(mode, format, new ArrayList<>(vertices()));
        mode = null;
        format = null;
        reset();
        return done;
    }

    /** The vertices of one finished buffer. */
    public static final class RenderedBuffer {
        private final VertexFormat.Mode mode;
        private final VertexFormat format;
        private final List<VertexRecorder.Vertex> vertices;

        RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<VertexRecorder.Vertex> vertices) {
            this.mode = mode;
            this.format = format;
            this.vertices = Collections.unmodifiableList(vertices);
        }

        /** Host: the mode. */
        public VertexFormat.Mode mode() {
            return mode;
        }

        /** Host: the format. */
        public VertexFormat format() {
            return format;
        }

        /** Host: the vertices. */
        public List<VertexRecorder.Vertex> vertices() {
            return vertices;
        }
    }
}
