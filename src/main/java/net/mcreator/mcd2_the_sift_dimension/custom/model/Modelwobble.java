/*
 * Builds a fixed model of nine boxes for an entity. createBodyLayer places each box under the mesh
 * root with its own texture position and pose. The constructor then takes the built parts back out
 * by name into fields, and the render override draws all nine with the caller's light, overlay and
 * colour. LAYER_LOCATION is the key that ties the layer definition to the ModelPart the
 * constructor receives. The callback that receives limb swing, age and head angles has an empty
 * body, so each box keeps the pose it was given when the layer was built.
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

public class Modelwobble<T extends Entity> extends EntityModel<T> {
	/**
	 * The ModelPart baked for this key must come from createBodyLayer, or the constructor's name
	 * lookups will not find the nine parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelwobble"), "main");
	/**
	 * There is one public final field per box. Each is set once in the constructor and read by the
	 * render override, so other code can reach a part but cannot replace it.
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

	/**
	 * The nine keys match the names given to the parts in createBodyLayer, so renaming or dropping
	 * a part there needs the same change here.
	 */
	public Modelwobble(ModelPart root) {
		this.cube0 = root.m_171324_("cube0");
		this.cube1 = root.m_171324_("cube1");
		this.cube2 = root.m_171324_("cube2");
		this.cube3 = root.m_171324_("cube3");
		this.cube4 = root.m_171324_("cube4");
		this.cube5 = root.m_171324_("cube5");
		this.cube6 = root.m_171324_("cube6");
		this.cube7 = root.m_171324_("cube7");
		this.cube8 = root.m_171324_("cube8");
	}

	/**
	 * Every box is added directly under the mesh root and none is nested, so each pose places its
	 * box relative to the model origin and not to another box. Each box uses
	 * CubeDeformation(0.0F), so none is grown past the size listed.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition cube0 = partdefinition
				.m_171599_(
						"cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -12.0F, 0.0F, 12.0F,
								12.0F, 12.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-2.0F, 24.0F, 2.0F));
		// cube1 is the only box tilted on two axes, with equal and opposite values of -0.087266
		// and 0.087266. Read as radians, that is about 5 degrees each way.
		PartDefinition cube1 = partdefinition
				.m_171599_("cube1",
						CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-6.0F, -8.0F, -1.0F, 6.0F, 8.0F, 6.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(-5.0F, 19.0F, 1.0F, -0.087266F, 0.0F, 0.087266F));
		PartDefinition cube2 = partdefinition
				.m_171599_("cube2",
						CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-12.0F, -1.0F, 0.0F, 12.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171419_(-2.0F, 18.0F, 1.975F));
		PartDefinition cube3 = partdefinition
				.m_171599_("cube3",
						CubeListBuilder.m_171558_().m_171514_(98, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171419_(-1.975F, 18.0F, 1.975F));
		// cube3 and cube4 repeat the same box and differ only in pose x: -1.975 and -14.025, whose
		// midpoint is -8.0. cube5 and cube6 form the same kind of pair at z 8.975.
		PartDefinition cube4 = partdefinition
				.m_171599_("cube4",
						CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171419_(-14.025F, 18.0F, 1.975F));
		PartDefinition cube5 = partdefinition
				.m_171599_("cube5",
						CubeListBuilder.m_171558_().m_171514_(118, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171419_(-1.975F, 17.0F, 8.975F));
		PartDefinition cube6 = partdefinition
				.m_171599_("cube6",
						CubeListBuilder.m_171558_().m_171514_(124, 0).m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171419_(-14.025F, 17.0F, 8.975F));
		// cube7 and cube8 share pose y, pose z and the 0.1309 tilt, about 7.5 degrees as radians.
		// Their x values of 2.0 and -18.0 also average to -8.0, though cube7's box starts at -4.0
		// on x where cube8's starts at 0.0.
		PartDefinition cube7 = partdefinition
				.m_171599_("cube7",
						CubeListBuilder.m_171558_().m_171514_(130, 0).m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(2.0F, 24.0F, 6.0F, 0.1309F, 0.0F, 0.0F));
		PartDefinition cube8 = partdefinition
				.m_171599_("cube8",
						CubeListBuilder.m_171558_().m_171514_(146, 0).m_171488_(0.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(-18.0F, 24.0F, 6.0F, 0.1309F, 0.0F, 0.0F));
		// Across the builders above, the first integer of the first call rises from 0 to 146 and
		// the second is always 0, so all of them fall within the 256 and 24 passed here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 24);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * Draws the nine parts in field order with the same light, overlay and colour arguments, so
	 * any tint or alpha from the caller reaches every box equally. A part added in createBodyLayer
	 * is not drawn unless a call is added here as well.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
