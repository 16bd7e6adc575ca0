// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexRecorder;

/** Hands out one vertex buffer per render type. */
public interface MultiBufferSource {
    /** getBuffer. */
    VertexConsumer m_6299_(RenderType type);

    /**
     * The host's buffer source: it records every vertex per render type. Ending a batch runs the
     * type's state setup, "draws" (keeps) the vertices and runs the state clear.
     */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexRecorder> pending = new LinkedHashMap<>();
        private final Map<RenderType, List<VertexRecorder.Vertex>> drawn = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return pending.computeIfAbsent(type, t -> new VertexRecorder());
        }

        /** endBatch: draws every pending type. */
        public void m_109911_() {
            for (RenderType type : new ArrayList<>(pending.keySet())) {
                m_109912_(type);
            }
        }

        /** endBatch: draws the type's pending vertices. */
        public void m_109912_(RenderType type) {
            VertexRecorder recorder = pending.remove(type);
            if (recorder == null) {
                return;
            }
            type.m_110185_();
            drawn.computeIfAbsent(type, t -> new ArrayList<>()).addAll(recorder.vertices());
            type.m_110188_();
        }

        /** Host: the vertices given for the type, drawn and pending. */
        public List<VertexRecorder.Vertex> vertices(RenderType type) {
            List<VertexRecorder.Vertex> all = new ArrayList<>(drawn.getOrDefault(type, List.of()));
            VertexRecorder open = pending.get(type);
            if (open != null) {
                all.addAll(open.vertices());
            }
            return all;
        }

        /** Host: the vertices that were drawn by an endBatch, for the type. */
        public List<VertexRecorder.Vertex> drawnVertices(RenderType type) {
            return drawn.getOrDefault(type, List.of());
        }

        /** Host: every type given vertices, in first-use order. */
        public List<RenderType> types() {
            List<RenderType> types = new ArrayList<>(drawn.keySet());
            pending.keySet().stream().filter(t -> !types.contains(t)).forEach(types::add);
            return types;
        }

        /** Host: forgets everything recorded. */
        public void clear() {
            pending.clear();
            drawn.clear();
        }
    }
}
