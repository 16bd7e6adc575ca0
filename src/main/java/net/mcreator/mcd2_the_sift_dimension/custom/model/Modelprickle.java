/*
 * Builds a fixed model of seventeen separate boxes with no animation. createBodyLayer adds parts
 * cube0 to cube16 directly to the mesh root, each with its own box, m_171514_ pair and pose. The
 * constructor then takes the built root and fetches each part by the same name string, so the
 * names in both methods must agree. Rendering submits every stored part in turn with the caller's
 * pose stack, buffer, light, overlay and colour, and the per-frame pose hook leaves every part
 * where createBodyLayer placed it.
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

public class Modelprickle<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelprickle"), "main");
	/**
	 * Each of these seventeen parts sits directly under the root and none is a child of another,
	 * so each one is positioned, and must be drawn, on its own.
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

	public Modelprickle(ModelPart root) {
		// Every lookup is made on root because createBodyLayer adds all seventeen parts to the
		// mesh root; a string here that differs from the one used there would not match a defined
		// part.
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
	}

	/**
	 * The shape is mirrored about x = -8 rather than 0: cube0 pivots at -6 with a box from -4 to
	 * 0, so it spans -10 to -6, and cube1 pivots at -4.5 with a box from -7 to 0, so it spans
	 * -11.5 to -4.5; both are centred on -8.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("cube0",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -3.0F, 0.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 24.0F, 1.2633F));
		partdefinition.m_171599_("cube1",
				CubeListBuilder.m_171558_().m_171514_(12, 0).m_171488_(-7.0F, -7.0F, 0.0F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 24.0F, 2.7633F));
		// cube2 and cube3 are a mirrored pair: cube2 spans x -6 to -5 and cube3 spans -11 to -10,
		// the same distance either side of -8.
		partdefinition.m_171599_("cube2",
				CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, 24.0F, 2.7383F));
		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 24.0F, 2.7383F));
		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.0F, 24.0F, 1.2383F));
		// cube5 and cube6 pivot at y 17, the top of cube1 (24 minus its height of 7), and their
		// boxes run from there to 12, covering x -6.5 to -4.5 and -11.5 to -9.5.
		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 17.0F, 2.7633F));
		partdefinition.m_171599_("cube6",
				CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(0.0F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-11.5F, 17.0F, 2.7633F));
		// 0.261799 is π/12, 15 degrees in radians; cube7 and cube8 take opposite signs so the pair
		// stays mirrored about x = -8 after rotation. A pivot y of 23.975 with a box one unit high
		// spans 23.975 to 24.975, the same band used by cube9 to cube16.
		partdefinition.m_171599_("cube7",
				CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(0.0F, 0.0F, -2.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, 23.975F, 4.2633F, 0.0F, 0.261799F, 0.0F));
		partdefinition.m_171599_("cube8",
				CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(-3.0F, 0.0F, -2.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-11.0F, 23.975F, 4.2633F, 0.0F, -0.261799F, 0.0F));
		// cube9 to cube12 carry no rotation; their z pivots of 7.2633 and 10.2633 continue the
		// steps of 3 that start with cube7 at 4.2633 and end with cube13 at 13.2633.
		partdefinition.m_171599_("cube9",
				CubeListBuilder.m_171558_().m_171514_(94, 0).m_171488_(0.0F, 0.0F, -2.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.75F, 23.975F, 7.2633F));
		partdefinition.m_171599_("cube10",
				CubeListBuilder.m_171558_().m_171514_(102, 0).m_171488_(-3.0F, 0.0F, -2.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-11.25F, 23.975F, 7.2633F));
		partdefinition.m_171599_("cube11",
				CubeListBuilder.m_171558_().m_171514_(110, 0).m_171488_(-1.0F, 0.0F, -2.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.75F, 23.975F, 10.2633F));
		partdefinition.m_171599_("cube12",
				CubeListBuilder.m_171558_().m_171514_(122, 0).m_171488_(-3.0F, 0.0F, -2.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-12.25F, 23.975F, 10.2633F));
		// cube13 and cube14 reuse the ±0.261799 angle, but with the signs swapped relative to
		// cube7 and cube8 on the same side: cube13, on the -3.75 side, takes the negative angle.
		partdefinition.m_171599_("cube13",
				CubeListBuilder.m_171558_().m_171514_(134, 0).m_171488_(-1.75F, 0.0F, -1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.75F, 23.975F, 13.2633F, 0.0F, -0.261799F, 0.0F));
		partdefinition.m_171599_("cube14",
				CubeListBuilder.m_171558_().m_171514_(144, 0).m_171488_(-2.25F, 0.0F, -1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-12.25F, 23.975F, 13.2633F, 0.0F, 0.261799F, 0.0F));
		// 1.178097 is 3π/8, 67.5 degrees; a pivot y of 24.975 with a box from -1 to 0 puts this
		// pair in the same 23.975 to 24.975 band as the parts before it.
		partdefinition.m_171599_("cube15",
				CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(0.75F, -1.0F, 1.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.75F, 24.975F, 12.0133F, 0.0F, -1.178097F, 0.0F));
		partdefinition.m_171599_("cube16",
				CubeListBuilder.m_171558_().m_171514_(162, 0).m_171488_(-3.75F, -1.0F, 1.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-11.25F, 24.975F, 12.0133F, 0.0F, 1.178097F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 18);
	}

	/**
	 * The body is empty, so limb swing, age and head angles have no effect and every part keeps
	 * the pose that createBodyLayer gave it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Because no part is nested under another, a part left off this list would not be drawn by
	 * this method.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube2.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube6.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube7.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube8.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube9.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube10.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube11.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube12.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube13.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube14.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube15.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		cube16.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
