/*
 * Builds and draws an unanimated entity model made of sixteen boxes. createBodyLayer defines each
 * box by name with a texture offset, size and pose, and passes 256 and 14 with the mesh to
 * m_171565_. The constructor fetches those same named parts from the root, and m_7695_ draws them
 * with the caller's pose stack, light, overlay and color. Adding a box therefore takes a field, a
 * lookup, a definition and a draw call, all under one name.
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

public class Modelbaby_sifter<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelbaby_sifter"), "main");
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
	/**
	 * Each string passed to m_171324_ must match a name given to m_171599_ in createBodyLayer
	 * character for character.
	 */
	public Modelbaby_sifter(ModelPart root) {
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
	}
	public static LayerDefinition createBodyLayer() {
		// Texture offsets run along one row. Each m_171514_ x value equals the previous one plus
		// twice the sum of the first and third of the previous cube's last three m_171488_ values.
		// cube0's 10, 4, 10 gives 0 + 40 = 40, and cube2's 3, 1, 1 gives 80 + 8 = 88. The last
		// cube ends at 176 + 12 = 188, within 256, and the largest depth plus height, cube0's 10 +
		// 4, equals the 14 passed at the end.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// With its pose added, cube0 spans x -13 to -3 and y 16 to 20, and cube1 sits directly on
		// top at y 12 to 16. Every left and right pair below is mirrored about x = -8.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -4.0F, 0.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-3.0F, 20.0F, 3.0F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-10.0F, -4.0F, 0.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-3.0F, 16.0F, 3.0F));

		// cube2 (x -6 to -3) and cube5 (x -13 to -10) start at z 2.975, 0.025 in front of the
		// body's z 3. cube4 and cube7, at z 2.95, lie another 0.025 further out, so they sit in
		// front of the faces they cover.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-3.0F, -1.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-3.0F, 15.0F, 2.975F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-2.975F, 15.0F, 2.975F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-4.0F, 15.0F, 2.95F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(0.0F, -1.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-13.0F, 15.0F, 2.975F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(104, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-13.025F, 15.0F, 2.975F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-12.0F, 15.0F, 2.95F));

		// cube9 and cube10 start at z 13, exactly the body's back face (3 + 10), while cube8 and
		// cube11 start at z 11, inside the body.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-1.0F, 12.0F, 11.0F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(118, 0).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, 12.0F, 13.0F));

		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(126, 0).m_171488_(0.0F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-16.0F, 12.0F, 13.0F));

		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(134, 0).m_171488_(0.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-15.0F, 12.0F, 11.0F));

		// cube12 and cube13 span y 19 to 24, overlapping the body's lowest unit at y 19 to 20.
		// cube14 and cube15 sit further back (pose z 8.75 against 4.75) and add the 0.1309 value
		// in a six-value m_171423_ pose.
		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(-3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-4.0F, 24.0F, 4.75F));

		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(152, 0).m_171488_(0.0F, -5.0F, 0.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-12.0F, 24.0F, 4.75F));

		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(164, 0).m_171488_(-3.0F, -4.75F, 1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-4.0F, 24.0F, 8.75F, 0.1309F, 0.0F, 0.0F));

		partdefinition.m_171599_("cube15", CubeListBuilder.m_171558_().m_171514_(176, 0).m_171488_(0.0F, -4.75F, 1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-12.0F, 24.0F, 8.75F, 0.1309F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 14);
	}

	/**
	 * Left empty, so this class never moves a part from the pose set in createBodyLayer, whatever
	 * the entity or arguments.
	 */
	@Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws the sixteen parts in field order with identical arguments; a part left out here is
	 * built but never drawn by this method.
	 */
	@Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
	}

}
