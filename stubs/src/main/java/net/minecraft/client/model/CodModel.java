// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CodModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/** The cod's model: a body with a tail fin that sways as it swims (placeholder shape). */
public class CodModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart tailFin;

    public CodModel(ModelPart root) {
        this.root = root;
        this.tailFin = root.m_171324_("tail_fin");
    }

    /** Host: the cod's layer (placeholder shape, the part names the model poses). */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 7.0F,
                new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 0.0F));
        root.m_171599_("tail_fin", CubeListBuilder.m_171558_().m_171514_(20, 1).m_171488_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F,
                new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 7.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        tailFin.f_104204_ = -0.45F * Mth.m_14031_(0.6F * ageInTicks);
    }
}
