// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LayerDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** A model layer: the part tree and the size of the texture its boxes map onto. */
public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int textureWidth;
    private final int textureHeight;

    private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
        this.mesh = mesh;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    /** create. */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /** Host: a fresh baked root (each model gets its own parts to pose). */
    public ModelPart bakeRoot() {
        return mesh.m_171576_().bake(textureWidth, textureHeight);
    }
}
