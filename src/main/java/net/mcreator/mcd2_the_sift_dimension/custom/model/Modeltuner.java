/*
 * Defines an entity model from six parts that all sit directly under the mesh root:
 * createBodyLayer registers cube0 to cube5, the constructor fetches them back by those names into
 * final fields, and m_7695_ passes identical arguments to each in index order. m_6973_ changes
 * nothing, and cube2 to cube5 form two pairs that differ in only a few numbers.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modeltuner<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modeltuner"), "main");
	public final ModelPart cube0;
	public final ModelPart cube1;
	public final ModelPart cube2;
	public final ModelPart cube3;
	public final ModelPart cube4;
	public final ModelPart cube5;

	/**
	 * Each string must be a name given to m_171599_ in createBodyLayer, so the two lists change
	 * together.
	 */
	public Modeltuner(ModelPart root) {
		this.cube0 = root.m_171324_("cube0");
		this.cube1 = root.m_171324_("cube1");
		this.cube2 = root.m_171324_("cube2");
		this.cube3 = root.m_171324_("cube3");
		this.cube4 = root.m_171324_("cube4");
		this.cube5 = root.m_171324_("cube5");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each m_171514_ start is the previous one plus twice the previous m_171488_ call's fourth
		// and sixth arguments: 0 + 2·(10 + 10) = 40, 40 + 2·(1 + 4) = 50, 50 + 2·(10 + 1) = 72,
		// and so on, ending at 116 + 22 = 138.
		partdefinition.m_171599_("cube0",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -15.0F, 0.0F, 10.0F, 15.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, 24.0F, 3.0F));

		partdefinition.m_171599_("cube1",
				CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(0.0F, -8.0F, 0.0F, 1.0F, 8.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.0F, 9.0F, 7.0F));

		partdefinition.m_171599_("cube2",
				CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-13.0F, -5.0F, 0.0F, 10.0F, 7.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 23.925F, 0.0F, -0.654498F, 0.0F, 0.0F));

		// cube3 matches cube2 apart from its offset, pose z 16 instead of 0, and the sign of
		// 0.654498 in the fourth pose slot.
		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-13.0F, -5.0F, 0.0F, 10.0F, 7.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 23.925F, 16.0F, 0.654498F, 0.0F, 0.0F));

		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(94, 0).m_171488_(0.0F, -5.0F, 3.0F, 1.0F, 7.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.0F, 23.925F, 0.0F, 0.0F, 0.0F, 0.654498F));

		// cube5 matches cube4 apart from its offset, pose x 0 instead of -16, and the sign of
		// 0.654498 in the sixth pose slot.
		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(0.0F, -5.0F, 3.0F, 1.0F, 7.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 23.925F, 0.0F, 0.0F, 0.0F, -0.654498F));

		// 256 and 25 are no smaller than 138 and 25, the run end above and the largest
		// fifth-plus-sixth sum, cube0's 15 + 10.
		return LayerDefinition.m_171565_(meshdefinition, 256, 25);
	}

	/**
	 * Empty: no argument is read and no part changes.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
