// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WardenModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.warden.Warden;

/** The warden's model, from its root (bone, body, head with the two tendrils). */
public class WardenModel<T extends Warden> extends HierarchicalModel<T> {
    private final ModelPart root;

    public WardenModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
