/*
 * Describes a ten-part boxy entity model in three steps. createBodyLayer registers ten named boxes
 * on one mesh root. The constructor receives a ModelPart root and looks up each named child into a
 * final field. m_7695_ forwards the caller's pose stack, vertex consumer, light, overlay and
 * colour values unchanged to every part. The string keys cube0 through cube9 are the only link
 * between the layer definition and the constructor, so the two must be kept in step.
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

/**
 * T is bounded only by Entity, and no entity data is read anywhere in the class: every value used
 * for drawing comes from the caller's arguments.
 */
public class Modelyellow_something<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelyellow_something"), "main");
	/**
	 * The ten parts are final and are assigned only in the constructor, so the same part objects
	 * are reused for every draw.
	 */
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

	/**
	 * Each lookup key must equal a name registered in createBodyLayer; renaming a part on one side
	 * alone breaks the pairing between the stored fields and the defined boxes.
	 */
	public Modelyellow_something(ModelPart root) {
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
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// cube0 is the largest box, 6 by 8 by 6 from its local corner (-6, -8, 0). Each part
		// passes a distinct first argument to m_171514_, rising from 0 for cube0 to 68 for cube9.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -8.0F, 0.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 20.5F, 5.0F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 12.5F, 6.0F));

		// cube2 through cube7 are identical 1 by 2 by 1 boxes placed around cube1. Several sit
		// 0.025 away from a round value: cube2 at z 5.975 rather than cube1's 6.0, and cube6 and
		// cube7 at x -10.025 rather than cube5's -10.0.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 12.5F, 5.975F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.975F, 12.5F, 6.0F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.975F, 12.5F, 7.0F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 12.5F, 5.975F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.025F, 12.5F, 7.0F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.025F, 12.5F, 6.0F));

		// cube8 and cube9 are mirror images. Their x positions, -6.75 and -9.25, average to -8.0,
		// and their last arguments are opposite in sign (-0.174533 and 0.174533). Changing one
		// without the other breaks the symmetry.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(0.0F, -4.5F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.75F, 23.5F, 7.5F, 0.0F, 0.0F, -0.174533F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(-1.0F, -4.5F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.25F, 23.5F, 7.5F, 0.0F, 0.0F, 0.174533F));

		// All ten parts are registered on the single root from m_171576_ before this return, which
		// is what lets the constructor find every key.
		return LayerDefinition.m_171565_(meshdefinition, 256, 14);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws the parts in fixed order with identical arguments, so the colour and alpha passed in
	 * apply uniformly to every part. Adding a part needs a field, a constructor lookup, a
	 * registration in createBodyLayer and a call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
	}
}
