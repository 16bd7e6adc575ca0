// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MeshDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

/** A model's part tree, from an empty root. */
public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(new CubeListBuilder(), PartPose.ZERO);

    /** getRoot. */
    public PartDefinition m_171576_() {
        return root;
    }
}
