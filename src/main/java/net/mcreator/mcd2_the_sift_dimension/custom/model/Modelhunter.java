/*
 * Builds and draws a fixed, unanimated block model for an entity. createBodyLayer lays out a
 * nested tree of parts on a 64 by 64 texture. The constructor walks the baked root down the same
 * tree to keep a handle on each named part. Drawing starts from the outermost part, bone7, and the
 * per-frame pose method does nothing, so the shape on screen is exactly the one built here.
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

public class Modelhunter<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of namespace mcd2_the_sift_dimension, path modelhunter and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelhunter"), "main");
	public final ModelPart bone7;
	public final ModelPart bone8;
	public final ModelPart bone5;
	public final ModelPart bone4;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart head;
	public final ModelPart bone6;

	/**
	 * Each lookup is made on the parent that createBodyLayer gave the part: for example, bone
	 * comes from bone4, not from root. The names and nesting in both methods must therefore change
	 * together. cube_r1 gets no field and is reached only through head.
	 */
	public Modelhunter(ModelPart root) {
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
		// bone7 is the mesh root's only child, so every other part hangs below it and moves with
		// its pose. Apart from cube_r1, it is the only part whose last three pose values are not
		// all zero.
		PartDefinition bone7 = partdefinition.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.5F, 10.0F, 4.0F, 0.0F, -1.5708F, 0.0F));
		PartDefinition bone8 = bone7.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -5.0F));
		bone8.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(20, 35).m_171488_(-4.0F, 0.0F, 0.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The 10×10×10 box at offset (0,0) uses 2×(10+10)=40 columns and 10+10=20 rows of the
		// texture, which is why bone's first box starts at (0,20).
		PartDefinition bone4 = bone8.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -10.0F, -11.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 10.0F));
		// A 10×10×5 block and three 3×12×1 slabs, all slabs sharing offset (0,40). Each box is
		// wrapped in an extra pair of builder calls that bone2 leaves out.
		bone4.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-5.0F, 0.0F, 0.0F, 10.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 40).m_171480_().m_171488_(2.0F, 10.0F, 4.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 40).m_171480_().m_171488_(-5.0F, 10.0F, 4.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 40).m_171480_().m_171488_(-1.5F, 10.0F, 4.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.0F, -10.0F, -1.0F));
		// Same boxes as bone, shifted: the slabs are at y 9.75 on pivot y −9.75 and the block at
		// −0.25. The 0.25 shifts cancel, so the slab tops land at −9.75+9.75 = 0, just as −10+10
		// does in bone.
		bone4.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-5.0F, 9.75F, -5.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 40).m_171488_(2.0F, 9.75F, -5.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 40).m_171488_(-1.5F, 9.75F, -5.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 20).m_171488_(-5.0F, -0.25F, -5.0F, 10.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -9.75F, -11.0F));
		// head has no boxes of its own, so its shape is edited in cube_r1, whose five boxes are
		// turned by −0.7854 in the fifth pose value.
		PartDefinition head = bone4.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -15.0F, -6.0F));
		head.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(34, 38).m_171488_(-6.0F, 2.0F, -6.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(44, 39).m_171488_(-6.0F, -1.0F, -6.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(52, 34).m_171488_(2.0F, 2.0F, 4.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(44, 50).m_171488_(-2.0F, -1.0F, 4.0F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(30, 20).m_171488_(-5.0F, 0.0F, -3.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
		// Same 2×14×2 box and offset (20,35) as bone5, but at pivot z 5 instead of 0, and with the
		// extra builder call pair.
		bone8.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(20, 35).m_171480_().m_171488_(-4.0F, 0.0F, 0.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 5.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The body is empty, so the parts keep the poses from createBodyLayer whatever values are
	 * passed.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone7 gets the call, with all arguments passed on unchanged; every other part was
		// built beneath it.
		bone7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
