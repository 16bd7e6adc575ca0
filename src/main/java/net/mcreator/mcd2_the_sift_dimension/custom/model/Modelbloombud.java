/*
 * Defines a static twenty-part entity model. createBodyLayer builds the mesh and texture layout,
 * the constructor fetches each part from the baked root by the same names, and the render override
 * draws every part with the caller's pose, light, overlay and colour. All parts hang directly off
 * the root and the animation hook is empty, so the poses set in createBodyLayer never change. A
 * new part needs a field, a constructor lookup, a definition and a render call, kept in step.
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

public class Modelbloombud<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelbloombud"), "main");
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
	public final ModelPart cube14;
	public final ModelPart cube15;
	public final ModelPart cube16;
	public final ModelPart cube17;
	public final ModelPart cube18;
	public final ModelPart cube19;

	/**
	 * The root must be baked from createBodyLayer's mesh, since each string here is one of the
	 * twenty names defined there.
	 */
	public Modelbloombud(ModelPart root) {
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
		this.cube14 = root.m_171324_("cube14");
		this.cube15 = root.m_171324_("cube15");
		this.cube16 = root.m_171324_("cube16");
		this.cube17 = root.m_171324_("cube17");
		this.cube18 = root.m_171324_("cube18");
		this.cube19 = root.m_171324_("cube19");
	}

	/**
	 * Texture offsets are packed left to right: a box w wide, h tall and d deep takes a strip
	 * 2(w+d) wide and d+h tall, so each offset starts where the last strip ended; cube0 (13, 9,
	 * 11) is 48 wide, putting cube1 at 48, and cube1 (7, 11, 9) is 32 wide, putting cube2 at 80.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// After its offset cube0 spans x -14.5 to -1.5, centred on x = -8, the line most paired
		// parts mirror about; its strip is 11 + 9 = 20 tall, and no first-row strip is taller, so
		// the second row starts at 20.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-13.0F, -9.0F, 0.0F, 13.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 20.0F, 2.5F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(48, 0)
				.m_171488_(-7.0F, -11.0F, 0.0F, 7.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 13.0F, 3.5F));

		// cube2 to cube5 sit at z 3.475 and 3.45, just off cube1's face at 3.5, so their faces
		// never share its plane.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(80, 0)
				.m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 7.0F, 3.475F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(86, 0)
				.m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, 7.0F, 3.45F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(90, 0)
				.m_171488_(0.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.5F, 7.0F, 3.475F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(96, 0)
				.m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 7.0F, 3.45F));

		// The last three pose values are rotations in radians about x, y and z: 0.218166 is 12.5
		// degrees and 0.1309 is 7.5 degrees.
		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(100, 0)
				.m_171488_(-0.25F, -14.25F, 2.75F, 3.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 25.0F, 6.0F, 0.218166F, 0.0F, -0.1309F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(114, 0)
				.m_171488_(-2.0F, -15.0F, 1.25F, 3.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.0F, 25.0F, 6.0F, 0.1309F, 0.0F, 0.087266F));

		// cube8 and cube9 mirror each other about x = -8: they cover x -7 to -4 and -12 to -9,
		// both spanning y 17 to 30.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(128, 0)
				.m_171488_(-3.0F, -13.0F, 0.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 30.0F, 6.0F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(142, 0)
				.m_171488_(0.0F, -13.0F, 0.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 30.0F, 6.0F));

		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(156, 0)
				.m_171488_(-7.0F, 0.0F, 0.0F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 7.0F, 1.5F));

		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(174, 0)
				.m_171488_(-7.0F, -7.0F, 0.0F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 14.0F, 1.5F));

		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(190, 0)
				.m_171488_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, 2.0F, 8.0F));

		// Same box as cube12, but a quarter turn (1.570796 rad) about y, so the two thin pieces
		// stand at right angles.
		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(194, 0)
				.m_171488_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.0F, 2.0F, 8.5F, 0.0F, -1.570796F, 0.0F));

		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(198, 0)
				.m_171488_(-5.0F, -5.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, -3.0F, 5.5F));

		// cube15 and cube17 share the pose origin (-8, 2, 5.5), with boxes running opposite ways
		// along x and opposite 10-degree (0.174533 rad) z tilts.
		partdefinition.m_171599_("cube15", CubeListBuilder.m_171558_().m_171514_(218, 0)
				.m_171488_(-7.0F, 0.0F, 0.0F, 7.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.0F, 2.0F, 5.5F, 0.0F, 0.0F, 0.174533F));

		// cube16 and cube19 mirror each other about x = -8 in pose, box and tilt; cube16 opens the
		// second row because its 22-wide strip would pass 256 after cube15 ends at 242.
		partdefinition.m_171599_("cube16", CubeListBuilder.m_171558_().m_171514_(0, 20)
				.m_171488_(-5.725F, -1.2F, 0.0F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-15.0F, 2.0F, 5.5F, 0.0F, 0.0F, -0.1309F));

		partdefinition.m_171599_("cube17", CubeListBuilder.m_171558_().m_171514_(22, 20)
				.m_171488_(0.0F, 0.0F, 0.0F, 7.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.0F, 2.0F, 5.5F, 0.0F, 0.0F, -0.174533F));

		partdefinition.m_171599_("cube18", CubeListBuilder.m_171558_().m_171514_(46, 20)
				.m_171488_(-3.0F, 0.0F, -6.0F, 7.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-11.5F, 1.5F, 12.0019F, 1.570796F, -1.48353F, -1.570796F));

		partdefinition.m_171599_("cube19", CubeListBuilder.m_171558_().m_171514_(70, 20)
				.m_171488_(-0.275F, -1.2F, 0.0F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 2.0F, 5.5F, 0.0F, 0.0F, 0.1309F));
		// 256 by 26 fits the packing: the first row ends at 242, and second-row strips are 5 + 1 =
		// 6 tall from 20, ending at 26.
		return LayerDefinition.m_171565_(meshdefinition, 256, 26);
	}

	/**
	 * Left empty, so entity state never moves any part; animation would have to set part rotations
	 * here before rendering.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws the parts in field order with the same pose stack, light, overlay and colour
	 * multipliers.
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
		cube10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube13.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube14.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube15.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube16.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube17.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube18.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// A part missing from this list is still built and looked up but never drawn.
		cube19.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
