/*
 * Builds a ten-box entity model with no motion. createBodyLayer defines boxes "cube0" to "cube9"
 * with fixed poses in a 256 by 33 layer. The constructor pulls each name from a given root into a
 * final field. m_7695_ forwards the render arguments to all ten, and m_6973_ changes nothing, so
 * the defined poses are always the ones drawn.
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

public class Modelsculk_squisher<T extends Entity> extends EntityModel<T> {
	/**
	 * Constant key with namespace "mcd2_the_sift_dimension", path "modelsculk_squisher" and layer
	 * name "main"; nothing inside this class reads it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelsculk_squisher"), "main");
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
	 * Every name asked for here must match one given in createBodyLayer, since both methods spell
	 * the ten strings out separately.
	 */
	public Modelsculk_squisher(ModelPart root) {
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

	/**
	 * cube0 to cube4 use the pose overload with three offsets and no angle triple, while cube5 to
	 * cube9 add three angles each.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// cube0 is by far the largest box at 16 by 17 by 16, and its sizes set the layer height:
		// 16+17 = 33, the second number passed at the end.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.0F, -17.0F, 0.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, 19.0F, 0.0F));

		// The integer pair advances by 2*(third size + first size) of the previous box, e.g.
		// 0+2*(16+16)=64 after cube0, then 64+2*(9+9)=100 after cube1, so the ten boxes sit side
		// by side on one row.
		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-9.0F, -8.0F, 0.0F, 9.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-3.5F, 2.0F, 3.5F));

		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-3.0F, -1.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-7.5F, -3.0F, 3.475F));

		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-12.55F, -3.0F, 5.475F));

		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(-3.0F, -2.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(-0.5F, -3.0F, 3.5F));

		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(126, 0).m_171488_(0.0F, -2.0F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-12.5F, -3.0F, 15.5F, 0.0F, 1.570796F, 0.0F));

		// cube6 and cube8 share the angles 0.349066, 0.436332, 0, and cube7 and cube9 share
		// 0.632834, 1.019127, 0.710976, so each pair tilts as one.
		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(136, 0).m_171488_(-6.0F, -5.0F, 0.0F, 6.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(6.0F, 8.0F, 3.5F, 0.349066F, 0.436332F, 0.0F));

		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(-6.0F, -5.0F, 0.0F, 6.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-13.5F, 8.0F, 17.0F, 0.632834F, 1.019127F, 0.710976F));

		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(172, 0).m_171488_(-3.0F, -2.0F, -5.0F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(8.675F, 4.825F, 2.15F, 0.349066F, 0.436332F, 0.0F));

		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(192, 0).m_171488_(0.0F, -2.0F, -5.0F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-15.75F, 2.075F, 24.15F, 0.632834F, 1.019127F, 0.710976F));

		// The row ends at 192+2*(7+3)=212 after cube9, inside the width 256, and 33 covers the
		// tallest box, cube0.
		return LayerDefinition.m_171565_(meshdefinition, 256, 33);
	}

	/**
	 * Uses none of its arguments, so nothing about the entity changes the model between renders.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	/**
	 * Forwards the same eight arguments to m_104306_ on cube0 through cube9 in field order; a part
	 * not listed here is never passed them.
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
	}
}
