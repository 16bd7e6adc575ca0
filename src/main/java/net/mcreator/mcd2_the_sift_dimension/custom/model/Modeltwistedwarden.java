/*
 * Builds and draws an entity model as a tree of parts hanging from one part that has no boxes.
 * createBodyLayer places each child relative to its parent: legs and body under the top part, ribs
 * and torso under the body, then head, arms and a rib under the torso, and tendrils under the
 * head. The constructor walks the baked tree along the same parent chain to keep a handle to every
 * part. Rendering calls only the top part, which draws its children along with it. Nothing in this
 * class moves the parts, so the model renders in the pose defined here.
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

public class Modeltwistedwarden<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer; the registration of createBodyLayer and the baking of the constructor's
	 * root must use the same namespace, path and "main" layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modeltwistedwarden"), "main");
	/**
	 * Handles to every part, nested ones included, so their poses can be reached one by one; only
	 * spin2 is needed for drawing.
	 */
	public final ModelPart spin2;
	public final ModelPart body2;
	public final ModelPart body_rib2;
	public final ModelPart torso2;
	public final ModelPart head2;
	public final ModelPart right_tendril2;
	public final ModelPart left_tendril2;
	public final ModelPart top_rib2;
	public final ModelPart left_arm2;
	public final ModelPart right_arm2;
	public final ModelPart left_leg2;
	public final ModelPart right_leg2;

	/**
	 * Each lookup must go through the part's actual parent, for example head2 through torso2;
	 * looking it up on the root would not find a nested name.
	 */
	public Modeltwistedwarden(ModelPart root) {
		this.spin2 = root.m_171324_("spin2");
		this.body2 = spin2.m_171324_("body2");
		this.body_rib2 = body2.m_171324_("body_rib2");
		this.torso2 = body2.m_171324_("torso2");
		this.head2 = torso2.m_171324_("head2");
		this.right_tendril2 = head2.m_171324_("right_tendril2");
		this.left_tendril2 = head2.m_171324_("left_tendril2");
		this.top_rib2 = torso2.m_171324_("top_rib2");
		this.left_arm2 = torso2.m_171324_("left_arm2");
		this.right_arm2 = torso2.m_171324_("right_arm2");
		this.left_leg2 = spin2.m_171324_("left_leg2");
		this.right_leg2 = spin2.m_171324_("right_leg2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// spin2 has no boxes and only supplies the pivot at y 24 that shifts the whole tree.
		PartDefinition spin2 = partdefinition.m_171599_("spin2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A deformation of 2.0 grows each face outward by 2, so the 50 by 15 by 24 box draws as 54
		// by 19 by 28 without changing its texture layout.
		PartDefinition body2 = spin2.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(13, 217).m_171488_(-25.0F, -17.0F, -12.0F, 50.0F, 15.0F, 24.0F, new CubeDeformation(2.0F)), PartPose.m_171419_(0.0F, -30.0F, 0.0F));

		body2.m_171599_("body_rib2", CubeListBuilder.m_171558_().m_171514_(65, 67).m_171488_(-17.0F, -13.0F, -8.0F, 34.0F, 10.0F, 8.0F, new CubeDeformation(3.0F)), PartPose.m_171419_(0.0F, -5.0F, -12.0F));

		// The four 10 by 4 by 4 boxes share texture offset 138,152, so they show the same texture;
		// they sit at y -20.5, -12.5, -4.75 and 3.25 before the large 50 by 31 by 24 block.
		PartDefinition torso2 = body2.m_171599_("torso2", CubeListBuilder.m_171558_().m_171514_(138, 152).m_171488_(-5.0F, -20.5F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(138, 152).m_171488_(-5.0F, -12.5F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(138, 152).m_171488_(-5.0F, -4.75F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(138, 152).m_171488_(-5.0F, 3.25F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(13, 155).m_171488_(-25.0F, -20.0F, -24.0F, 50.0F, 31.0F, 24.0F, new CubeDeformation(2.0F)), PartPose.m_171419_(0.0F, -32.0F, 12.0F));

		// Pivots add up down the chain: 24, then -30, -32 and -12 in y and 0, 0, 12 and -29 in z
		// put the head pivot at y -50 and z -17.
		PartDefinition head2 = torso2.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(66, 1).m_171488_(-8.0F, -16.0F, -5.0F, 16.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, -29.0F));

		// The tendrils have zero depth, so each is a flat plane; their pivots sit at the head's
		// edges, x -8 and 8.
		head2.m_171599_("right_tendril2", CubeListBuilder.m_171558_().m_171514_(136, 23).m_171488_(-6.0F, -20.0F, 0.0F, 11.0F, 22.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, -11.0F, 0.0F));

		head2.m_171599_("left_tendril2", CubeListBuilder.m_171558_().m_171514_(136, 0).m_171488_(-5.0F, -20.0F, 0.0F, 11.0F, 22.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, -11.0F, 0.0F));

		torso2.m_171599_("top_rib2", CubeListBuilder.m_171558_().m_171514_(65, 46).m_171488_(-17.0F, 7.0F, -8.0F, 34.0F, 10.0F, 8.0F, new CubeDeformation(3.0F)), PartPose.m_171419_(0.0F, -9.0F, -24.0F));

		// Mirroring is switched on for the 74-tall arm box only and switched off before the three
		// small boxes, so the left arm reuses the right arm's texture region at 0,0 flipped, while
		// its small boxes are not flipped.
		torso2.m_171599_("left_arm2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.0F, 0.0F, -6.0F, 12.0F, 74.0F, 12.0F, new CubeDeformation(2.0F)).m_171555_(false).m_171514_(50, 34).m_171488_(11.6F, -26.0F, 3.5F, 2.0F, 24.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(51, 0).m_171488_(11.6F, -17.0F, -1.5F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(49, 84).m_171488_(11.6F, -33.0F, -7.5F, 2.0F, 31.0F, 5.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(29.0F, -14.0F, -12.0F));

		torso2.m_171599_("right_arm2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, 0.0F, -6.0F, 12.0F, 74.0F, 12.0F, new CubeDeformation(2.0F)).m_171514_(50, 34).m_171488_(-13.75F, -26.0F, 3.5F, 2.0F, 24.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(51, 0).m_171488_(-13.75F, -17.0F, -1.5F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(49, 84).m_171488_(-13.75F, -33.0F, -7.5F, 2.0F, 31.0F, 5.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-29.0F, -14.0F, -12.0F));

		// The legs hang from spin2, not from body2, so a pose set on the body does not carry the
		// legs; both use texture offset 158,0.
		spin2.m_171599_("left_leg2", CubeListBuilder.m_171558_().m_171514_(158, 0).m_171488_(-5.9F, -8.0F, -7.0F, 12.0F, 25.0F, 12.0F, new CubeDeformation(3.0F)), PartPose.m_171419_(11.0F, -20.0F, 1.0F));

		spin2.m_171599_("right_leg2", CubeListBuilder.m_171558_().m_171514_(158, 0).m_171488_(-8.9F, -8.0F, -7.0F, 12.0F, 25.0F, 12.0F, new CubeDeformation(3.0F)), PartPose.m_171419_(-11.0F, -20.0F, 1.0F));

		// The body region at v 217 is 24 plus 15 = 39 texels tall in the box layout, ending
		// exactly at the texture's 256 height.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * No per-frame posing, so the handles keep the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Drawing spin2 draws every part in the tree through it; a part added directly under the root
	 * rather than under spin2 would need its own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		spin2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
