// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BoatModel.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.vehicle.Boat;

/** A boat's model, baked from its layer; its parts are the root's children. */
public class BoatModel extends ListModel<Boat> {
    private final ModelPart root;

    public BoatModel(ModelPart root) {
        this.root = root;
    }

    /** createBodyModel: the hull (bottom, four sides) and two paddles. */
    public static LayerDefinition m_246613_() {
        MeshDefinition mesh = new MeshDefinition();
        addHull(mesh.m_171576_());
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    /** Host: the boat's parts, shared with the chest boat's layer. */
    static void addHull(PartDefinition root) {
        CubeDeformation none = new CubeDeformation(0.0F);
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-14, -9, -3, 28, 16, 3, none),
                PartPose.m_171423_(0, 3, 1, (float) Math.PI / 2.0F, 0, 0));
        root.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-13, -7, -1, 18, 6, 2, none),
                PartPose.m_171423_(-15, 4, 4, 0, (float) Math.PI * 1.5F, 0));
        root.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-8, -7, -1, 16, 6, 2, none),
                PartPose.m_171423_(15, 4, 0, 0, (float) Math.PI / 2.0F, 0));
        root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-14, -7, -1, 28, 6, 2, none),
                PartPose.m_171423_(0, 4, -9, 0, (float) Math.PI, 0));
        root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-14, -7, -1, 28, 6, 2, none),
                PartPose.m_171419_(0, 4, 9));
        root.m_171599_("left_paddle", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-1, 0, -5, 2, 2, 18, none),
                PartPose.m_171419_(3, -5, 9));
        root.m_171599_("right_paddle", CubeListBuilder.m_171558_().m_171514_(62, 20).m_171488_(-1, 0, -5, 2, 2, 18, none),
                PartPose.m_171419_(3, -5, -9));
    }

    public ModelPart root() {
        return root;
    }

    /** setupAnim: the paddles keep their resting pose here. */
    @Override
    public void m_6973_(Boat boat, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public Iterable<ModelPart> parts() {
        return List.copyOf(root.getChildren().values());
    }
}
