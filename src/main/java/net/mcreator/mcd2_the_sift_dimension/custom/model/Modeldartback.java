/*
 * Builds and draws a fixed model made of 38 boxes. createBodyLayer puts every box directly under
 * the root part, each with its own name, texture patch and pose, and packs them into a 256 by 18
 * texture. The constructor takes a root part built from that layer and keeps one field per named
 * box. The render method draws those fields one after another with the caller's pose stack, vertex
 * consumer, light, overlay and colour. The animation hook changes nothing, so the poses set in
 * createBodyLayer are the ones drawn.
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

/**
 * The type parameter only has to satisfy EntityModel, since no method here reads anything from the
 * entity. Adding or renaming a box means changing the field list, the constructor, createBodyLayer
 * and the render method together.
 */
public class Modeldartback<T extends Entity> extends EntityModel<T> {

	/**
	 * Identifies this model's layer by the mod namespace, the path "modeldartback" and the layer
	 * name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modeldartback"), "main");
	/**
	 * There is one public final field per box. Each is assigned once in the constructor and is
	 * then read only by the render method, so the set of boxes cannot change after construction.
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
	public final ModelPart cube24;
	public final ModelPart cube25;
	public final ModelPart cube26;
	public final ModelPart cube27;
	public final ModelPart cube28;
	public final ModelPart cube29;
	public final ModelPart cube30;
	public final ModelPart cube31;
	public final ModelPart cube32;
	public final ModelPart cube33;
	public final ModelPart cube34;
	public final ModelPart cube35;
	public final ModelPart cube36;
	public final ModelPart cube37;

	/**
	 * Each string here is the same name given to a box in createBodyLayer, so the root passed in
	 * must come from that layer, and the two name lists must be kept in step.
	 */
	public Modeldartback(ModelPart root) {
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
		this.cube24 = root.m_171324_("cube24");
		this.cube25 = root.m_171324_("cube25");
		this.cube26 = root.m_171324_("cube26");
		this.cube27 = root.m_171324_("cube27");
		this.cube28 = root.m_171324_("cube28");
		this.cube29 = root.m_171324_("cube29");
		this.cube30 = root.m_171324_("cube30");
		this.cube31 = root.m_171324_("cube31");
		this.cube32 = root.m_171324_("cube32");
		this.cube33 = root.m_171324_("cube33");
		this.cube34 = root.m_171324_("cube34");
		this.cube35 = root.m_171324_("cube35");
		this.cube36 = root.m_171324_("cube36");
		this.cube37 = root.m_171324_("cube37");
	}

	/**
	 * Every part is a child of the root with zero CubeDeformation, so no box inherits another
	 * box's pose and each can be moved on its own. The two ints before each box pick where its
	 * texture patch starts. They run along y 0 from x 0 to 248, then wrap to y 13 starting with
	 * cube24.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The largest box. Its pose z of -3.25 plus a depth of 8 means it reaches z 4.75, just
		// short of cube6, which starts at 5.25.
		partdefinition.m_171599_("cube0",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -4.0F, 0.0F, 7.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 19.5F, -3.25F));

		// cube1, cube3 and cube5 have identical box and pose values and differ only in texture
		// start (30, 68 and 108). cube2 and cube4 are the same shape but shifted along z.
		partdefinition.m_171599_("cube1",
				CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-7.0F, -2.5F, 0.0F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.0F, -3.25F));

		partdefinition.m_171599_("cube2",
				CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-7.0F, -2.5F, 0.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.0F, 0.0F));

		partdefinition.m_171599_("cube3",
				CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(-7.0F, -2.5F, 0.0F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.0F, -3.25F));

		// Starting at z 2.5 with a depth of 3, this box ends at z 5.5, which overlaps the start of
		// cube6 by 0.25.
		partdefinition.m_171599_("cube4",
				CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-7.0F, -2.5F, 0.0F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.0F, 2.5F));

		partdefinition.m_171599_("cube5",
				CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-7.0F, -2.5F, 0.0F, 7.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 22.0F, -3.25F));

		// Runs from z 5.25 to 5.25 + 7 = 12.25, exactly where cube7's pose begins, so the two meet
		// without a gap.
		partdefinition.m_171599_("cube6",
				CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-6.5F, -6.0F, 0.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.75F, 22.0F, 5.25F));

		partdefinition.m_171599_("cube7",
				CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(-4.5F, -2.75F, 0.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.75F, 22.0F, 12.25F));

		// cube7 ends at 12.25 + 3 = 15.25, and this box starts at 15.0, so they overlap by 0.25.
		// cube36 and cube37 start at that same z of 15.25.
		partdefinition.m_171599_("cube8",
				CubeListBuilder.m_171558_().m_171514_(168, 0).m_171488_(-3.5F, -1.75F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.25F, 21.5F, 15.0F));

		// cube9 to cube16 are unit-sized boxes whose pivots form pairs around x = -8. For example,
		// cube9 at -4.475 and cube11 at -11.525 average (-4.475 - 11.525) / 2 = -8. Changing one
		// side without its partner breaks the symmetry.
		partdefinition.m_171599_("cube9",
				CubeListBuilder.m_171558_().m_171514_(180, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.475F, 19.25F, -2.0F));

		partdefinition.m_171599_("cube10",
				CubeListBuilder.m_171558_().m_171514_(186, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.45F, 19.25F, -1.5F));

		partdefinition.m_171599_("cube11",
				CubeListBuilder.m_171558_().m_171514_(190, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.525F, 19.25F, -2.0F));

		partdefinition.m_171599_("cube12",
				CubeListBuilder.m_171558_().m_171514_(196, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.55F, 19.25F, -1.5F));

		partdefinition.m_171599_("cube13",
				CubeListBuilder.m_171558_().m_171514_(200, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.45F, 20.0F, -1.5F));

		partdefinition.m_171599_("cube14",
				CubeListBuilder.m_171558_().m_171514_(204, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.55F, 20.0F, -1.5F));

		partdefinition.m_171599_("cube15",
				CubeListBuilder.m_171558_().m_171514_(208, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.55F, 20.0F, -2.75F));

		partdefinition.m_171599_("cube16",
				CubeListBuilder.m_171558_().m_171514_(212, 0).m_171488_(0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.45F, 20.0F, -2.75F));

		// cube17 to cube20 share y 20 and z -3.275 and all begin 0.75 before their pivot. The
		// pivots step from -5.125 to -7.0, -8.75 and -10.25, gaps of 1.875, 1.75 and 1.5, so the
		// spacing is not even.
		partdefinition.m_171599_("cube17",
				CubeListBuilder.m_171558_().m_171514_(216, 0).m_171488_(-0.75F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.125F, 20.0F, -3.275F));

		partdefinition.m_171599_("cube18",
				CubeListBuilder.m_171558_().m_171514_(220, 0).m_171488_(-0.75F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-7.0F, 20.0F, -3.275F));

		partdefinition.m_171599_("cube19",
				CubeListBuilder.m_171558_().m_171514_(224, 0).m_171488_(-0.75F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.75F, 20.0F, -3.275F));

		partdefinition.m_171599_("cube20",
				CubeListBuilder.m_171558_().m_171514_(228, 0).m_171488_(-0.75F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.25F, 20.0F, -3.275F));

		// cube21 to cube26 are 2-unit cubes at y 24 in three left/right pairs at z 2.75, 6.25 and
		// 9.75 (3.5 apart). Right-side boxes extend toward negative x from the pivot and left-side
		// boxes toward positive x. For example, cube22 covers x -7 to -5 and cube21 covers x -11
		// to -9, each 1 unit from x = -8.
		partdefinition.m_171599_("cube21",
				CubeListBuilder.m_171558_().m_171514_(232, 0).m_171488_(0.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 24.0F, 2.75F));

		partdefinition.m_171599_("cube22",
				CubeListBuilder.m_171558_().m_171514_(240, 0).m_171488_(-2.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 24.0F, 2.75F));

		partdefinition.m_171599_("cube23",
				CubeListBuilder.m_171558_().m_171514_(248, 0).m_171488_(-2.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.25F, 24.0F, 6.25F));

		// This is the first box on the second texture row. y 13 is just below the tallest patch on
		// the first row: cube6's depth 7 plus height 6 gives 13.
		partdefinition.m_171599_("cube24",
				CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(0.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.75F, 24.0F, 6.25F));

		partdefinition.m_171599_("cube25",
				CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-2.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.25F, 24.0F, 9.75F));

		partdefinition.m_171599_("cube26",
				CubeListBuilder.m_171558_().m_171514_(16, 13).m_171488_(0.0F, -2.25F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.75F, 24.0F, 9.75F));

		// cube27, cube28, cube29 and cube31 are 1 by 3 by 2 boxes at y 16.5. Their x pivots are
		// -5.5 or -10.5 and their z pivots are -2.25 or 2.1.
		partdefinition.m_171599_("cube27",
				CubeListBuilder.m_171558_().m_171514_(24, 13).m_171488_(0.0F, -2.75F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5F, 16.5F, -2.25F));

		partdefinition.m_171599_("cube28",
				CubeListBuilder.m_171558_().m_171514_(30, 13).m_171488_(0.0F, -2.75F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.5F, 16.5F, -2.25F));

		partdefinition.m_171599_("cube29",
				CubeListBuilder.m_171558_().m_171514_(36, 13).m_171488_(0.0F, -2.75F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5F, 16.5F, 2.1F));

		// The only box in this group with its pivot on the x = -8 line. It also sits one unit
		// lower in y (17.5) and half a unit back in z (1.6) compared with its neighbours.
		partdefinition.m_171599_("cube30",
				CubeListBuilder.m_171558_().m_171514_(42, 13).m_171488_(0.0F, -2.75F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 17.5F, 1.6F));

		partdefinition.m_171599_("cube31",
				CubeListBuilder.m_171558_().m_171514_(48, 13).m_171488_(0.0F, -2.75F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.5F, 16.5F, 2.1F));

		// cube32 to cube35 form a 2 by 2 grid at x -9.5 or -6.5 and z 8.4 or 11.65. Their box
		// starts 2.25 before the pivot in z, so cube32 covers z 6.15 to 8.15.
		partdefinition.m_171599_("cube32",
				CubeListBuilder.m_171558_().m_171514_(54, 13).m_171488_(0.0F, -2.5F, -2.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-9.5F, 16.75F, 8.4F));

		partdefinition.m_171599_("cube33",
				CubeListBuilder.m_171558_().m_171514_(60, 13).m_171488_(0.0F, -2.5F, -2.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 16.75F, 8.4F));

		partdefinition.m_171599_("cube34",
				CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.0F, -2.5F, -2.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-9.5F, 16.75F, 11.65F));

		partdefinition.m_171599_("cube35",
				CubeListBuilder.m_171558_().m_171514_(72, 13).m_171488_(0.0F, -2.5F, -2.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.5F, 16.75F, 11.65F));

		// cube36 at x -7 and cube37 at x -9 are mirrored around x = -8. Both start at z 15.25,
		// level with the end of cube7.
		partdefinition.m_171599_("cube36",
				CubeListBuilder.m_171558_().m_171514_(78, 13).m_171488_(0.0F, -1.25F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 20.0F, 15.25F));

		partdefinition.m_171599_("cube37",
				CubeListBuilder.m_171558_().m_171514_(84, 13).m_171488_(0.0F, -1.25F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, 20.0F, 15.25F));

		// The texture size is as tight as the patches allow. On row 0, cube23 starts at x 248, and
		// a 2 by 2 by 2 box needs 2 × (2 + 2) = 8 columns, ending at 256. On row 1, cube27 starts
		// at y 13 and needs depth 2 + height 3 = 5 rows, ending at 18. Any wider or deeper box on
		// either row would run past these limits.
		return LayerDefinition.m_171565_(meshdefinition, 256, 18);
	}

	/**
	 * None of the entity, limb, age or head arguments are read, so the model looks the same
	 * whatever state the entity is in.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The model is static; no animation is applied.
	}

	/**
	 * Draws all 38 boxes with the same light, overlay and colour in declaration order. Each one is
	 * drawn through the caller's current pose stack with no push or pop here, so any transform the
	 * caller applies affects every box equally.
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
		cube18.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube19.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube20.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube21.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube22.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube23.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube24.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube25.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube26.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube27.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube28.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube29.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube30.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube31.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube32.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube33.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube34.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube35.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube36.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cube37.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
