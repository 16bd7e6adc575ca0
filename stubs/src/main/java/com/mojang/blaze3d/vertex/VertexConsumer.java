// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Takes vertices one attribute at a time, ended by endVertex. The host's implementations record them
 * (VertexRecorder); the readable methods are the ones an implementation writes.
 */
public interface VertexConsumer {
    /** Host: starts a vertex at the position (already transformed). */
    VertexConsumer vertex(float x, float y, float z);

    /** Host: the colour, 0..255 each. */
    VertexConsumer color(int red, int green, int blue, int alpha);

    /** Host: the texture coordinates. */
    VertexConsumer uv(float u, float v);

    /** Host: the packed overlay coordinates. */
    VertexConsumer overlayCoords(int overlay);

    /** Host: the packed light coordinates. */
    VertexConsumer uv2(int light);

    /** Host: the normal (already transformed). */
    VertexConsumer normal(float x, float y, float z);

    /** endVertex: the vertex is complete. */
    void m_5752_();

    /** vertex: the position transformed by the matrix. */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector4f at = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return vertex(at.x(), at.y(), at.z());
    }

    /** color, of ints 0..255. */
    default VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return color(red, green, blue, alpha);
    }

    /** color, of floats 0..1. */
    default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        return color((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    /** uv. */
    default VertexConsumer m_7421_(float u, float v) {
        return uv(u, v);
    }

    /** overlayCoords. */
    default VertexConsumer m_86008_(int overlay) {
        return overlayCoords(overlay);
    }

    /** uv2: the light. */
    default VertexConsumer m_85969_(int light) {
        return uv2(light);
    }

    /** normal. */
    default VertexConsumer m_5601_(float x, float y, float z) {
        return normal(x, y, z);
    }

    /** normal, transformed by the normal matrix. */
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        Vector3f n = matrix.transform(new Vector3f(x, y, z));
        return normal(n.x(), n.y(), n.z());
    }
}
