/*
 * Builds a large humanoid model as a tree of parts, with no animation. Only pelvis and the two
 * legs sit on the mesh root. Body hangs from pelvis and carries the head, which holds the mouth,
 * and two mirrored arm chains, each running shoulder, armature, hand and three fingers. The
 * constructor walks the same parent chain to fetch each part by name. The pose hook changes
 * nothing, and rendering submits only the three root-level parts, so everything else is reached
 * through pelvis.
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

public class Modelsculk_monstrosity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension","modelsculk_monstrosity"), "main");
	public final ModelPart pelvis;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart mouth;
	public final ModelPart bone2;
	public final ModelPart right_shoulder;
	public final ModelPart right_armtureANIM;
	public final ModelPart right_hand;
	/**
	 * bone8, like bone5 on the left, is defined with an empty builder, so it carries a pose but no
	 * geometry.
	 */
	public final ModelPart bone8;
	public final ModelPart right_finger1;
	public final ModelPart right_finger2;
	public final ModelPart right_finger3;

	public final ModelPart left_shoulder;
	public final ModelPart left_armtureANIM;
	public final ModelPart left_hand;
	public final ModelPart bone5;
	public final ModelPart left_finger1;
	public final ModelPart left_finger2;
	public final ModelPart left_finger3;

	public final ModelPart right_leg;
	public final ModelPart left_leg;

	public Modelsculk_monstrosity(ModelPart root) {
		// Each lookup is made on the part the child was added to in createBodyLayer; head, for
		// example, is registered under body, so it is fetched from this.body rather than root. The
		// lines must run parent before child, because each uses a field assigned above it.
		this.pelvis = root.m_171324_("pelvis");
		this.body = this.pelvis.m_171324_("body");
		this.head = this.body.m_171324_("head");
		this.mouth = this.head.m_171324_("mouth");
		this.bone2 = this.mouth.m_171324_("bone2");
		this.right_shoulder = this.body.m_171324_("right_shoulder");
		this.right_armtureANIM = this.right_shoulder.m_171324_("right_armtureANIM");
		this.right_hand = this.right_armtureANIM.m_171324_("right_hand");
		this.bone8 = this.right_hand.m_171324_("bone8");
		this.right_finger1 = this.right_hand.m_171324_("right_finger1");
		this.right_finger2 = this.right_hand.m_171324_("right_finger2");
		this.right_finger3 = this.right_hand.m_171324_("right_finger3");
		this.left_shoulder = this.body.m_171324_("left_shoulder");
		this.left_armtureANIM = this.left_shoulder.m_171324_("left_armtureANIM");
		this.left_hand = this.left_armtureANIM.m_171324_("left_hand");
		this.bone5 = this.left_hand.m_171324_("bone5");
		this.left_finger1 = this.left_hand.m_171324_("left_finger1");
		this.left_finger2 = this.left_hand.m_171324_("left_finger2");
		this.left_finger3 = this.left_hand.m_171324_("left_finger3");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	/**
	 * Positions add up down the chain: pelvis pivots at y -1 with a box from -11 to 0, so it spans
	 * -12 to -1. Body pivots 2 further at y -3, so its box from -66 to -9 spans -69 to -12 and
	 * meets the top of the pelvis exactly.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition pelvis = partdefinition.m_171599_("pelvis", CubeListBuilder.m_171558_().m_171514_(208, 48).m_171488_(-14.0F, -11.0F, -10.5F, 28.0F, 11.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// The second box, 28 by 16 by 11, begins at z 15, exactly where the main box's z range of
		// -15 to 15 ends.
		PartDefinition body = pelvis.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-37.0F, -66.0F, -15.0F, 74.0F, 57.0F, 30.0F, new CubeDeformation(0.0F)).m_171514_(0, 238).m_171488_(-14.0F, -60.0F, 15.0F, 28.0F, 16.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// Only the face box is inflated, by 0.01. The side pieces pair up at x -34 to -14 and 14
		// to 34, with lower pieces at -34 to -25 and 25 to 34. Rotations of about 0.02, roughly
		// one degree, are applied on all three axes.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 186).m_171488_(-14.0F, -21.0F, -21.5F, 28.0F, 31.0F, 21.0F, new CubeDeformation(0.01F)).m_171514_(256, 106).m_171480_().m_171488_(-34.0F, -21.0F, -16.5F, 20.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(256, 106).m_171488_(14.0F, -21.0F, -16.5F, 20.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)).m_171514_(122, 257).m_171488_(-34.0F, -8.0F, -16.5F, 9.0F, 15.0F, 13.0F, new CubeDeformation(0.0F)).m_171514_(122, 257).m_171488_(25.0F, -8.0F, -16.5F, 9.0F, 15.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -41.0F, -15.5F, 0.0198F, 0.0152F, 0.0167F));

		// The mouth pivots at y 13 in head space with a rotation of 0.1309, 7.5 degrees. Its
		// second box has zero height, making a flat sheet at y -2, and it is shrunk by 0.001.
		PartDefinition mouth = head.m_171599_("mouth", CubeListBuilder.m_171558_().m_171514_(232, 137).m_171488_(-13.5F, -10.0F, -21.5F, 27.0F, 10.0F, 21.0F, new CubeDeformation(0.0F)).m_171514_(98, 236).m_171488_(-13.5F, -2.0F, -21.2F, 27.0F, 0.0F, 21.0F, new CubeDeformation(-0.001F)), PartPose.m_171423_(0.0F, 13.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// bone2 repeats that sheet's size and m_171514_ pair but grown by 0.001; its pivot of (0,
		// -1, 0.5) places it at y -3 across z -21.3 to -0.3.
		mouth.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(98, 236).m_171488_(-13.5F, -2.0F, -21.8F, 27.0F, 0.0F, 21.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(0.0F, -1.0F, 0.5F));

		// The right shoulder pivots at x -45.5 with a box from -28.5 to 8.5, so in body space it
		// spans -74 to -37 and its inner face meets the body's edge at -37. Its rotation of
		// 0.0436, 2.5 degrees, is matched by -0.0436 on the left shoulder.
		PartDefinition right_shoulder = body.m_171599_("right_shoulder", CubeListBuilder.m_171558_().m_171514_(0, 87).m_171488_(-28.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, new CubeDeformation(0.0F)).m_171514_(98, 186).m_171488_(-11.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.5F, -45.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// The armature box ends at y 19, exactly where right_hand is pivoted. The hand's box, 20
		// high, in turn ends at y 20, the pivot of each finger.
		PartDefinition right_armtureANIM = right_shoulder.m_171599_("right_armtureANIM", CubeListBuilder.m_171558_().m_171514_(194, 236).m_171488_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 9.0F, 0.0F));

		PartDefinition right_hand = right_armtureANIM.m_171599_("right_hand", CubeListBuilder.m_171558_().m_171514_(0, 137).m_171488_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.0F, 0.0F));

		right_hand.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, 13.0F, 0.0F));

		// The fingers sit at x -8 with z -6 and 6, and the third at x 8, z 0; the left hand uses
		// the same layout with x negated.
		right_hand.m_171599_("right_finger1", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 20.0F, -6.0F));

		right_hand.m_171599_("right_finger2", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 20.0F, 6.0F));

		right_hand.m_171599_("right_finger3", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 20.0F, 0.0F));

		PartDefinition left_shoulder = body.m_171599_("left_shoulder", CubeListBuilder.m_171558_().m_171514_(0, 87).m_171488_(-8.5F, -12.0F, -13.5F, 37.0F, 23.0F, 27.0F, new CubeDeformation(0.0F)).m_171514_(98, 186).m_171488_(-8.5F, -35.0F, -13.5F, 20.0F, 23.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(45.5F, -45.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// Left-side pieces use the same m_171514_ pairs and sizes as their right counterparts,
		// with pivots negated in x, and wrap their box between m_171480_ and m_171555_(false),
		// which the right-side pieces do not.
		PartDefinition left_armtureANIM = left_shoulder.m_171599_("left_armtureANIM", CubeListBuilder.m_171558_().m_171514_(194, 236).m_171480_().m_171488_(-11.5F, -3.0F, -8.0F, 22.0F, 22.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(10.0F, 9.0F, 0.0F));

		PartDefinition left_hand = left_armtureANIM.m_171599_("left_hand", CubeListBuilder.m_171558_().m_171514_(0, 137).m_171488_(-15.0F, 0.0F, -14.5F, 29.0F, 20.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.0F, 0.0F));

		left_hand.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 4.0F, 0.0F));

		left_hand.m_171599_("left_finger1", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171480_().m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(8.0F, 20.0F, -6.0F));

		left_hand.m_171599_("left_finger2", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171480_().m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(8.0F, 20.0F, 6.0F));

		left_hand.m_171599_("left_finger3", CubeListBuilder.m_171558_().m_171514_(232, 168).m_171480_().m_171488_(-2.0F, 0.0F, -2.5F, 3.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-8.0F, 20.0F, 0.0F));

		// The legs hang from the root, not from pelvis, so changes made to the pelvis pose do not
		// carry to them. Each pivots at y -5, and its box, 29 high, reaches y 24, spanning x -33
		// to -9 on the right and 9 to 33 on the left.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(208, 0).m_171488_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-21.0F, -5.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(208, 0).m_171480_().m_171488_(-12.0F, 0.0F, -9.5F, 24.0F, 29.0F, 19.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(21.0F, -5.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * The body is empty, so no part's pose changes here from what createBodyLayer set.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}



	/**
	 * Adding a call for a nested part such as head would draw it a second time over the copy
	 * reached through pelvis. Removing the pelvis call would drop the body, head and both arms
	 * together.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		pelvis.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

}
