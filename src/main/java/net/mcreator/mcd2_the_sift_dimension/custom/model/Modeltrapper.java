/*
 * Defines an entity model as a tree of nested parts: createBodyLayer hangs everything from bone7,
 * with bone8 under it, bone5, bone4 and bone6 under bone8, bone, bone2 and head under bone4, and
 * cube_r1 under head. The constructor walks that tree downwards and keeps eight of the nine parts
 * in final fields, leaving cube_r1 reachable only through head. m_7695_ passes its arguments to
 * bone7 alone, and m_6973_ changes nothing.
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

public class Modeltrapper<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modeltrapper"), "main");
	public final ModelPart bone7;
	public final ModelPart bone8;
	public final ModelPart bone5;
	public final ModelPart bone4;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart head;
	public final ModelPart bone6;

	/**
	 * Order matters: each lookup after the first is made on a field set by an earlier line, so
	 * moving the bone line above the bone4 line would call a method on a still-null field and
	 * throw NullPointerException.
	 */
	public Modeltrapper(ModelPart root) {
		this.bone7 = root.m_171324_("bone7");
		this.bone8 = this.bone7.m_171324_("bone8");
		this.bone5 = this.bone8.m_171324_("bone5");
		this.bone4 = this.bone8.m_171324_("bone4");
		this.bone = this.bone4.m_171324_("bone");
		this.bone2 = this.bone4.m_171324_("bone2");
		this.head = this.bone4.m_171324_("head");
		this.bone6 = this.bone8.m_171324_("bone6");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone7 and bone8 get no boxes chained onto their builders, so they only carry poses for
		// the parts below; bone7 is the only part added to the mesh root.
		PartDefinition bone7 = partdefinition.m_171599_("bone7", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.5F, 10.0F, 4.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone8 = bone7.m_171599_("bone8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -5.0F));

		bone8.m_171599_("bone5",
				CubeListBuilder.m_171558_().m_171514_(20, 35).m_171488_(-4.0F, 0.0F, 0.0F, 2.0F, 14.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition bone4 = bone8.m_171599_("bone4",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -10.0F, -11.0F, 10.0F, 10.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 10.0F));

		bone4.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_()
						.m_171488_(-5.0F, 0.0F, 0.0F, 10.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 40).m_171480_().m_171488_(2.0F, 10.0F, 4.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 40).m_171480_()
						.m_171488_(-5.0F, 10.0F, 4.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 40).m_171480_()
						.m_171488_(-1.5F, 10.0F, 4.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(-3.0F, -10.0F, -1.0F));

		// bone2 builds bone's four box sizes in reverse order without the m_171480_ and
		// m_171555_(false) pair; its box y values are 0.25 less than bone's and its pose y 0.25
		// more, so the sums match: -9.75 + -0.25 = -10 as -10 + 0, and -9.75 + 9.75 = 0 as -10 +
		// 10.
		bone4.m_171599_("bone2",
				CubeListBuilder.m_171558_().m_171514_(0, 40)
						.m_171488_(-5.0F, 9.75F, -5.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 40)
						.m_171488_(2.0F, 9.75F, -5.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 40)
						.m_171488_(-1.5F, 9.75F, -5.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 20)
						.m_171488_(-5.0F, -0.25F, -5.0F, 10.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, -9.75F, -11.0F));

		// head carries no box itself; its three boxes sit on cube_r1, which no field holds, and
		// cube_r1's -0.7854 is half of bone7's -1.5708.
		PartDefinition head = bone4.m_171599_("head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, -15.0F, -6.0F));

		head.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(-7.0F, -2.0F, -5.0F, 2.0F, 5.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(52, 33)
						.m_171488_(1.0F, -2.0F, 5.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(30, 20)
						.m_171488_(-5.0F, 0.0F, -3.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// bone6 repeats bone5's offset (20, 35) and box, adds the m_171480_ and m_171555_(false)
		// pair, and sits at z 5 where bone5 sits at 0.
		bone8.m_171599_("bone6",
				CubeListBuilder.m_171558_().m_171514_(20, 35).m_171480_()
						.m_171488_(-4.0F, 0.0F, 0.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 5.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * Only bone7 is called; every other part is nested beneath it, so no other field appears here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		bone7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
