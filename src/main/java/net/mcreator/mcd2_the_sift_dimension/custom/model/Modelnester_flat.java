/*
 * Builds and draws a fixed entity model made of 27 box parts named cube0 through cube26. The
 * static createBodyLayer registers each box on the mesh's root with a texture offset, box origin,
 * box size and pivot, then returns the layer. The constructor takes the root part built from that
 * mesh and pulls each part back out into a field by the same name string. The setup hook is empty,
 * and the render hook draws every part in index order with the caller's arguments. Adding or
 * removing a part means changing the field, the constructor lookup, the registration and the
 * render call together, because the name strings are the only link between them.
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

public class Modelnester_flat<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies the layer by namespace mcd2_the_sift_dimension, path modelnester_flat and layer
	 * name main, so any code that registers or looks up this model's layer has to use those same
	 * three values.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelnester_flat"), "main");
	/**
	 * One field per box part, cube0 to cube26, each assigned once in the constructor and public so
	 * other code can reach a part directly.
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
	public final ModelPart cube20;
	public final ModelPart cube21;
	public final ModelPart cube22;
	public final ModelPart cube23;
	public final ModelPart cube24;
	public final ModelPart cube25;
	public final ModelPart cube26;

	/**
	 * Each name string here has to match one registered in createBodyLayer exactly, with the same
	 * index, or a field would hold a different box or the lookup would find none.
	 */
	public Modelnester_flat(ModelPart root) {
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
		this.cube20 = root.m_171324_("cube20");
		this.cube21 = root.m_171324_("cube21");
		this.cube22 = root.m_171324_("cube22");
		this.cube23 = root.m_171324_("cube23");
		this.cube24 = root.m_171324_("cube24");
		this.cube25 = root.m_171324_("cube25");
		this.cube26 = root.m_171324_("cube26");
	}

	/**
	 * Builds a new mesh on each call and reads no instance state, so the result depends only on
	 * the constants below.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// All 27 parts are added directly to this root, so none is nested under another and every
		// pivot is in the root's coordinates.
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Texture offsets step along row 0 by the previous box's strip width, 2*(width+depth):
		// this 8x2x8 box takes 2*(8+8)=32 columns, so cube1 starts at 32. With pivot y 24 and box
		// top -14, the slab spans y 10 to 12, x -12.25 to -4.25 and z 3.9 to 11.9.
		partdefinition.m_171599_("cube0",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, -14.0F, 0.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.75F, 24.0F, 3.9F));
		// Pivot y 25 with box top -13 puts this 1-high slab at y 12 to 13, directly under cube0,
		// over the same x and z range.
		partdefinition.m_171599_("cube1",
				CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-8.5F, -13.0F, 0.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.75F, 25.0F, 3.9F));
		// cube2 through cube9 are small pieces at pivot y 11.5 with box y -1, so each spans y 10.5
		// to 11.5, within cube0's height. Their pivots fall in two groups, around x -3.7 to -4.75
		// and around x -11.25 to -12.3.
		partdefinition.m_171599_("cube2",
				CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.75F, 11.5F, 3.875F));
		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.75F, 11.5F, 3.85F));
		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.725F, 11.5F, 3.875F));
		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(78, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.7F, 11.5F, 4.375F));
		partdefinition.m_171599_("cube6",
				CubeListBuilder.m_171558_().m_171514_(82, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-12.275F, 11.5F, 3.875F));
		partdefinition.m_171599_("cube7",
				CubeListBuilder.m_171558_().m_171514_(86, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-11.25F, 11.5F, 3.85F));
		partdefinition.m_171599_("cube8",
				CubeListBuilder.m_171558_().m_171514_(90, 0).m_171488_(0.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-12.25F, 11.5F, 3.875F));
		partdefinition.m_171599_("cube9",
				CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-12.3F, 11.5F, 4.375F));
		// Pivot y 17 with box y -4 puts this 4-unit cube at y 13 to 17, directly on top of cube13
		// and cube14, whose tops are at y 17. Its 16-column strip at offset 100 pushes cube11 to
		// 116.
		partdefinition.m_171599_("cube10",
				CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 17.0F, 6.0F));
		// cube11 and cube12 are the only parts posed with a rotation: 0.174533 in the first angle
		// slot, which is π/18 to six figures and so about 10 degrees as radians. The box turns
		// about the pivot at y 24, z 8.5, not about its own centre.
		partdefinition.m_171599_("cube11",
				CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(-2.0F, -6.75F, 1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.5F, 24.0F, 8.5F, 0.174533F, 0.0F, 0.0F));
		partdefinition.m_171599_("cube12",
				CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(0.0F, -6.75F, 1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.5F, 24.0F, 8.5F, 0.174533F, 0.0F, 0.0F));
		// cube13 and cube14 are upright 2x7x2 boxes spanning y 17 to 24 and z 5.5 to 7.5. They
		// share their x ranges with cube12 and cube11, -10.5 to -8.5 and -7.5 to -5.5.
		partdefinition.m_171599_("cube13",
				CubeListBuilder.m_171558_().m_171514_(132, 0).m_171488_(0.0F, -7.0F, 0.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.5F, 24.0F, 5.5F));
		partdefinition.m_171599_("cube14",
				CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(-2.0F, -7.0F, 0.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5F, 24.0F, 5.5F));
		// Unlike the other parts, this pose is at the origin, so the box coordinates are its model
		// position: y 13 to 14, one unit under cube1.
		partdefinition.m_171599_("cube15",
				CubeListBuilder.m_171558_().m_171514_(148, 0).m_171488_(-8.5F, 13.0F, 2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// cube16 to cube26 all sit at y 13 to 14, from pivot y 24 plus box y -11. For example,
		// cube16 covers x -6 to -4 (3 + -9) and z 1.5 to 3.5 (-0.5 + 2).
		partdefinition.m_171599_("cube16",
				CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(-9.0F, -11.0F, 2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 24.0F, -0.5F));
		partdefinition.m_171599_("cube17",
				CubeListBuilder.m_171558_().m_171514_(162, 0).m_171488_(7.5F, -11.0F, 2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-19.0F, 24.0F, -0.5F));
		partdefinition.m_171599_("cube18",
				CubeListBuilder.m_171558_().m_171514_(170, 0).m_171488_(-9.0F, -11.0F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 24.0F, 16.75F));
		partdefinition.m_171599_("cube19",
				CubeListBuilder.m_171558_().m_171514_(178, 0).m_171488_(-8.5F, -11.0F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 16.25F));
		partdefinition.m_171599_("cube20",
				CubeListBuilder.m_171558_().m_171514_(184, 0).m_171488_(7.5F, -11.0F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-19.0F, 24.0F, 16.75F));
		partdefinition.m_171599_("cube21",
				CubeListBuilder.m_171558_().m_171514_(192, 0).m_171488_(-4.0F, -11.0F, 7.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.25F));
		partdefinition.m_171599_("cube22",
				CubeListBuilder.m_171558_().m_171514_(198, 0).m_171488_(-4.5F, -11.0F, 7.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, 24.0F, -2.75F));
		partdefinition.m_171599_("cube23",
				CubeListBuilder.m_171558_().m_171514_(206, 0).m_171488_(2.0F, -11.0F, -9.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-16.75F, 24.0F, 19.25F));
		partdefinition.m_171599_("cube24",
				CubeListBuilder.m_171558_().m_171514_(214, 0).m_171488_(2.0F, -11.0F, 7.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-16.75F, 24.0F, -2.75F));
		partdefinition.m_171599_("cube25",
				CubeListBuilder.m_171558_().m_171514_(222, 0).m_171488_(2.0F, -11.0F, 7.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-16.25F, 24.0F, 0.25F));
		partdefinition.m_171599_("cube26",
				CubeListBuilder.m_171558_().m_171514_(228, 0).m_171488_(-4.5F, -11.0F, -9.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, 24.0F, 19.25F));
		// The two numbers set the texture width and height. The width of 256 fits the last strip,
		// cube26 at 228 plus 2*(2+2)=8 columns. The height of 10 is the tallest strip, cube0's
		// depth plus height, 8+2.
		return LayerDefinition.m_171565_(meshdefinition, 256, 10);
	}

	/**
	 * Left empty, so no part is moved from entity state. Each part keeps the pose it was given
	 * when created, unless other code changes it through the public fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * Draws the parts one after another with the same pose stack, light, overlay and colour, so
	 * any transform the caller has pushed applies to all 27 alike. A part left out of this list
	 * would still exist but would not be drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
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
		cube19.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube20.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube21.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube22.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube23.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube24.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube25.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube26.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
