/*
 * Builds and draws a fixed entity mesh of fifteen cuboids that hang straight from the root, with
 * no grouping. createBodyLayer sets each cube's texture offset, box and pose, and a 256×10 texture
 * size. The constructor looks up each cube on the root part by the same name, and the render
 * method draws all fifteen one after another. The animation hook is empty, so the model adds no
 * motion of its own.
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

public class Modelnester<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelnester"), "main");
	/**
	 * One field for each root-level cube. Because nothing groups them, a new cube must also be
	 * looked up in the constructor and drawn in the render method, or it is never drawn.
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

	/**
	 * Names must match those in createBodyLayer exactly. Every lookup is on the root because every
	 * cube is a direct child of it.
	 */
	public Modelnester(ModelPart root) {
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
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// cube0 and cube1 are the same 7×2×8 slab, 2.5 apart in y. Each uses 2×(7+8)=30 texture
		// columns and 8+2=10 rows, the whole texture height, so cube1 starts at u=30.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -13.5F, 0.0F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.75F, 4.25F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-7.0F, -13.5F, 0.0F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 20.25F, 4.25F));

		// cube2 through cube7 are one unit high and sit at y 9. The z offsets 4.225 and 4.2 put
		// their front faces 0.025 and 0.05 in front of the slabs' front plane at z 4.25.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 9.0F, 4.225F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, 9.0F, 4.2F));

		// Quarter turn, -1.570796 rad or -90 degrees, around y. cube5 takes the opposite +90
		// degree turn at x -12.525 instead of -3.475.
		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.475F, 9.0F, 4.725F, 0.0F, -1.570796F, 0.0F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(0.0F, -1.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.525F, 9.0F, 4.725F, 0.0F, 1.570796F, 0.0F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(78, 0).m_171488_(0.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.5F, 9.0F, 4.225F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 9.0F, 4.2F));

		// cube8 and cube9 are 2×6×1 pieces at the same height and depth. After their offsets,
		// cube8 spans x -10.5 to -8.5 and cube9 spans x -7 to -5.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-1.5F, -6.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, 6.75F, 11.5F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(94, 0).m_171488_(0.0F, -6.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 6.75F, 11.5F));

		// A 4×5×4 block. It uses 2×(4+4)=16 columns, so the next offset moves from 100 to 116.
		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-4.0F, -5.0F, 0.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 16.75F, 6.0F));

		// The box runs from y -8.5 to -0.5, 8 high, so with the y offset of 24 it spans 15.5 to
		// 23.5.
		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(-2.0F, -8.5F, 0.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, 24.0F, 5.5F));

		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(0.0F, -8.5F, 0.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 24.0F, 5.5F));

		// cube13 and cube14 use the same 2×8×2 size and x offsets as cube11 and cube12. They sit
		// at z 9 instead of 5.5 and are tilted 0.261799 rad, 15 degrees, around x.
		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(132, 0).m_171488_(-2.0F, -7.75F, 2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5F, 24.0F, 9.0F, 0.261799F, 0.0F, 0.0F));

		// The last offset: 140 plus 2×(2+2)=8 ends at u=148, inside the 256 width.
		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(0.0F, -7.75F, 2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.5F, 24.0F, 9.0F, 0.261799F, 0.0F, 0.0F));

		// A height of 10 exactly fits the tallest unfolded boxes: depth plus height is 8+2 for
		// cube0 and cube1, and 2+8 for cube11 to cube14. A taller box needs a larger value here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 10);
	}

	/**
	 * Empty. None of its arguments are read, so this model sets no cube pose.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every cube is drawn into the same buffer with the same light, overlay and color, in
		// field order.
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
	}
}
