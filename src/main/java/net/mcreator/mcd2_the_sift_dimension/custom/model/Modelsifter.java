/*
 * Builds and draws a blocky model of fourteen boxes on a 256 by 28 texture. createBodyLayer adds
 * every box directly under the root, each with a position offset and no rotation. The constructor
 * reads each box back by its cube name, and the draw method passes all fourteen on in that same
 * order. Because nothing is nested, a box added in createBodyLayer appears only if it is also read
 * in the constructor and listed in the draw method.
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

public class Modelsifter<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace mcd2_the_sift_dimension, path modelsifter and
	 * layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsifter"), "main");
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
	public final ModelPart cube11;
	public final ModelPart cube12;
	public final ModelPart cube13;

	/**
	 * Each string must match a name given in createBodyLayer. All fourteen come straight from root
	 * because none was added under another part, so adding a box means a new field, a lookup here
	 * and a line in the draw method.
	 */
	public Modelsifter(ModelPart root) {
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
		this.cube11 = root.m_171324_("cube11");
		this.cube12 = root.m_171324_("cube12");
		this.cube13 = root.m_171324_("cube13");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Offsetting the part by (-2, 20, 2) and the box by (-12, -14, 0) places cube0 at x -14 to
		// -2, y 6 to 20 and z 2 to 14.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -14.0F, 0.0F, 12.0F, 14.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 20.0F, 2.0F));

		// cube1 has the same x and z span as cube0 and runs from y 1 to 6, so it rests directly on
		// cube0's top face at y 6.
		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-12.0F, -5.0F, 0.0F, 12.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 6.0F, 2.0F));

		// These small pieces start at z 1.95 or 1.975, just short of the body's front face at z 2.
		// They therefore stick out slightly instead of lying in that plane.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(-4.0F, -1.0F, 0.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 5.0F, 1.975F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(106, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 5.0F, 1.95F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(110, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 5.0F, 1.95F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(114, 0).m_171488_(0.0F, -1.0F, 0.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, 5.0F, 1.975F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(-4.0F, -1.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.025F, 5.0F, 1.975F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(130, 0).m_171488_(4.0F, -1.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-18.025F, 5.0F, 1.975F));

		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(136, 0).m_171488_(-4.0F, -1.0F, 0.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 7.0F, 1.975F));

		// cube9 is a slab 1 wide, 13 tall and 15 deep at x -8 to -7, y -7 to 6 and z 5 to 20. It
		// rises above cube1 and extends past the body's back face at z 14.
		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(146, 0).m_171488_(0.0F, -13.0F, 0.0F, 1.0F, 13.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 6.0F, 5.0F));

		// cube10 to cube13 are four 4 by 5 by 3 blocks spanning y 19 to 24. They sit in x pairs,
		// -7 to -3 and -13 to -9, at z 4 to 7 and 9 to 12, all within cube0's footprint.
		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(178, 0).m_171488_(-4.0F, -5.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 24.0F, 4.0F));

		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(192, 0).m_171488_(0.0F, -5.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.0F, 24.0F, 4.0F));

		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(206, 0).m_171488_(-4.0F, -5.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 24.0F, 9.0F));

		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(220, 0).m_171488_(0.0F, -5.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.0F, 24.0F, 9.0F));
		// Each texture start moves right by twice the previous box's depth plus twice its width.
		// For example, cube0 (12 wide, 12 deep) needs 48, so cube1 starts at 48. The sheet is 28
		// high because cube9 needs depth plus height, 15 plus 13, down the sheet. The last box
		// ends at 234, within the 256 width.
		return LayerDefinition.m_171565_(meshdefinition, 256, 28);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every one of the fourteen parts is passed with the same light, overlay and colour
		// values, since none holds another.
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
		cube11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube13.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
