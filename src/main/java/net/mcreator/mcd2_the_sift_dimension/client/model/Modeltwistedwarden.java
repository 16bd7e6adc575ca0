/*
 * Builds and draws a large unanimated mesh. A body group holds a rib plate and a torso, and the
 * torso carries the head with two tendrils, a second rib plate and both arms. The legs hang
 * directly from the top pivot spin2. createBodyLayer lays this out on a 256x256 texture and
 * inflates the main boxes through CubeDeformation, while the constructor reads back each named
 * part along the same parent chain. setupAnim is empty, and renderToBuffer draws the whole tree
 * through spin2.
 */
package net.mcreator.mcd2_the_sift_dimension.client.model;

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
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension",
			"modeltwistedwarden"), "main");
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
	 * The legs are looked up under spin2, not body2, matching createBodyLayer, where they are
	 * siblings of the body.
	 */
	public Modeltwistedwarden(ModelPart root) {
		this.spin2 = root.getChild("spin2");
		this.body2 = this.spin2.getChild("body2");
		this.body_rib2 = this.body2.getChild("body_rib2");
		this.torso2 = this.body2.getChild("torso2");
		this.head2 = this.torso2.getChild("head2");
		this.right_tendril2 = this.head2.getChild("right_tendril2");
		this.left_tendril2 = this.head2.getChild("left_tendril2");
		this.top_rib2 = this.torso2.getChild("top_rib2");
		this.left_arm2 = this.torso2.getChild("left_arm2");
		this.right_arm2 = this.torso2.getChild("right_arm2");
		this.left_leg2 = this.spin2.getChild("left_leg2");
		this.right_leg2 = this.spin2.getChild("right_leg2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// spin2 is an empty pivot at y 24. Pivots add up down the chain: body2 is at y 24-30=-6,
		// torso2 at -6-32=-38, and head2 at -38-12=-50, with z 0+12-29=-17.
		PartDefinition spin2 =
				partdefinition.addOrReplaceChild("spin2", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// CubeDeformation(2.0) grows the 50x15x24 box by 2 on every side to 54x19x28. UVs still
		// use the undeformed size, so the block at (13, 217) spans 24+15=39 rows and ends exactly
		// at row 256.
		PartDefinition body2 = spin2.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(13, 217)
				.addBox(-25.0F, -17.0F, -12.0F, 50.0F, 15.0F, 24.0F, new CubeDeformation(2.0F)),
				PartPose.offset(0.0F, -30.0F, 0.0F));
		// A deformation of 3.0 turns the 34x10x8 box into 40x16x14. Its pivot sits 12 toward
		// negative z from body2's pivot.
		body2.addOrReplaceChild("body_rib2", CubeListBuilder.create().texOffs(65, 67)
						.addBox(-17.0F, -13.0F, -8.0F, 34.0F, 10.0F, 8.0F, new CubeDeformation(3.0F)),
				PartPose.offset(0.0F, -5.0F, -12.0F));
		// The four 10x4x4 boxes all read texOffs(138, 152) and stack at y -20.5, -12.5, -4.75 and
		// 3.25, which are 8, 7.75 and 8 apart. The fifth box is the 50x31x24 torso, grown by 2
		// like body2.
		PartDefinition torso2 = body2.addOrReplaceChild("torso2", CubeListBuilder.create().texOffs(138, 152)
				.addBox(-5.0F, -20.5F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(138, 152)
				.addBox(-5.0F, -12.5F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(138, 152)
				.addBox(-5.0F, -4.75F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(138, 152)
				.addBox(-5.0F, 3.25F, 0.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(13, 155)
				.addBox(-25.0F, -20.0F, -24.0F, 50.0F, 31.0F, 24.0F, new CubeDeformation(2.0F)),
				PartPose.offset(0.0F, -32.0F, 12.0F));
		// head2 has no deformation. Its tendrils are depth-0 planes pivoted at x -8 and 8, the two
		// sides of its 16-wide box, so they turn with the head.
		PartDefinition head2 = torso2.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(66, 1)
				.addBox(-8.0F, -16.0F, -5.0F, 16.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F,
				-12.0F, -29.0F));
		head2.addOrReplaceChild("right_tendril2",
				CubeListBuilder.create().texOffs(136, 23).addBox(-6.0F, -20.0F, 0.0F, 11.0F, 22.0F, 0.0F,
						new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -11.0F, 0.0F));
		head2.addOrReplaceChild("left_tendril2",
				CubeListBuilder.create().texOffs(136, 0).addBox(-5.0F, -20.0F, 0.0F, 11.0F, 22.0F, 0.0F,
						new CubeDeformation(0.0F)), PartPose.offset(8.0F, -11.0F, 0.0F));
		// top_rib2 reuses body_rib2's 34x10x8 size and 3.0 growth but reads its own texture at
		// (65, 46). That block is 8+10=18 rows high, so it ends before body_rib2's block at row
		// 67.
		torso2.addOrReplaceChild("top_rib2", CubeListBuilder.create().texOffs(65, 46)
						.addBox(-17.0F, 7.0F, -8.0F, 34.0F, 10.0F, 8.0F, new CubeDeformation(3.0F)),
				PartPose.offset(0.0F, -9.0F, -24.0F));
		// The 12x74x12 arm box grows by 2 to 16x78x16, and only it is mirrored, because
		// mirror(false) follows it. The three 2-wide plates beside it use 0.5 growth and each set
		// its own texOffs.
		torso2.addOrReplaceChild("left_arm2",
				CubeListBuilder.create().texOffs(0, 0).mirror().addBox(0.0F, 0.0F, -6.0F, 12.0F, 74.0F, 12.0F,
								new CubeDeformation(2.0F)).mirror(false).texOffs(50, 34)
						.addBox(11.6F, -26.0F, 3.5F, 2.0F, 24.0F, 4.0F, new CubeDeformation(0.5F)).texOffs(51, 0)
						.addBox(11.6F, -17.0F, -1.5F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.5F)).texOffs(49, 84)
						.addBox(11.6F, -33.0F, -7.5F, 2.0F, 31.0F, 5.0F, new CubeDeformation(0.5F)),
				PartPose.offset(29.0F, -14.0F, -12.0F));
		// The right arm repeats the left at x -29 without mirror(). Both arms hang from torso2, so
		// they move with it and with body2.
		torso2.addOrReplaceChild("right_arm2",
				CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, 0.0F, -6.0F, 12.0F, 74.0F, 12.0F,
								new CubeDeformation(2.0F)).texOffs(50, 34)
						.addBox(-13.75F, -26.0F, 3.5F, 2.0F, 24.0F, 4.0F, new CubeDeformation(0.5F)).texOffs(51, 0)
						.addBox(-13.75F, -17.0F, -1.5F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.5F)).texOffs(49, 84)
						.addBox(-13.75F, -33.0F, -7.5F, 2.0F, 31.0F, 5.0F, new CubeDeformation(0.5F)),
				PartPose.offset(-29.0F, -14.0F, -12.0F));
		// The legs are children of spin2, so changing body2 or torso2 leaves them in place. Their
		// 12x25x12 boxes grow by 3 to 18x31x18, and both read texOffs(158, 0).
		spin2.addOrReplaceChild("left_leg2",
				CubeListBuilder.create().texOffs(158, 0)
						.addBox(-5.9F, -8.0F, -7.0F, 12.0F, 25.0F, 12.0F, new CubeDeformation(3.0F)),
				PartPose.offset(11.0F, -20.0F, 1.0F));
		spin2.addOrReplaceChild("right_leg2",
				CubeListBuilder.create().texOffs(158, 0)
						.addBox(-8.9F, -8.0F, -7.0F, 12.0F, 25.0F, 12.0F, new CubeDeformation(3.0F)),
				PartPose.offset(-11.0F, -20.0F, 1.0F));
		// The 256x256 size holds the body block ending at row 256 and the arm block at (0, 0),
		// which is 2*(12+12)=48 wide and 12+74=86 high.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Empty, so the pose stays exactly as createBodyLayer set it.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
	}

	/**
	 * spin2 is the top part, so rendering it draws every other part through ModelPart.render's
	 * recursion into children.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
			int packedOverlay, int rgb) {
		spin2.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
