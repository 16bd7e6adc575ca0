/*
 * Builds an entity model of eighteen boxes that never moves. createBodyLayer describes each box
 * and its fixed pose under a name from "cube0" to "cube17". The constructor takes a root ModelPart
 * and pulls out one child per name into a final field, so it needs a root built from this same
 * layer, since it asks for every name. m_7695_ passes the caller's pose stack, vertex consumer,
 * light, overlay and colour on to all eighteen parts. m_6973_ leaves the parts untouched, so the
 * poses set in createBodyLayer are the ones every render uses.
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

public class Modelsculk_slasher<T extends Entity> extends EntityModel<T> {
	/**
	 * Public constant key made of the "mcd2_the_sift_dimension" namespace, the
	 * "modelsculk_slasher" path and the "main" layer name; nothing inside this class reads it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsculk_slasher"), "main");
	/**
	 * Each of the eighteen parts is final and set once in the constructor; being public, any part
	 * can be reached directly, and m_7695_ renders them in field order from cube0 to cube17.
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

	/**
	 * Calls m_171324_ on root with the exact strings that createBodyLayer passes to m_171599_;
	 * renaming a part in one method but not the other leaves that name unmatched.
	 */
	public Modelsculk_slasher(ModelPart root) {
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
	}

	/**
	 * Builds the layer anew on each call: one root part from meshdefinition, eighteen children
	 * added to it, each holding a single box with its own pose, then the mesh is wrapped with the
	 * two sizes 256 and 12.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each call passes a name, a builder with one integer pair and one box (three start
		// coordinates, three sizes, zero deformation), and a pose of three offsets plus three
		// angles; cube0, cube1, cube3, cube5, cube6 and cube7 all share the angle triple 0.086524,
		// 0.011376, -0.130407, so they tilt together.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -4.5F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.75F, 9.0F, 5.75F, 0.086524F, 0.011376F, -0.130407F));

		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-1.0F, -1.5F, 0.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 6.75F, 6.5F, 0.086524F, 0.011376F, -0.130407F));

		// cube2 and cube4 share the different angle triple 1.701696, 1.48353, 1.570796 and sit
		// near x -9.5 and z 10 to 11, apart from the tilted group.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-1.0F, -1.5F, 0.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.5F, 6.75F, 10.0F, 1.701696F, 1.48353F, 1.570796F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-1.5F, -1.5F, 0.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 6.55F, 6.75F, 0.086524F, 0.011376F, -0.130407F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.5F, -1.5F, 0.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.475F, 6.65F, 11.0F, 1.701696F, 1.48353F, 1.570796F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-1.5F, -0.5F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 6.5F, 5.475F, 0.086524F, 0.011376F, -0.130407F));

		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.75F, 6.7F, 6.625F, 0.086524F, 0.011376F, -0.130407F));

		// The integer pairs step along one row: each first value is the previous one plus 2*(third
		// size + first size) of the previous box, e.g. cube6 with sizes 1, 1, 2 moves 58 to
		// 58+2*(2+1)=64, and cube7 with sizes 6, 6, 6 moves 64 to 64+24=88; the second value stays
		// 0 throughout.
		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-5.5F, -6.0F, 0.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.25F, 15.0F, 5.25F, 0.086524F, 0.011376F, -0.130407F));

		// cube8 and cube9 are the same 1 by 9 by 1 box with the same angles, turned only about the
		// second axis by -0.785398, and offset from each other by exactly -1 in x and +1 in z.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-1.0F, -9.0F, 0.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7929F, 24.0F, 7.5F, 0.0F, -0.785398F, 0.0F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(-1.0F, -9.0F, 0.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.7929F, 24.0F, 8.5F, 0.0F, -0.785398F, 0.0F));

		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(-4.5F, -5.5F, 0.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 14.0F, 2.25F, 0.0F, 0.0F, -0.087266F));

		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-4.5F, -5.5F, 0.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.0F, 14.0F, 6.25F, 1.570796F, 1.48353F, 1.570796F));

		// cube12 to cube14 reuse one box and one angle triple; only their offsets change, stepping
		// x by 1.425 and then 1.45 while lowering y by 0.125 each time.
		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(120, 0).m_171488_(-8.0F, -10.5F, 1.75F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.043467F, -0.003802F, -0.087184F));

		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(-8.0F, -10.5F, 1.75F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.425F, 23.875F, 0.0F, -0.043467F, -0.003802F, -0.087184F));

		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-8.0F, -10.5F, 1.75F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.875F, 23.75F, 0.0F, -0.043467F, -0.003802F, -0.087184F));

		// cube15 to cube17 share the angles 1.570796, -1.48353, -1.570796; cube17 alone starts its
		// box at -11.25 and 2.0 instead of -10.5 and 1.75.
		partdefinition.m_171599_("cube15", CubeListBuilder.m_171558_().m_171514_(132, 0).m_171488_(-8.0F, -10.5F, 1.75F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.125F, 23.475F, 18.65F, 1.570796F, -1.48353F, -1.570796F));

		partdefinition.m_171599_("cube16", CubeListBuilder.m_171558_().m_171514_(136, 0).m_171488_(-8.0F, -10.5F, 1.75F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.225F, 23.6F, 17.15F, 1.570796F, -1.48353F, -1.570796F));

		partdefinition.m_171599_("cube17", CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(-8.0F, -11.25F, 2.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 24.45F, 15.75F, 1.570796F, -1.48353F, -1.570796F));

		// 256 and 12 fit the row laid out above: the last box, cube17 at 140 with sizes 1, 5, 1,
		// ends at 140+2*(1+1)=144, within 256, and 12 equals the largest third-plus-second size,
		// 6+6 from cube7.
		return LayerDefinition.m_171565_(meshdefinition, 256, 12);
	}

	/**
	 * Ignores the entity and all five float arguments and changes no part, so the model looks the
	 * same whatever the entity is doing.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	/**
	 * Hands the identical eight arguments to m_104306_ on each part in turn; a part left out of
	 * this list would still be built and looked up but would never be passed these values.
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
		cube16.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube17.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
