/*
 * Builds and draws an unanimated mesh whose parts are cached in twelve fields. Legs and a torso
 * hang under a body group, the head carries two flat antler planes, and each arm holds a hand.
 * createBodyLayer defines the tree on a 128x128 texture, and the constructor reads the baked parts
 * back along the same parent chain, so names and nesting must agree between them. setupAnim is
 * empty, and renderToBuffer draws everything through the root part.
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

public class Modelsinger<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsinger"), "main");
	public final ModelPart root;
	public final ModelPart body;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart torso;
	public final ModelPart head;
	public final ModelPart right_antler;
	public final ModelPart left_antler;
	public final ModelPart left_arm;
	public final ModelPart left_hand;
	public final ModelPart right_arm;
	public final ModelPart right_hand;

	public Modelsinger(ModelPart root) {
		// The field root is the child named "root", not the constructor argument, which is the
		// unnamed mesh root one level above it.
		this.root = root.getChild("root");
		this.body = this.root.getChild("body");
		this.left_leg = this.body.getChild("left_leg");
		this.right_leg = this.body.getChild("right_leg");
		this.torso = this.body.getChild("torso");
		this.head = this.torso.getChild("head");
		this.right_antler = this.head.getChild("right_antler");
		this.left_antler = this.head.getChild("left_antler");
		this.left_arm = this.torso.getChild("left_arm");
		this.left_hand = this.left_arm.getChild("left_hand");
		this.right_arm = this.torso.getChild("right_arm");
		this.right_hand = this.right_arm.getChild("right_hand");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// root sits at y 24 and body is offset by -23 from it, so body's pivot lands at y 1 in
		// model space. Each leg adds 8 more, reaching y 9.
		PartDefinition root =
				partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.5F));
		PartDefinition body =
				root.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, -23.0F, 0.0F));
		// Both legs use texOffs(44, 32), so they share one texture region. They differ only in
		// their x offset, 4.5 and -4.5.
		body.addOrReplaceChild("left_leg",
				CubeListBuilder.create().texOffs(44, 32).addBox(-3.0F, -1.0F, -4.0F, 6.0F, 16.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(4.5F, 8.0F, -2.5F));
		body.addOrReplaceChild("right_leg",
				CubeListBuilder.create().texOffs(44, 32).addBox(-3.0F, -1.0F, -4.0F, 6.0F, 16.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(-4.5F, 8.0F, -2.5F));
		// The torso's 19x21x11 box takes a UV block 2*(19+11)=60 wide and 11+21=32 high. It ends
		// at column 60 and row 32, where the arm and head textures begin.
		PartDefinition torso =
				body.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 0)
						.addBox(-9.5313F, -20.6563F, -6.4375F, 19.0F, 21.0F, 11.0F, new CubeDeformation(0.0F)),
						PartPose.offset(-0.4688F, 6.6563F, -1.5625F));
		// The head's 13x31x9 box ends at column 2*(13+9)=44, where the shared leg texture begins.
		PartDefinition head = torso.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 32)
				.addBox(-6.625F, -31.625F, -5.75F, 13.0F, 31.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(
				0.0938F, -20.0313F, 0.8125F));
		// Each antler has depth 0, so it is a single plane. Both read texOffs(44, 56). mirror()
		// flips the right antler's texture, and mirror(false) stops the flip for anything added
		// after it.
		head.addOrReplaceChild("right_antler",
				CubeListBuilder.create().texOffs(44, 56).mirror().addBox(-19.0F, -18.0F, -0.5F, 17.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(-4.625F, -21.625F, 0.75F));
		head.addOrReplaceChild("left_antler", CubeListBuilder.create().texOffs(44, 56)
						.addBox(2.0F, -18.0F, -0.5F, 17.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(4.375F, -21.625F, 0.75F));
		// The left arm and the right arm read the same region at (60, 0), with the left one
		// mirrored. Its 5x15x8 box ends at column 60+2*(5+8)=86, where the hands start.
		PartDefinition left_arm = torso.addOrReplaceChild("left_arm",
				CubeListBuilder.create().texOffs(60, 0).mirror().addBox(-0.5F, -0.75F, -5.0F, 5.0F, 15.0F, 8.0F,
						new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(9.9688F, -18.9063F, 0.0625F));
		// Each hand is a child of its arm, offset 15.25 in y, so any rotation of the arm carries
		// the hand with it.
		left_arm.addOrReplaceChild("left_hand",
				CubeListBuilder.create().texOffs(86, 0).mirror().addBox(-3.0F, -3.0F, -5.75F, 5.0F, 11.0F, 7.5F,
						new CubeDeformation(0.0F)).mirror(false),
				PartPose.offset(2.0F, 15.25F, 1.0F));
		PartDefinition right_arm = torso.addOrReplaceChild("right_arm",
				CubeListBuilder.create().texOffs(60, 0).addBox(-4.5F, -0.75F, -5.0F, 5.0F, 15.0F, 8.0F,
						new CubeDeformation(0.0F)), PartPose.offset(-10.0313F, -18.9063F, 0.0625F));
		right_arm.addOrReplaceChild("right_hand",
				CubeListBuilder.create().texOffs(86, 0).addBox(-2.0F, -3.0F, -5.75F, 5.0F, 11.0F, 7.5F,
						new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 15.25F, 1.0F));
		// UV coordinates are divided by 128 in both directions, so the texture must have this
		// size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Empty, so no input changes any part and the pose stays as built.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
	}

	/**
	 * Rendering root draws the body, legs, torso, head, antlers, arms and hands, because
	 * ModelPart.render recurses into children.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
			int packedOverlay, int rgb) {
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
