// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/** One part of a model being defined: its boxes, its pose and its named children. */
public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    /** addOrReplaceChild: the new child, for adding its own children. */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        children.put(name, child);
        return child;
    }

    /** Host: the baked part tree, its pose kept as the initial pose. */
    public ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        ModelPart part = new ModelPart(cubes.bake(textureWidth, textureHeight), baked);
        part.setInitialPose(pose);
        return part;
    }
}
