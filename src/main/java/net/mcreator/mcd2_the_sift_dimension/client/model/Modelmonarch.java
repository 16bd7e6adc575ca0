/*
 * Defines the block geometry and texture layout of a tall two-legged entity model for the
 * Minecraft client. createBodyLayer builds a named part tree once, and the game bakes it into the
 * ModelPart root passed to the constructor. The constructor then stores the named parts so later
 * code can pose them. Rendering starts from the single top part and draws the whole tree each
 * frame.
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

public class Modelmonarch<T extends Entity> extends EntityModel<T> {
	/**
	 * Registration uses this key to pair the model with the layer built by createBodyLayer; "main"
	 * is the layer name within the model's location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelmonarch"), "main");
	public final ModelPart bone;
	public final ModelPart right_leg;
	public final ModelPart left_leg;
	public final ModelPart torso;
	public final ModelPart right_hand;
	public final ModelPart left_hand;
	public final ModelPart head;

	/**
	 * Each lookup walks the baked tree by the names createBodyLayer assigns, so renaming a part in
	 * one place without the other breaks construction.
	 */
	public Modelmonarch(ModelPart root) {
		this.bone = root.getChild("bone");
		this.right_leg = this.bone.getChild("right_leg");
		this.left_leg = this.bone.getChild("left_leg");
		this.torso = this.bone.getChild("torso");
		this.right_hand = this.torso.getChild("right_hand");
		this.left_hand = this.torso.getChild("left_hand");
		this.head = this.torso.getChild("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty pivot at y=24, the ground line in model space where y grows downward; every other
		// part is positioned relative to it.
		PartDefinition bone = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The box is 30 tall and starts at its pivot, so a pivot at -30 puts the top at y=-6 and
		// the foot back at bone's origin: 24-30+30 = 24.
		PartDefinition right_leg = bone.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(52, 0).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -30.0F, 0.0F));

		// mirror() flips the texture horizontally so the left leg reuses the right leg's 52,0
		// region reversed; mirror(false) keeps the flag from carrying over to later boxes.
		PartDefinition left_leg = bone.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(52, 0).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(3.0F, -30.0F, 0.0F));

		// The pivot matches the leg tops and the box spans y -23 to 0, so the torso sits on the
		// legs; the 0.7854 rad (45°) yaw also turns both hands and the head, which hang from it.
		PartDefinition torso = bone.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 0).addBox(-5.5F, -23.0F, -7.5F, 13.0F, 23.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -30.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		// A hand holds no cubes itself; it is a pivot near the torso's top corner that carries two
		// rotated plates.
		PartDefinition right_hand = torso.addOrReplaceChild("right_hand", CubeListBuilder.create(), PartPose.offset(-6.7244F, -23.25F, -6.0968F));

		// The child offset nearly cancels the hand's pivot offset, bringing the plate back toward
		// the torso's centre line; 0.8727 rad is about 50° of yaw.
		PartDefinition cube_r1 = right_hand.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(94, 3).mirror().addBox(-7.0F, -5.0F, -8.0F, 15.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.9744F, 5.25F, 3.8468F, 0.0F, 0.8727F, 0.0F));

		PartDefinition cube_r2 = right_hand.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(40, 36).addBox(-5.0F, -1.0F, -7.0F, 11.0F, 29.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.7244F, 15.25F, 3.5968F, 0.0F, 0.8727F, 0.0F));

		PartDefinition left_hand = torso.addOrReplaceChild("left_hand", CubeListBuilder.create(), PartPose.offset(7.45F, -23.0F, 5.65F));

		// -2.2689 rad is about -130°, exactly 180° from the right plate's 50°, so this plate faces
		// the opposite way; its texture is not mirrored, unlike cube_r1.
		PartDefinition cube_r3 = left_hand.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(94, 3).addBox(-7.0F, -5.0F, -8.0F, 15.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.35F, 5.0F, -3.65F, 0.0F, -2.2689F, 0.0F));

		// This yaw matches cube_r2's 50° but the box sits one unit further back in z (-8 instead
		// of -7).
		PartDefinition cube_r4 = left_hand.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(40, 36).addBox(-5.0F, -1.0F, -8.0F, 11.0F, 29.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, 15.0F, 6.0F, 0.0F, 0.8727F, 0.0F));

		// Thirteen boxes; those with a 0 size in one axis are flat planes. The pose tilts the head
		// about 7.5° (0.1309 rad) in pitch and roll and about 1° in yaw.
		PartDefinition head = torso.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 36).addBox(-4.7935F, -5.8438F, -5.4628F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(60, 12).addBox(-1.2935F, -4.3438F, 4.5372F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(64, 43).addBox(1.7065F, -11.3438F, 10.5372F, 0.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(64, 54).addBox(-0.2935F, -11.3438F, 12.5372F, 2.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(64, 37).addBox(-6.2935F, -4.3438F, 9.5372F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(32, 62).addBox(-6.2935F, -14.3438F, 10.5372F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(32, 64).addBox(-6.2935F, -14.3438F, 12.5372F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(60, 23).addBox(-12.7935F, -4.8438F, -1.9628F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(64, 52).addBox(-12.7935F, -11.8438F, -1.9628F, 0.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(64, 45).addBox(-12.7935F, -11.8438F, -1.9628F, 2.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(64, 29).addBox(-12.7935F, -4.8438F, 1.0372F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(32, 64).addBox(-12.7935F, -14.8438F, 6.0372F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(32, 62).addBox(-12.7935F, -14.8438F, 4.0372F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -23.0F, -1.0F, 0.1309F, -0.0175F, 0.1309F));

		// Every texOffs region above must fit inside this 128 by 128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Empty body: no part moves, so the model keeps its built pose whatever the entity does.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// ModelPart.render draws children recursively, so this one call also draws the torso,
		// hands, head and the unnamed cube_r parts.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
