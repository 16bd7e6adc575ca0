/*
 * Defines an entity model from eleven boxes that all sit directly under the mesh root, none nested
 * in another. createBodyLayer registers them as cube0 to cube10, the constructor fetches them back
 * by those names into final fields, and m_7695_ passes identical arguments to every field in index
 * order. m_6973_ changes nothing. Adding, removing or renaming a part means editing the fields,
 * the constructor, createBodyLayer and m_7695_ together.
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

public class Modelnuzzle<T extends Entity> extends EntityModel<T> {
	/**
	 * Key built from the namespace mcd2_the_sift_dimension, the path modelnuzzle and the layer
	 * name main; the other two models differ only in path.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelnuzzle"), "main");
	public final ModelPart cube0;
	public final ModelPart cube1;
	public final ModelPart cube2;
	public final ModelPart cube3;
	public final ModelPart cube4;
	public final ModelPart cube5;
	public final ModelPart cube6;
	public final ModelPart cube7;
	public final ModelPart cube8;
	public final ModelPart cube9;
	public final ModelPart cube10;

	/**
	 * Expects a root built from createBodyLayer: every string here is a name given to m_171599_
	 * there, so both lists change in step.
	 */
	public Modelnuzzle(ModelPart root) {
		this.cube0 = root.m_171324_("cube0");
		this.cube1 = root.m_171324_("cube1");
		this.cube2 = root.m_171324_("cube2");
		this.cube3 = root.m_171324_("cube3");
		this.cube4 = root.m_171324_("cube4");
		this.cube5 = root.m_171324_("cube5");
		this.cube6 = root.m_171324_("cube6");
		this.cube7 = root.m_171324_("cube7");
		this.cube8 = root.m_171324_("cube8");
		this.cube9 = root.m_171324_("cube9");
		this.cube10 = root.m_171324_("cube10");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each first argument to m_171514_ is the previous one plus twice the sum of the previous
		// m_171488_ call's fourth and sixth arguments: 0 + 2·(16 + 16) = 64 for cube1, then 64 +
		// 2·(14 + 17) = 126 for cube2, and so on to 226 for cube10, whose run ends at 226 + 2·(4 +
		// 4) = 242.
		partdefinition.m_171599_("cube0",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.0F, -16.0F, 0.0F, 16.0F, 16.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 20.0F, 0.0F));

		partdefinition.m_171599_("cube1",
				CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-14.0F, -14.0F, -3.0F, 14.0F, 14.0F, 17.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 19.0F, 4.0F));

		partdefinition.m_171599_("cube2",
				CubeListBuilder.m_171558_().m_171514_(126, 0).m_171488_(-8.0F, -8.0F, 0.0F, 8.0F, 8.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, 16.0F, -1.0F));

		// cube3 and cube4 share pose y 14 and z -1.025 and mirror in x: cube3's box starts at
		// -2.0, cube4's at 0.0, both followed by 2, 1, 1.
		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(150, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.0F, 14.0F, -1.025F));

		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(156, 0).m_171488_(0.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 14.0F, -1.025F));

		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(162, 0).m_171488_(-2.0F, -8.0F, 0.0F, 2.0F, 8.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, 4.0F, 2.0F));

		partdefinition.m_171599_("cube6",
				CubeListBuilder.m_171558_().m_171514_(170, 0).m_171488_(0.0F, -8.0F, 0.0F, 2.0F, 8.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-13.0F, 4.0F, 2.0F));

		// cube7 to cube10 all sit at pose y 24, with x -1 or -15 and z 2 or 11 covering all four
		// pairings; cube7 and cube10 start their boxes at -4.0, cube8 and cube9 at 0.0.
		partdefinition.m_171599_("cube7",
				CubeListBuilder.m_171558_().m_171514_(178, 0).m_171488_(-4.0F, -9.0F, 0.0F, 4.0F, 9.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 24.0F, 2.0F));

		partdefinition.m_171599_("cube8",
				CubeListBuilder.m_171558_().m_171514_(194, 0).m_171488_(0.0F, -9.0F, 0.0F, 4.0F, 9.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-15.0F, 24.0F, 2.0F));

		partdefinition.m_171599_("cube9",
				CubeListBuilder.m_171558_().m_171514_(210, 0).m_171488_(0.0F, -9.0F, 0.0F, 4.0F, 9.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-15.0F, 24.0F, 11.0F));

		partdefinition.m_171599_("cube10",
				CubeListBuilder.m_171558_().m_171514_(226, 0).m_171488_(-4.0F, -9.0F, 0.0F, 4.0F, 9.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 24.0F, 11.0F));

		// 256 and 32 are no smaller than 242 and 32, the last run end and the largest
		// fifth-plus-sixth sum, cube0's 16 + 16.
		return LayerDefinition.m_171565_(meshdefinition, 256, 32);
	}

	/**
	 * Body is empty: none of the six arguments is read and no part is changed.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * Calls every top-level field with identical arguments; since none is a child of another, a
	 * part left out here never receives them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
