/*
 * Builds and draws a fixed entity model of fifteen boxes, each a direct child of the root part.
 * createBodyLayer describes the boxes, their texture regions and their poses as a mesh. The
 * constructor takes the root baked from that mesh and picks out each box by the same names, so the
 * two name lists must match. The animation hook is empty, so rendering draws the rest pose from
 * createBodyLayer, box by box, with the caller's light, overlay and colour.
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

public class Modelsinger<T extends Entity> extends EntityModel<T> {
	/**
	 * Key made from the mod namespace, the model path and the layer name "main"; the code that
	 * registers createBodyLayer and the code that bakes the root for the constructor have to use
	 * this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsinger"), "main");
	/**
	 * Handles to the baked boxes, kept so the render method can draw each one; they are siblings
	 * under the root, so each has its own pivot and none follows another when posed.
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
	 * Every name looked up here is defined in createBodyLayer, so the root must be baked from that
	 * layer definition or a lookup will not find its part.
	 */
	public Modelsinger(ModelPart root) {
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

	/**
	 * Each box gets a texture offset, then a box origin and size relative to its part's pivot,
	 * then a pose giving the pivot and, for some boxes, a rotation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Example: the box starts 13 above the pivot and is 10 tall, so with the pivot at y 23.5
		// it spans y 10.5 to 20.5 in model space.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -13.0F, -4.5F, 8.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 23.5F, 9.75F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-6.0F, -12.0F, -4.5F, 8.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 13.5F, 9.75F));

		// These two are thin 6 by 7 by 1 plates; cube3 gets the same size from a box origin and
		// pivot that are both different.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(0.5F, -18.0F, 0.0F, 6.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 14.875F, 6.75F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-7.0F, 9.125F, 0.0F, 6.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.25F, -12.225F, 6.75F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(-1.5F, -0.5F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 5.0F, 5.125F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(90, 0).m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 5.0F, 5.125F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, 6.0F, 5.125F));

		// cube7 and cube8 are rotated by the same 0.349066 radians (about 20 degrees) about z,
		// with opposite signs, so they lean as mirror images of each other.
		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-1.5F, -17.5F, -6.25F, 4.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.25F, 35.5F, 10.5F, 0.0F, 0.0F, 0.349066F));

		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(-2.5F, -17.5F, -6.25F, 4.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.25F, 35.75F, 10.5F, 0.0F, 0.0F, -0.349066F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(148, 0).m_171488_(-1.25F, -3.5F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, 40.0F, 7.25F));

		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(164, 0).m_171488_(-2.25F, -3.5F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 40.0F, 7.25F));

		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(180, 0).m_171488_(-2.5F, -7.0F, -3.5F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-20.75F, 35.0F, 9.25F, 0.0F, 0.0F, 0.349066F));

		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(196, 0).m_171488_(-1.0F, -7.0F, -3.5F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.25F, 33.75F, 9.25F, 0.0F, 0.0F, -0.349066F));

		// A 3.141593 radian turn about y is a half turn, which flips the box's x and z around the
		// pivot: x from -9 to 3 becomes -3 to 9, so with pivot x -11 the box covers -14 to -2.
		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(212, 0).m_171488_(-9.0F, -13.0F, -1.75F, 12.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 40.0F, 10.0F, 0.0F, 3.141593F, 0.0F));

		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-9.0F, -10.5F, -1.75F, 12.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 30.5F, 10.0F, 0.0F, 3.141593F, 0.0F));

		// The texture is 256 by 33 because the lowest region is cube14's at v 18, and a 12 by 7 by
		// 8 box in the standard box layout is 8 plus 7 = 15 texels tall, ending at 33.
		return LayerDefinition.m_171565_(meshdefinition, 256, 33);
	}

	/**
	 * Nothing is posed per frame, so every box stays at the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Because every box is a root-level sibling, each one has to be drawn here; a box added to
	 * createBodyLayer but not called here will not show.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube6.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube7.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube8.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube9.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube10.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube11.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube12.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube13.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cube14.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
