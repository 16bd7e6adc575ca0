// Stand-in for the game (Minecraft 1.20.1 with Forge): the host's vertex consumer that records what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Host: a vertex consumer that keeps every finished vertex. */
public class VertexRecorder implements VertexConsumer {
    /** One recorded vertex; attributes not given stay at their defaults. */
    public static final class Vertex {
        public float x, y, z;
        public int red = 255, green = 255, blue = 255, alpha = 255;
        public float u, v;
        public int overlay;
        public int light;
        public float normalX, normalY = 1.0F, normalZ;

        @Override
        public String toString() {
            return "Vertex(" + x + ", " + y + ", " + z + ")";
        }
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private Vertex current;

    private Vertex current() {
        if (current == null) {
            throw new IllegalStateException("No vertex started");
        }
        return current;
    }

    @Override
    public VertexConsumer vertex(float x, float y, float z) {
        if (current != null) {
            throw new IllegalStateException("Vertex not ended");
        }
        current = new Vertex();
        current.x = x;
        current.y = y;
        current.z = z;
        return this;
    }

    @Override
    public VertexConsumer color(int red, int green, int blue, int alpha) {
        Vertex v = current();
        v.red = red;
        v.green = green;
        v.blue = blue;
        v.alpha = alpha;
        return this;
    }

    @Override
    public VertexConsumer uv(float u, float v) {
        current().u = u;
        current().v = v;
        return this;
    }

    @Override
    public VertexConsumer overlayCoords(int overlay) {
        current().overlay = overlay;
        return this;
    }

    @Override
    public VertexConsumer uv2(int light) {
        current().light = light;
        return this;
    }

    @Override
    public VertexConsumer normal(float x, float y, float z) {
        Vertex v = current();
        v.normalX = x;
        v.normalY = y;
        v.normalZ = z;
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(current());
        current = null;
    }

    /** The vertices finished so far. */
    public List<Vertex> vertices() {
        return Collections.unmodifiableList(vertices);
    }

    /** Forgets the recorded vertices. */
    public void reset() {
        vertices.clear();
        current = null;
    }
}
