/*
 * Builds the sculk jaw's geometry and wraps its root part so the renderer can pose it. The layer
 * definition nests two mirrored rows of three flat teeth under group and group10. Each frame the
 * renderer resets the parts, animates them and then calls draw.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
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

public class SculkJawModel extends HierarchicalModel<Entity> {

	/**
	 * The renderer looks up the baked root by this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mcd2_the_sift_dimension", "sculk_jaw"), "main");
	private final ModelPart root;

	public SculkJawModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition group = root.m_171599_("group", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0F, 8.0F, -5.1F));
		PartDefinition group10 = group.m_171599_("group10", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Both rows line their teeth up at the same depths. For group8, z 5 plus offsets -4, 4.1
		// and 0.1 gives 1, 9.1 and 5.1. For group9, z 5.0667 plus -4.0667, 4.0333 and 0.0333 gives
		// the same three.
		PartDefinition group8 = group10.m_171599_("group8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.0F, 0.0F, 5.0F));
		tooth(group8, "group7", 7, 11, -3.0F, PartPose.m_171419_(-1.0F, 0.0F, -4.0F));
		tooth(group8, "group4", 7, 3, -3.0F, PartPose.m_171419_(-1.0F, 0.0F, 4.1F));
		tooth(group8, "group2", 8, 7, -3.0F, PartPose.m_171419_(0.0F, 0.0F, 0.1F));

		// group9 sits 10 units left of group8, and its teeth extend toward +x, so the rows face
		// each other. In group10 space, group7 spans x -3..0 and group6 spans -8..-5.
		PartDefinition group9 = group10.m_171599_("group9", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-9.0F, 0.0F, 5.0667F));
		tooth(group9, "group6", 2, 11, 0.0F, PartPose.m_171419_(1.0F, 0.0F, -4.0667F));
		tooth(group9, "group5", 2, 3, 0.0F, PartPose.m_171419_(1.0F, 0.0F, 4.0333F));
		tooth(group9, "group3", 1, 7, 0.0F, PartPose.m_171419_(0.0F, 0.0F, 0.0333F));

		// Tooth UVs index a 16 by 16 texture.
		return LayerDefinition.m_171565_(mesh, 16, 16);
	}

	/**
	 * Adds one child holding a 3 by 0 by 2 box, which is a flat plate. anchor is its minimum x, so
	 * -3 reaches back to the pivot and 0 reaches forward from it.
	 */
	private static void tooth(PartDefinition parent, String name, int u, int v, float anchor, PartPose pose) {
		parent.m_171599_(name, CubeListBuilder.m_171558_().m_171514_(u, v)
				.m_171488_(anchor, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), pose);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Animation is driven by the renderer; nothing to do here.
	}

	/**
	 * Draws the hierarchy in whatever pose the renderer just applied.
	 */
	public void draw(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		root.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
