// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/** The boxes of one part, each with the texture offset and mirroring in force when it was added. */
public class CubeListBuilder {
    private final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;
    private boolean mirror;

    /** create. */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs: where the next boxes' texture starts. */
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** mirror: the next boxes are mirrored. */
    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    /** mirror(on). */
    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    /** addBox: a box from (x, y, z) of the size, grown by the deformation. */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        boxes.add(new Box(u, v, x, y, z, width, height, depth, deformation.grow(), mirror));
        return this;
    }

    /** Host: the boxes baked for a texture of the size. */
    public List<ModelPart.Cube> bake(int textureWidth, int textureHeight) {
        List<ModelPart.Cube> cubes = new ArrayList<>();
        for (Box b : boxes) {
            cubes.add(new ModelPart.Cube(b.u, b.v, b.x, b.y, b.z, b.width, b.height, b.depth, b.grow, b.mirror,
                    textureWidth, textureHeight));
        }
        return cubes;
    }

    private record Box(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
    }
}
