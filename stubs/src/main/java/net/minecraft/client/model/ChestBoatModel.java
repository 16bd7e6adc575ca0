// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ChestBoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/** The model of a boat with a chest. */
public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
    }

    /** createBodyModel: the boat's parts and a chest at the back. */
    public static LayerDefinition m_247175_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        addHull(root);
        CubeDeformation none = new CubeDeformation(0.0F);
        root.m_171599_("chest_bottom", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(0, 0, 0, 12, 8, 12, none),
                PartPose.m_171423_(-2, -5, -6, 0, -(float) Math.PI / 2.0F, 0));
        root.m_171599_("chest_lid", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(0, 0, 0, 12, 4, 12, none),
                PartPose.m_171423_(-2, -9, -6, 0, -(float) Math.PI / 2.0F, 0));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }
}
