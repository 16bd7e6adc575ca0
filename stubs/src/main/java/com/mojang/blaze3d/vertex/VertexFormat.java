// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: VertexFormat.
package com.mojang.blaze3d.vertex;

import java.util.List;

/** Which attributes each vertex of a buffer carries, in order. */
public class VertexFormat {
    private final String name;
    private final List<String> elements;

    /** Host: a format by name and attribute names. */
    public VertexFormat(String name, List<String> elements) {
        this.name = name;
        this.elements = List.copyOf(elements);
    }

    @Override
    public String toString() {
        return "VertexFormat[" + name + ": " + elements + "]";
    }

    /** How the vertices of a buffer make shapes. */
    public enum Mode {
        LINES(2), LINE_STRIP(2), DEBUG_LINES(2), DEBUG_LINE_STRIP(2), TRIANGLES(3), TRIANGLE_STRIP(3), TRIANGLE_FAN(3), QUADS(4);

        private final int primitiveLength;

        Mode(int primitiveLength) {
            this.primitiveLength = primitiveLength;
        }

        /** Host: vertices per primitive. */
        public int primitiveLength() {
            return primitiveLength;
        }
    }
}
