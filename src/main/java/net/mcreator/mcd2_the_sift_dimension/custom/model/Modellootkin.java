/*
 * Builds and draws a static model of twenty-four boxes, each a direct child of the mesh root with
 * a pivot and no rotation. createBodyLayer places every box and packs its texture offset into one
 * row of a 256 by 15 texture. The constructor fetches each part back by the same name, and the
 * render method hands the same arguments to each part in turn. The pose method is empty, so
 * nothing moves.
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

public class Modellootkin<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of namespace mcd2_the_sift_dimension, path modellootkin and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modellootkin"), "main");
	/**
	 * One field per part, named as in createBodyLayer; no part has children, so these fields are
	 * the whole model.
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
	public final ModelPart cube18;
	public final ModelPart cube19;
	public final ModelPart cube20;
	public final ModelPart cube21;
	public final ModelPart cube22;
	public final ModelPart cube23;

	/**
	 * Every lookup is made on root because createBodyLayer adds every part there. A part added
	 * there without a field here and a line in the render method is not drawn by it.
	 */
	public Modellootkin(ModelPart root) {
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
		this.cube18 = root.m_171324_("cube18");
		this.cube19 = root.m_171324_("cube19");
		this.cube20 = root.m_171324_("cube20");
		this.cube21 = root.m_171324_("cube21");
		this.cube22 = root.m_171324_("cube22");
		this.cube23 = root.m_171324_("cube23");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Offsets advance by the columns the previous box uses. cube0 is 9×7×8, so it spans
		// 2×(9+8)=34 columns and 8+7=15 rows; cube1 therefore starts at 34, and those 15 rows fill
		// the texture height. With pivot (−3.5,22,4), cube0 covers x −12.5 to −3.5, y 14 to 21 and
		// z 1 to 9.
		partdefinition.m_171599_("cube0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.0F, -8.0F, -3.0F, 9.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 22.0F, 4.0F));
		// cube1 shares cube0's pivot. Its 7×5×6 box uses 2×(7+6)=26 columns, so cube2 starts at
		// 34+26=60. Its z range of 5 to 11 plus 4 sits at 9 to 15, just behind cube0.
		partdefinition.m_171599_("cube1", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-8.0F, -6.0F, 5.0F, 7.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 22.0F, 4.0F));
		// cube2 to cube7 are six 2×4×2 boxes in two rows. Box x −6 on pivot −1 gives x −7 to −5,
		// and box x 4 on pivot −15 gives −11 to −9, mirror images about x −8, which is cube0's
		// centre.
		partdefinition.m_171599_("cube2", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-6.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 24.0F, 3.0F));
		// Pivot y 24 with box y −4 to 0 puts these boxes at y 20 to 24, overlapping cube0's bottom
		// at 21 by one unit. Pivot z steps through 3, 6 and 9 for each row.
		partdefinition.m_171599_("cube3", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(4.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 24.0F, 3.0F));
		partdefinition.m_171599_("cube4", CubeListBuilder.m_171558_().m_171514_(76, 0).m_171488_(-6.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 24.0F, 6.0F));
		partdefinition.m_171599_("cube5", CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(4.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 24.0F, 6.0F));
		partdefinition.m_171599_("cube6", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(4.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 24.0F, 9.0F));
		partdefinition.m_171599_("cube7", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171488_(-6.0F, -4.0F, 2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 24.0F, 9.0F));
		// cube8 to cube12 use pivot z 0.975, 0.975, 0.95, 0.925 and 0.95 with box z 0 to 1. Their
		// faces therefore sit at slightly different depths from each other and from the pieces at
		// z 1.
		partdefinition.m_171599_("cube8", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 21.0F, 0.975F));
		partdefinition.m_171599_("cube9", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171488_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 20.0F, 0.975F));
		partdefinition.m_171599_("cube10", CubeListBuilder.m_171558_().m_171514_(122, 0).m_171488_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 20.0F, 0.95F));
		// A 1×1×1 box uses 2×(1+1)=4 columns, so offsets rise by 4 here (128, 132, 136). The 3×3×1
		// cube8 used 8 and the 2×3×1 cube9 and cube10 used 6 each.
		partdefinition.m_171599_("cube11", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.5F, 20.0F, 0.925F));
		partdefinition.m_171599_("cube12", CubeListBuilder.m_171558_().m_171514_(132, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 20.0F, 0.95F));
		partdefinition.m_171599_("cube13", CubeListBuilder.m_171558_().m_171514_(136, 0).m_171488_(0.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.475F, 20.0F, 1.0F));
		partdefinition.m_171599_("cube14", CubeListBuilder.m_171558_().m_171514_(140, 0).m_171488_(-1.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.525F, 20.0F, 1.0F));
		// With pivot (−6.5,14), cube15 spans x −9.5 to −6.5 and y 2 to 14, a strip centred on x −8
		// that rises from cube0's top. It uses 12+1=13 of the 15 texture rows.
		partdefinition.m_171599_("cube15", CubeListBuilder.m_171558_().m_171514_(144, 0).m_171488_(-3.0F, -12.0F, 0.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 14.0F, 1.0F));
		// cube16 and cube17 both span y 2 to 8, on either side of cube15: x −12.5 to −9.5 and −6.5
		// to −3.5, again mirrored about −8.
		partdefinition.m_171599_("cube16", CubeListBuilder.m_171558_().m_171514_(152, 0).m_171488_(-3.0F, -6.0F, 0.0F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.5F, 8.0F, 1.0F));
		partdefinition.m_171599_("cube17", CubeListBuilder.m_171558_().m_171514_(160, 0).m_171488_(0.0F, -6.0F, 0.0F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 8.0F, 1.0F));
		// The single-unit cubes pair up about x −8. cube18 (x −6.5 to −5.5, y 10 to 11) mirrors
		// cube21, cube19 (−13.5 to −12.5, y 3 to 4) mirrors cube23, and cube20 mirrors cube22 at y
		// 5 to 6.
		partdefinition.m_171599_("cube18", CubeListBuilder.m_171558_().m_171514_(168, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, 11.0F, 1.0F));
		partdefinition.m_171599_("cube19", CubeListBuilder.m_171558_().m_171514_(172, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.5F, 4.0F, 1.0F));
		partdefinition.m_171599_("cube20", CubeListBuilder.m_171558_().m_171514_(176, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.5F, 6.0F, 1.0F));
		partdefinition.m_171599_("cube21", CubeListBuilder.m_171558_().m_171514_(180, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.5F, 11.0F, 1.0F));
		partdefinition.m_171599_("cube22", CubeListBuilder.m_171558_().m_171514_(184, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 6.0F, 1.0F));
		// cube23 takes the last offset, 188, and its 4 columns end at 192, inside the 256 width.
		partdefinition.m_171599_("cube23", CubeListBuilder.m_171558_().m_171514_(188, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 4.0F, 1.0F));
		// The offsets above are packed against this 256 by 15 texture size. A box whose depth plus
		// height exceeds 15 would run past the bottom edge.
		return LayerDefinition.m_171565_(meshdefinition, 256, 15);
	}

	/**
	 * The body is empty, so the boxes stay where createBodyLayer placed them for any entity or
	 * motion values.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Each part gets its own call with identical arguments because none is nested under another,
	 * so no call draws more than one box.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		cube0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// cube2 to cube7 are the six 2×4×2 boxes at y 20 to 24.
		cube2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// cube8 to cube14 sit on cube0's front face at z about 1.
		cube8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube13.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube14.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// cube15 to cube23 all lie above cube0's top at y 14.
		cube15.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube16.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube17.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube18.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube19.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube20.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube21.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube22.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// Adding a part means adding a definition, a field, a lookup and a call here.
		cube23.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
