/*
 * Builds and draws a small winged body model on a 64 by 64 texture. createBodyLayer makes a part
 * tree with one top part, bone5, that holds the body boxes and four wing holders. Each holder has
 * one rotated child carrying flat wing boxes. The constructor reads that same tree back by name,
 * and the draw method passes only bone5 on.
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

public class Modelsift_fly<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace mcd2_the_sift_dimension, path modelsift_fly and
	 * layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsift_fly"), "main");
	public final ModelPart bone5;
	public final ModelPart bone2;
	public final ModelPart bone;
	public final ModelPart bone3;
	public final ModelPart bone4;

	/**
	 * Names must match those given in createBodyLayer: bone5 is read from root, and the other four
	 * are read from bone5 because they were added under it there.
	 */
	public Modelsift_fly(ModelPart root) {
		this.bone5 = root.m_171324_("bone5");
		this.bone2 = this.bone5.m_171324_("bone2");
		this.bone = this.bone5.m_171324_("bone");
		this.bone3 = this.bone5.m_171324_("bone3");
		this.bone4 = this.bone5.m_171324_("bone4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone5 pivots at y 24, so its 8 by 7 by 9 main box spans y 17 to 24. Two zero-width
		// panels, 8 high and 9 deep, hang below it at x -4 and x 4. Two small boxes reach forward
		// to z -8.
		PartDefinition bone5 = partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 15).m_171488_(4.0F, 0.0F, -4.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 15).m_171488_(-4.0F, 0.0F, -4.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 35).m_171488_(-1.0F, -2.0F, -6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 35).m_171488_(-1.0F, -2.0F, -8.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The left holders pivot on the top left edge of the main box (x -4, y -7). Their wing
		// planes sit in rotated children turned -2.0944 radians, about -120 degrees, about z.
		PartDefinition bone2 = bone5.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, -7.0F, 0.5F));

		bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_()
						.m_171488_(0.0F, 0.0F, -4.5F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 3.0F, 0.0F, 0.0F, -2.0944F));

		PartDefinition bone = bone5.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, -7.0F, 0.5F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_()
						.m_171488_(0.0F, 0.0F, -4.5F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(34, 0).m_171480_().m_171488_(0.0F, 0.0F, 1.5F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.0944F));

		PartDefinition bone3 = bone5.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -7.0F, 0.5F));

		// The right side mirrors the left: boxes run from x -8 to 0 and turn by +2.0944. Child z
		// offsets cancel box z values, so cube_r3's boxes at z 1 and 7 with pivot -5.5 land at
		// -4.5 and 1.5, matching cube_r2.
		bone3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 0).m_171488_(-8.0F, 0.0F, 7.0F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.5F, 0.0F, 0.0F, 2.0944F));

		PartDefinition bone4 = bone5.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -7.0F, 0.5F));

		bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, -2.5F, 0.0F, 0.0F, 2.0944F));

		// All wing planes take their image from the same point, 34, 0.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone5 is passed; the other four parts were built as its children.
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
