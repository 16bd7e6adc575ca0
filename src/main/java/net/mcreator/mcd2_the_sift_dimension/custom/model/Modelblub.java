/*
 * Builds and draws a fixed ten-part box model for an entity. createBodyLayer defines the parts,
 * each with a box, a texture offset and a position, on a 256 by 17 texture. The constructor takes
 * a root ModelPart and stores each part it finds under the names createBodyLayer used. Nothing
 * here moves a part between frames, and the render override draws all ten with the caller's pose
 * stack, buffer, light, overlay and color.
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

public class Modelblub<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of namespace mcd2_the_sift_dimension, path modelblub and layer name main;
	 * code that registers createBodyLayer's result and code that supplies the constructor's root
	 * must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelblub"), "main");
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

	/**
	 * Each string must match a part name given in createBodyLayer, so renaming a part means
	 * changing both places.
	 */
	public Modelblub(ModelPart root) {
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
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Each part's first integer is the previous part's first integer plus twice the sum of
		// that part's fourth and sixth floats. cube0 gives 0+2×(10+10)=40 for cube1, cube1 gives
		// 40+2×(3+1)=48 for cube2, and cube5 gives 68+2×(1+2)=74 for cube6. Resizing one box means
		// shifting every later offset.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -7.0F, 0.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 22.0F, 3.0F));
		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-3.0F, -4.0F, 0.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 15.0F, 4.0F));
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-3.0F, -4.0F, 0.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, 15.0F, 4.0F));
		// cube3 to cube5 end their position with 2.975, not cube0's 3.0, so their boxes, which
		// start at 0 on that axis, do not begin in cube0's plane.
		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F,
						20.0F, 2.975F));
		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F,
						20.0F, 2.975F));
		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F,
						21.0F, 2.975F));
		partdefinition.m_171599_("cube6",
				CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F,
						24.0F, 3.0F));
		partdefinition.m_171599_("cube7",
				CubeListBuilder.m_171558_().m_171514_(82, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F,
						24.0F, 3.0F));
		partdefinition.m_171599_("cube8",
				CubeListBuilder.m_171558_().m_171514_(90, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F,
						24.0F, 11.0F));
		partdefinition.m_171599_("cube9",
				CubeListBuilder.m_171558_().m_171514_(98, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F,
						24.0F, 11.0F));
		// The 17 equals cube0's fifth plus sixth float, 7+10, which is the largest such sum in the
		// single row of offsets. The row ends at 98+8=106 after cube9, inside the width of 256.
		return LayerDefinition.m_171565_(meshdefinition, 256, 17);
	}

	/**
	 * Empty override, so the parts keep the layout createBodyLayer gave them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Parts are drawn in field order with identical arguments. A part added to createBodyLayer and
	 * the constructor is drawn only once it is also called here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.cube0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
