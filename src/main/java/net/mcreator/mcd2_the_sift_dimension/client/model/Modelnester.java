/*
 * Defines the geometry and texture layout of a low, tilted entity model for the Minecraft client.
 * createBodyLayer builds a five-level part tree under bone5, and the game bakes it into the
 * ModelPart root given to the constructor, which keeps named references to fourteen parts. The
 * cube_r parts carry the rotated boxes and have no fields; they are reached only through their
 * parents. Rendering draws the whole tree from bone5.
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

public class Modelnester<T extends Entity> extends EntityModel<T> {
	/**
	 * Registration uses this key to pair the model with the layer from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelnester"), "main");
	public final ModelPart bone5;
	public final ModelPart bone7;
	public final ModelPart bone10;
	public final ModelPart bone8;
	public final ModelPart bone2;
	public final ModelPart bone9;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart head;
	public final ModelPart bone;
	public final ModelPart bone6;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;

	/**
	 * Lookups must follow the same parent chain createBodyLayer builds: for example bone8 sits
	 * under bone10, which sits under bone7, which sits under bone5. A name or parent changed in
	 * only one place breaks construction.
	 */
	public Modelnester(ModelPart root) {
		this.bone5 = root.getChild("bone5");
		this.bone7 = this.bone5.getChild("bone7");
		this.bone10 = this.bone7.getChild("bone10");
		this.bone8 = this.bone10.getChild("bone8");
		this.bone2 = this.bone10.getChild("bone2");
		this.bone9 = this.bone7.getChild("bone9");
		this.bone3 = this.bone9.getChild("bone3");
		this.bone4 = this.bone9.getChild("bone4");
		this.head = this.bone7.getChild("head");
		this.bone = this.head.getChild("bone");
		this.bone6 = this.bone.getChild("bone6");
		this.bone11 = this.bone.getChild("bone11");
		this.bone12 = this.bone.getChild("bone12");
		this.bone13 = this.bone.getChild("bone13");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The single top part. Its -0.1309 rad (about -7.5°) pitch tilts every part below it
		// forward.
		PartDefinition bone5 = partdefinition.addOrReplaceChild("bone5", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, 10.0F, -3.5F, -0.1309F, 0.0F, 0.0F));

		// Empty grouping pivot; added to bone5's offset, it places the body origin at (0.5, 23.5,
		// -6.5) before bone5's tilt applies.
		PartDefinition bone7 = bone5.addOrReplaceChild("bone7", CubeListBuilder.create(), PartPose.offset(1.5F, 13.5F, -3.0F));

		// The main 7x5x11 body box, pitched 0.7418 rad (about 42.5°) so it slopes up toward the
		// head end.
		PartDefinition cube_r1 = bone7.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 33).addBox(-2.5F, -2.5F, -10.5F, 7.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -18.0F, 8.0F, 0.7418F, 0.0F, 0.0F));

		// Empty pivot grouping bone8 and bone2, each of which carries one long 3x16x3 box.
		PartDefinition bone10 = bone7.addOrReplaceChild("bone10", CubeListBuilder.create(), PartPose.offset(0.0F, -12.0F, 4.75F));

		PartDefinition bone8 = bone10.addOrReplaceChild("bone8", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.5F, -1.5F, -1.75F, 0.0F, 0.0F, 0.1309F));

		// Same box and texture region as cube_r3; the two differ only in pivot and small yaw and
		// roll angles, which make them splay slightly apart.
		PartDefinition cube_r2 = bone8.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(46, 0).addBox(-1.5F, 2.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.7399F, -0.0589F, 0.0644F));

		PartDefinition bone2 = bone10.addOrReplaceChild("bone2", CubeListBuilder.create(), PartPose.offset(3.5F, -0.5F, -0.75F));

		PartDefinition cube_r3 = bone2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(46, 0).addBox(-1.5F, 2.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.2588F, -1.0F, -0.9659F, 0.7298F, 0.1468F, -0.162F));

		// Groups bone3 and bone4 under one -0.2618 rad (-15°) pitch; their boxes then roll by -15°
		// and +15° in opposite directions.
		PartDefinition bone9 = bone7.addOrReplaceChild("bone9", CubeListBuilder.create(), PartPose.offsetAndRotation(2.0F, -11.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		PartDefinition bone3 = bone9.addOrReplaceChild("bone3", CubeListBuilder.create(), PartPose.offset(2.0F, -1.0F, 0.0F));

		PartDefinition cube_r4 = bone3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 49).addBox(-0.5F, -1.5F, -1.5F, 3.0F, 17.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition bone4 = bone9.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offset(-2.0F, -1.0F, 0.75F));

		// This box starts at x=-2.5 where cube_r4 starts at -0.5, so the two 3-wide boxes extend
		// to opposite sides of their pivots.
		PartDefinition cube_r5 = bone4.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(12, 49).addBox(-2.5F, -1.5F, -1.5F, 3.0F, 17.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -0.75F, 0.0F, 0.0F, 0.2618F));

		// The second box's -0.1 deformation shrinks each face 0.1 inward. It overlaps the first
		// box at y -3 to -2, so the shrink keeps its faces just inside the larger box's.
		PartDefinition head = bone7.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -3.0F, -3.0F, 11.0F, 5.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(36, 45).addBox(-3.0F, -4.0F, 2.0F, 9.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, -18.5F, 9.5F, 0.1745F, 0.0F, 0.0F));

		// Four boxes; the last two are flat 3x11 planes with zero depth, standing 11 units up at
		// x=1.5 and x=-4.5.
		PartDefinition bone = head.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(36, 33).addBox(-4.5F, -1.25F, 0.0F, 9.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 17).addBox(-5.5F, -4.25F, -2.0F, 11.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 19).addBox(1.5F, -15.25F, 1.0F, 3.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(24, 49).addBox(-4.5F, -15.25F, 1.0F, 3.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, -2.75F, -1.0F));

		// bone6 and bone11 are the same small part placed at x=+4 and x=-4. The 0.11 inflation
		// draws each one slightly larger than 3x1x2.
		PartDefinition bone6 = bone.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(35, 17).addBox(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)), PartPose.offset(4.0F, -2.25F, 9.0F));

		PartDefinition bone11 = bone.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(35, 17).addBox(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)), PartPose.offset(-4.0F, -2.25F, 9.0F));

		// bone12 and bone13 are 1-unit cubes at x=-4 and x=+4 with z=9.6, 0.6 past bone11 and
		// bone6 at z=9.
		PartDefinition bone12 = bone.addOrReplaceChild("bone12", CubeListBuilder.create().texOffs(39, 21).addBox(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, -1.75F, 9.6F));

		PartDefinition bone13 = bone.addOrReplaceChild("bone13", CubeListBuilder.create().texOffs(39, 21).addBox(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -1.75F, 9.6F));

		// Every texOffs region above must fit inside this 128 by 128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Empty body: every named part keeps its built pose, so the fields are never moved here.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// The call renders bone5 and, recursively, all of its descendants, including the unnamed
		// cube_r parts.
		bone5.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
