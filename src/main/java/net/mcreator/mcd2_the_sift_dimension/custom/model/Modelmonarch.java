/*
 * Builds and draws a fixed entity mesh made of two groups: a body of nine cuboids and a head of
 * fifteen. createBodyLayer lays out both groups, every child cuboid and a 256×54 texture size. The
 * constructor takes a root part built from that layout and looks up each group and each child by
 * the same string names. Rendering draws only the two groups, and each group carries its children
 * with it. The animation hook is empty, so the model poses nothing itself.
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

public class Modelmonarch<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelmonarch"), "main");
	/**
	 * Group parts. Only these two are drawn directly, and each draws the children listed below it.
	 */
	public final ModelPart head;
	public final ModelPart body;
	/**
	 * Children of body, in the order createBodyLayer adds them. Nothing in this class poses them,
	 * so they are kept only as public handles to single cuboids.
	 */
	public final ModelPart body_0;
	public final ModelPart body_1;
	public final ModelPart body_2;
	public final ModelPart body_3;
	public final ModelPart body_4;
	public final ModelPart body_5;
	public final ModelPart body_6;
	public final ModelPart body_7;
	public final ModelPart body_8;
	/**
	 * Children of head. The numbering continues from body_8, so head_9 is the first head cuboid.
	 */
	public final ModelPart head_9;
	public final ModelPart head_10;
	public final ModelPart head_11;
	public final ModelPart head_12;
	public final ModelPart head_13;
	public final ModelPart head_14;
	public final ModelPart head_15;
	public final ModelPart head_16;
	public final ModelPart head_17;
	public final ModelPart head_18;
	public final ModelPart head_19;
	public final ModelPart head_20;
	public final ModelPart head_21;
	public final ModelPart head_22;
	public final ModelPart head_23;

	/**
	 * Every name must match one given in createBodyLayer. Children are looked up under their own
	 * group, so moving a cuboid to another group means changing both places.
	 */
	public Modelmonarch(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.body_0 = root.m_171324_("body").m_171324_("body_0");
		this.body_1 = root.m_171324_("body").m_171324_("body_1");
		this.body_2 = root.m_171324_("body").m_171324_("body_2");
		this.body_3 = root.m_171324_("body").m_171324_("body_3");
		this.body_4 = root.m_171324_("body").m_171324_("body_4");
		this.body_5 = root.m_171324_("body").m_171324_("body_5");
		this.body_6 = root.m_171324_("body").m_171324_("body_6");
		this.body_7 = root.m_171324_("body").m_171324_("body_7");
		this.body_8 = root.m_171324_("body").m_171324_("body_8");
		this.head_9 = root.m_171324_("head").m_171324_("head_9");
		this.head_10 = root.m_171324_("head").m_171324_("head_10");
		this.head_11 = root.m_171324_("head").m_171324_("head_11");
		this.head_12 = root.m_171324_("head").m_171324_("head_12");
		this.head_13 = root.m_171324_("head").m_171324_("head_13");
		this.head_14 = root.m_171324_("head").m_171324_("head_14");
		this.head_15 = root.m_171324_("head").m_171324_("head_15");
		this.head_16 = root.m_171324_("head").m_171324_("head_16");
		this.head_17 = root.m_171324_("head").m_171324_("head_17");
		this.head_18 = root.m_171324_("head").m_171324_("head_18");
		this.head_19 = root.m_171324_("head").m_171324_("head_19");
		this.head_20 = root.m_171324_("head").m_171324_("head_20");
		this.head_21 = root.m_171324_("head").m_171324_("head_21");
		this.head_22 = root.m_171324_("head").m_171324_("head_22");
		this.head_23 = root.m_171324_("head").m_171324_("head_23");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// All parts hang from the mesh's root. body and head are added with no cubes of their own,
		// as empty pivots at the origin.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each child gets a texture offset, a box given as a corner and then a size, and an offset
		// from its group. Texture offsets are packed left to right by each box's unfolded width,
		// 2×(width+depth). body_0 is 7 wide and 7 deep, so it uses 28 columns and body_1 starts at
		// u=28.
		body.m_171599_("body_0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -10.5F, 0.0F, 7.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 5.0F, 4.5F));

		// Tilted -0.087266 rad, about -5 degrees, around x. body_3 has the same tilt.
		body.m_171599_("body_1", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-9.0F, -12.0F, -1.0F, 9.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 6.0F, 2.5F, -0.087266F, 0.0F, 0.0F));

		// Tilted +5 degrees around z, the same as body_4.
		body.m_171599_("body_2", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-3.0F, -12.0F, 0.0F, 2.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5F, 6.0F, 6.0F, 0.0F, 0.0F, 0.087266F));

		body.m_171599_("body_3", CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-7.0F, -29.5F, -3.0F, 7.0F, 30.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 27.0F, 3.5F, -0.087266F, 0.0F, 0.0F));

		// Its unfolded height is depth plus height, 7+30=37, the most on the first texture row.
		// That is why the second row of offsets starts at v=37.
		body.m_171599_("body_4", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-2.5F, -29.5F, 0.0F, 1.0F, 30.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.0F, 27.0F, 7.0F, 0.0F, 0.0F, 0.087266F));

		// body_5 through body_8 are the same 1×24×1 rod and differ only in texture offset and
		// placement. Each one uses 2×(1+1)=4 texture columns.
		body.m_171599_("body_5", CubeListBuilder.m_171558_().m_171514_(104, 0).m_171488_(-3.75F, -24.5F, 0.0F, 1.0F, 24.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 29.0F, 9.0F));

		body.m_171599_("body_6", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-2.75F, -24.5F, 0.0F, 1.0F, 24.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 29.0F, 8.0F));

		body.m_171599_("body_7", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(2.75F, -24.5F, 0.0F, 1.0F, 24.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 29.0F, 7.0F));

		body.m_171599_("body_8", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(2.75F, -24.5F, 0.0F, 1.0F, 24.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 29.0F, 6.0F));

		// The largest head cube, 9 on each side. It uses 2×(9+9)=36 columns, so head_10 starts at
		// u=156.
		head.m_171599_("head_9", CubeListBuilder.m_171558_().m_171514_(120, 0).m_171488_(-9.0F, -9.0F, 0.0F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 24.0F, 3.5F));

		// Its z offset of 3.475 puts its front face 0.025 in front of head_9's front face at z
		// 3.5, so the two faces do not share a plane.
		head.m_171599_("head_10", CubeListBuilder.m_171558_().m_171514_(156, 0).m_171488_(-4.0F, -2.0F, 0.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 20.0F, 3.475F));

		// In the same way, x -12.525 sits 0.025 beyond head_9's side face at x -12.5, which is
		// -3.5 plus -9.
		head.m_171599_("head_11", CubeListBuilder.m_171558_().m_171514_(166, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.525F, 20.0F, 5.475F));

		head.m_171599_("head_12", CubeListBuilder.m_171558_().m_171514_(176, 0).m_171488_(-6.0F, -3.0F, 0.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 19.0F, 4.5F));

		head.m_171599_("head_13", CubeListBuilder.m_171558_().m_171514_(194, 0).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 19.0F, 7.5F));

		head.m_171599_("head_14", CubeListBuilder.m_171558_().m_171514_(214, 0).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.5F, 19.0F, 12.5F));

		// The last offset on the first row: 232 plus 2×(7+3)=20 ends at u=252, inside the 256-wide
		// texture.
		head.m_171599_("head_15", CubeListBuilder.m_171558_().m_171514_(232, 0).m_171488_(-7.0F, -3.0F, 0.0F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 19.0F, 15.5F));

		// The second texture row starts here at v=37 and is packed again from u=0.
		head.m_171599_("head_16", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-2.0F, -6.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 16.0F, 4.5F));

		head.m_171599_("head_17", CubeListBuilder.m_171558_().m_171514_(6, 37).m_171488_(0.0F, -6.0F, 0.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 16.0F, 4.5F));

		head.m_171599_("head_18", CubeListBuilder.m_171558_().m_171514_(12, 37).m_171488_(-2.0F, -15.0F, 0.0F, 2.0F, 15.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 16.0F, 14.5F));

		// Depth 2 plus height 15 gives 17 rows, and 37+17=54. That is the tallest box on the
		// second row and exactly the texture height set below.
		head.m_171599_("head_19", CubeListBuilder.m_171558_().m_171514_(18, 37).m_171488_(0.0F, -15.0F, 0.0F, 1.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 16.0F, 12.5F));

		head.m_171599_("head_20", CubeListBuilder.m_171558_().m_171514_(24, 37).m_171488_(-2.0F, -11.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 16.0F, 18.5F));

		head.m_171599_("head_21", CubeListBuilder.m_171558_().m_171514_(30, 37).m_171488_(0.0F, -11.0F, 0.0F, 1.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 16.0F, 16.5F));

		head.m_171599_("head_22", CubeListBuilder.m_171558_().m_171514_(36, 37).m_171488_(-3.0F, -6.0F, 0.0F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.5F, 16.0F, 18.5F));

		head.m_171599_("head_23", CubeListBuilder.m_171558_().m_171514_(44, 37).m_171488_(0.0F, -6.0F, 0.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.5F, 16.0F, 16.5F));

		// 256×54 covers the first row, which ends at u=252, and head_19, which ends at v=54.
		// Making a box larger past either edge needs a larger size here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 54);
	}

	/**
	 * Empty. The entity, limb swing, age and head angles passed in are not used, so this model
	 * sets no part pose.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing only the two groups is enough because each group draws its children with its own
		// pose applied. A cuboid added straight to the root would need its own call here.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
