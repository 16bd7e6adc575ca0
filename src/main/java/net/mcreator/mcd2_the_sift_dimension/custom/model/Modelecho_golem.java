/*
 * Builds and draws a fixed thirteen-part box model for an entity. createBodyLayer lays out the
 * parts' boxes, positions and texture offsets in two rows of a 256 by 56 texture. The constructor
 * takes a root ModelPart and keeps each part found under those same names. The per-frame override
 * is empty, so nothing here moves a part, and the render override draws all thirteen in field
 * order with the caller's pose stack, buffer, light, overlay and color.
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

public class Modelecho_golem<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of namespace mcd2_the_sift_dimension, path modelecho_golem and layer name
	 * main; registering createBodyLayer and building the constructor's root must both use it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelecho_golem"), "main");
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

	/**
	 * Each string must match a name given in createBodyLayer, from cube0 through cube12, so a
	 * renamed part has to be changed in both places.
	 */
	public Modelecho_golem(ModelPart root) {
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
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Row-zero offsets step by twice the previous part's fourth plus sixth float. cube0 gives
		// 0+2×(5+7)=24 for cube1, and cube4 gives 84+2×(14+14)=140 for cube5. cube8's strip ends
		// at 232+2×(5+6)=254, just inside the width of 256, so this row has no room for a wider
		// part.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, 2.0F, -2.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 22.0F, 7.25F));
		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-26.5F, 6.0F, -2.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 14.0F, 7.25F));
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(1.0F, 2.0F, -2.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-23.0F, 22.0F, 7.25F));
		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(22.5F, 6.0F, -2.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-20.5F, 14.0F, 7.25F));
		// cube4 and cube6 share the sizes 14, 10, 14, and their fifth plus sixth float, 10+14=24,
		// is the largest in row zero. That is why the second row starts at 24.
		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(-21.0F, -3.0F, -6.0F, 14.0F, 10.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 24.0F, 7.0F));
		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(-16.0F, -8.0F, 5.75F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 23.75F, -7.75F));
		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(-20.0F, -16.0F, -8.0F, 14.0F, 10.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 27.0F, 9.0F));
		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(210, 0).m_171488_(-14.0F, 7.0F, -2.75F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 24.0F, 8.75F));
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(232, 0).m_171488_(-21.0F, 7.0F, -2.75F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 24.0F, 8.75F));
		// Second-row offsets follow the same stepping. cube9 gives 0+2×(16+16)=64 for cube10,
		// cube10 gives 64+2×(16+16)=128 for cube11, and cube11 gives 128+2×(16+3)=166 for cube12.
		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-16.0F, -32.0F, 0.25F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, -0.25F));
		// cube10 and cube11 use a zero position, so only their box corners set where they sit,
		// unlike the other parts, which carry non-zero positions.
		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(64, 24).m_171488_(-16.0F, 8.0F, 0.0F, 16.0F, 3.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(128, 24).m_171488_(0.0F, 2.0F, 0.0F, 3.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(166, 24).m_171488_(-3.0F, -22.0F, 0.0F, 3.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-16.0F, 24.0F, 0.0F));
		// The 56 is the second row's start of 24 plus cube9's fifth and sixth floats, 16+16, the
		// tallest strip in that row.
		return LayerDefinition.m_171565_(meshdefinition, 256, 56);
	}

	/**
	 * Empty override, so every part keeps the layout createBodyLayer gave it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws all thirteen parts in field order with identical arguments. A new part shows up only
	 * after it is added to createBodyLayer, to the constructor and to this list.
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
		this.cube10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.cube12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
