/*
 * Builds a fixed entity shape from two root groups, "body" with 44 child boxes and "head" with 8,
 * and draws them with no animation. createBodyLayer registers every part, its box, its pose and
 * its texture offset on a 256 by 70 texture. The constructor receives the root built from that
 * definition and stores each part in a field, found by the same string names. Rendering draws only
 * the two roots and relies on each part drawing its children. m_6973_ changes nothing, so every
 * part keeps the pose createBodyLayer gave it.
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

public class Modelharmonizer<T extends Entity> extends EntityModel<T> {
    /**
     * Identifies this model's layer by namespace "mcd2_the_sift_dimension", path "modelharmonizer"
     * and layer name "main"; code that pairs the layer with createBodyLayer must use this same
     * value.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(
                    "mcd2_the_sift_dimension", "modelharmonizer"
            ),
            "main"
    );
	/**
	 * head and body are the two root groups and carry no boxes of their own; they are the only
	 * parts m_7695_ draws directly.
	 */
	public final ModelPart head;
	public final ModelPart body;
	/**
	 * body_0 to body_43 are children of body; their poses are relative to body, which sits at
	 * offset zero.
	 */
	public final ModelPart body_0;
	public final ModelPart body_1;
	public final ModelPart body_2;
	public final ModelPart body_3;
	public final ModelPart body_4;
	public final ModelPart body_5;
	public final ModelPart body_6;
	public final ModelPart body_7;
	public final ModelPart body_8;
	public final ModelPart body_9;
	public final ModelPart body_10;
	public final ModelPart body_11;
	public final ModelPart body_12;
	public final ModelPart body_13;
	public final ModelPart body_14;
	public final ModelPart body_15;
	public final ModelPart body_16;
	public final ModelPart body_17;
	public final ModelPart body_18;
	public final ModelPart body_19;
	public final ModelPart body_20;
	public final ModelPart body_21;
	public final ModelPart body_22;
	public final ModelPart body_23;
	public final ModelPart body_24;
	public final ModelPart body_25;
	public final ModelPart body_26;
	public final ModelPart body_27;
	public final ModelPart body_28;
	public final ModelPart body_29;
	public final ModelPart body_30;
	public final ModelPart body_31;
	public final ModelPart body_32;
	public final ModelPart body_33;
	public final ModelPart body_34;
	public final ModelPart body_35;
	public final ModelPart body_36;
	public final ModelPart body_37;
	public final ModelPart body_38;
	public final ModelPart body_39;
	public final ModelPart body_40;
	public final ModelPart body_41;
	public final ModelPart body_42;
	public final ModelPart body_43;
	/**
	 * head_44 to head_51 are children of head, numbered on from the body parts, so the suffixes
	 * run 0 to 51 without gaps across both groups.
	 */
	public final ModelPart head_44;
	public final ModelPart head_45;
	public final ModelPart head_46;
	public final ModelPart head_47;
	public final ModelPart head_48;
	public final ModelPart head_49;
	public final ModelPart head_50;
	public final ModelPart head_51;

	/**
	 * root must come from the mesh that createBodyLayer builds, because every lookup below uses a
	 * name registered there; renaming a part in one place and not the other breaks construction.
	 */
	public Modelharmonizer(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		// Each child is reached through its parent, since createBodyLayer attaches the children to
		// "body" or "head" and not to the root.
		this.body_0 = root.m_171324_("body").m_171324_("body_0");
		this.body_1 = root.m_171324_("body").m_171324_("body_1");
		this.body_2 = root.m_171324_("body").m_171324_("body_2");
		this.body_3 = root.m_171324_("body").m_171324_("body_3");
		this.body_4 = root.m_171324_("body").m_171324_("body_4");
		this.body_5 = root.m_171324_("body").m_171324_("body_5");
		this.body_6 = root.m_171324_("body").m_171324_("body_6");
		this.body_7 = root.m_171324_("body").m_171324_("body_7");
		this.body_8 = root.m_171324_("body").m_171324_("body_8");
		this.body_9 = root.m_171324_("body").m_171324_("body_9");
		this.body_10 = root.m_171324_("body").m_171324_("body_10");
		this.body_11 = root.m_171324_("body").m_171324_("body_11");
		this.body_12 = root.m_171324_("body").m_171324_("body_12");
		this.body_13 = root.m_171324_("body").m_171324_("body_13");
		this.body_14 = root.m_171324_("body").m_171324_("body_14");
		this.body_15 = root.m_171324_("body").m_171324_("body_15");
		this.body_16 = root.m_171324_("body").m_171324_("body_16");
		this.body_17 = root.m_171324_("body").m_171324_("body_17");
		this.body_18 = root.m_171324_("body").m_171324_("body_18");
		this.body_19 = root.m_171324_("body").m_171324_("body_19");
		this.body_20 = root.m_171324_("body").m_171324_("body_20");
		this.body_21 = root.m_171324_("body").m_171324_("body_21");
		this.body_22 = root.m_171324_("body").m_171324_("body_22");
		this.body_23 = root.m_171324_("body").m_171324_("body_23");
		this.body_24 = root.m_171324_("body").m_171324_("body_24");
		this.body_25 = root.m_171324_("body").m_171324_("body_25");
		this.body_26 = root.m_171324_("body").m_171324_("body_26");
		this.body_27 = root.m_171324_("body").m_171324_("body_27");
		this.body_28 = root.m_171324_("body").m_171324_("body_28");
		this.body_29 = root.m_171324_("body").m_171324_("body_29");
		this.body_30 = root.m_171324_("body").m_171324_("body_30");
		this.body_31 = root.m_171324_("body").m_171324_("body_31");
		this.body_32 = root.m_171324_("body").m_171324_("body_32");
		this.body_33 = root.m_171324_("body").m_171324_("body_33");
		this.body_34 = root.m_171324_("body").m_171324_("body_34");
		this.body_35 = root.m_171324_("body").m_171324_("body_35");
		this.body_36 = root.m_171324_("body").m_171324_("body_36");
		this.body_37 = root.m_171324_("body").m_171324_("body_37");
		this.body_38 = root.m_171324_("body").m_171324_("body_38");
		this.body_39 = root.m_171324_("body").m_171324_("body_39");
		this.body_40 = root.m_171324_("body").m_171324_("body_40");
		this.body_41 = root.m_171324_("body").m_171324_("body_41");
		this.body_42 = root.m_171324_("body").m_171324_("body_42");
		this.body_43 = root.m_171324_("body").m_171324_("body_43");
		this.head_44 = root.m_171324_("head").m_171324_("head_44");
		this.head_45 = root.m_171324_("head").m_171324_("head_45");
		this.head_46 = root.m_171324_("head").m_171324_("head_46");
		this.head_47 = root.m_171324_("head").m_171324_("head_47");
		this.head_48 = root.m_171324_("head").m_171324_("head_48");
		this.head_49 = root.m_171324_("head").m_171324_("head_49");
		this.head_50 = root.m_171324_("head").m_171324_("head_50");
		this.head_51 = root.m_171324_("head").m_171324_("head_51");
	}

	/**
	 * Creates two empty groups at the origin and hangs every box under one of them. Each box gets
	 * a texture offset, a size and a pose, and the finished mesh is packed with the texture size.
	 * Texture offsets are laid out in rows: in a row, each offset is the previous one plus that
	 * box's footprint of 2 × (depth + width).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// gears holds the "body" group and gears2 the "head" group; both have zero offset, so
		// their children are placed as if in root space.
		PartDefinition gears = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition gears2 = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// body_0 and body_1 are the same 11 × 1 × 12 slab set at z 1.75 and 14.25 with opposite
		// first rotations, and body_2 and body_3 repeat this with the slab turned 12 × 1 × 11 and
		// rotated in the third slot. Their texture offsets step 0, 46, 92, 138, because each
		// footprint is 2 × (12 + 11) = 46.
		gears.m_171599_("body_0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, 4.0F, -14.0F, 11.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -10.0F, 1.75F, 0.261799F, 0.0F, 0.0F));

		gears.m_171599_("body_1", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-11.0F, 4.0F, 1.5F, 11.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -10.0F, 14.25F, -0.261799F, 0.0F, 0.0F));

		gears.m_171599_("body_2", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(-14.0F, 4.0F, 0.0F, 12.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.5F, -10.0F, 1.75F, 0.0F, 0.0F, -0.261799F));

		gears.m_171599_("body_3", CubeListBuilder.m_171558_().m_171514_(138, 0).m_171488_(1.5F, 4.0F, 0.0F, 12.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -10.0F, 2.25F, 0.0F, 0.0F, 0.261799F));

		// body_4 to body_9 form mirrored pairs (4 with 9, 5 with 8, 6 with 7) that share y, z and
		// rotation and differ only in x, which is -2 against -14 or 0 against -16. Their boxes
		// mirror too, starting at -2 or -6 on one side and 0 on the other. body_4 starts at
		// texture offset 184 because body_3 ends at 138 + 46.
		gears.m_171599_("body_4", CubeListBuilder.m_171558_().m_171514_(184, 0).m_171488_(-2.0F, -19.75F, -4.25F, 2.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 14.0F, 2.0F, -0.218166F, 0.0F, 0.0F));

		gears.m_171599_("body_5", CubeListBuilder.m_171558_().m_171514_(190, 0).m_171488_(-2.0F, -6.25F, -4.25F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 20.075F, 1.2F, -0.1309F, 0.0F, 0.0F));

		gears.m_171599_("body_6", CubeListBuilder.m_171558_().m_171514_(196, 0).m_171488_(-6.0F, -9.25F, -4.25F, 6.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 29.325F, 0.4F, -0.087266F, 0.0F, 0.0F));

		gears.m_171599_("body_7", CubeListBuilder.m_171558_().m_171514_(210, 0).m_171488_(0.0F, -9.25F, -4.25F, 6.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, 29.325F, 0.4F, -0.087266F, 0.0F, 0.0F));

		gears.m_171599_("body_8", CubeListBuilder.m_171558_().m_171514_(224, 0).m_171488_(0.0F, -6.25F, -4.25F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.0F, 20.075F, 1.2F, -0.1309F, 0.0F, 0.0F));

		gears.m_171599_("body_9", CubeListBuilder.m_171558_().m_171514_(230, 0).m_171488_(0.0F, -19.75F, -4.25F, 2.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.0F, 14.0F, 2.0F, -0.218166F, 0.0F, 0.0F));

		// body_10 to body_33 are six sets of four boxes, 22, 8, 11 and 4 tall. The four in a set
		// share the second rotation value: 1.106888, 2.193704, -0.948412, -0.046775, 0.046775 or
		// 0.948412. In each set the first and fourth box use the same x and z offset.
		gears.m_171599_("body_10", CubeListBuilder.m_171558_().m_171514_(236, 0).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5826F, 16.5F, 1.7421F, -0.087266F, 1.106888F, 0.0F));

		gears.m_171599_("body_11", CubeListBuilder.m_171558_().m_171514_(244, 0).m_171488_(-5.0F, -7.8995F, -0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4763F, 24.0F, -0.9414F, -0.305433F, 1.106888F, 0.0F));

		// The texture row wraps to v = 23 here: row 0 ends at 244 + 8 = 252, and its tallest
		// footprint is body_10 at 22 + 1 = 23.
		gears.m_171599_("body_12", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-3.0F, -10.475F, -0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7066F, 34.425F, 0.6794F, -0.087266F, 1.106888F, 0.0F));

		gears.m_171599_("body_13", CubeListBuilder.m_171558_().m_171514_(8, 23).m_171488_(-3.0F, -10.05F, -1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5826F, 44.0F, 1.7421F, 0.174533F, 1.106888F, 0.0F));

		gears.m_171599_("body_14", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.9678F, 16.5F, 3.887F, -0.087266F, 2.193704F, 0.0F));

		gears.m_171599_("body_15", CubeListBuilder.m_171558_().m_171514_(24, 23).m_171488_(-5.0F, -7.8995F, -0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.759F, 24.0F, 3.4296F, -0.305433F, 2.193704F, 0.0F));

		gears.m_171599_("body_16", CubeListBuilder.m_171558_().m_171514_(32, 23).m_171488_(-3.0F, -10.475F, -0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.8966F, 34.425F, 5.2727F, -0.087266F, 2.193704F, 0.0F));

		gears.m_171599_("body_17", CubeListBuilder.m_171558_().m_171514_(40, 23).m_171488_(-3.0F, -10.05F, -1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.9678F, 44.0F, 3.887F, 0.174533F, 2.193704F, 0.0F));

		gears.m_171599_("body_18", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0322F, 16.5F, 6.0364F, -0.087266F, -0.948412F, 0.0F));

		gears.m_171599_("body_19", CubeListBuilder.m_171558_().m_171514_(56, 23).m_171488_(-5.0F, -7.8995F, -0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2413F, 24.0F, 6.4952F, -0.305433F, -0.948412F, 0.0F));

		gears.m_171599_("body_20", CubeListBuilder.m_171558_().m_171514_(64, 23).m_171488_(-3.0F, -10.475F, -0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1027F, 34.425F, 4.6517F, -0.087266F, -0.948412F, 0.0F));

		gears.m_171599_("body_21", CubeListBuilder.m_171558_().m_171514_(72, 23).m_171488_(-3.0F, -10.05F, -1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0322F, 44.0F, 6.0364F, 0.174533F, -0.948412F, 0.0F));

		gears.m_171599_("body_22", CubeListBuilder.m_171558_().m_171514_(80, 23).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9101F, 16.5F, 4.0722F, -0.087266F, -0.046775F, 0.0F));

		gears.m_171599_("body_23", CubeListBuilder.m_171558_().m_171514_(88, 23).m_171488_(-5.0F, -7.8995F, -0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8188F, 24.0F, 2.1678F, -0.305433F, -0.046775F, 0.0F));

		gears.m_171599_("body_24", CubeListBuilder.m_171558_().m_171514_(96, 23).m_171488_(-3.0F, -10.475F, -0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7991F, 34.425F, 1.6998F, -0.087266F, -0.046775F, 0.0F));

		gears.m_171599_("body_25", CubeListBuilder.m_171558_().m_171514_(104, 23).m_171488_(-3.0F, -10.05F, -1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9101F, 44.0F, 4.0722F, 0.174533F, -0.046775F, 0.0F));

		// body_26 to body_29 match body_22 to body_25, but the box z start, the pose z offset and
		// both rotations change sign. Because of this the box is reflected about z = 8 (11.9278 =
		// 16 - 4.0722). body_30 to body_33 mirror body_18 to body_21 the same way.
		gears.m_171599_("body_26", CubeListBuilder.m_171558_().m_171514_(112, 23).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9101F, 16.5F, 11.9278F, 0.087266F, 0.046775F, 0.0F));

		gears.m_171599_("body_27", CubeListBuilder.m_171558_().m_171514_(120, 23).m_171488_(-5.0F, -7.8995F, 0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8188F, 24.0F, 13.8322F, 0.305433F, 0.046775F, 0.0F));

		gears.m_171599_("body_28", CubeListBuilder.m_171558_().m_171514_(128, 23).m_171488_(-3.0F, -10.475F, 0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7991F, 34.425F, 14.3002F, 0.087266F, 0.046775F, 0.0F));

		gears.m_171599_("body_29", CubeListBuilder.m_171558_().m_171514_(136, 23).m_171488_(-3.0F, -10.05F, 1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9101F, 44.0F, 11.9278F, -0.174533F, 0.046775F, 0.0F));

		gears.m_171599_("body_30", CubeListBuilder.m_171558_().m_171514_(144, 23).m_171488_(-3.0F, -22.5F, 0.0F, 3.0F, 22.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0322F, 16.5F, 9.9636F, 0.087266F, 0.948412F, 0.0F));

		gears.m_171599_("body_31", CubeListBuilder.m_171558_().m_171514_(152, 23).m_171488_(-5.0F, -7.8995F, 0.3672F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2413F, 24.0F, 9.5048F, 0.305433F, 0.948412F, 0.0F));

		gears.m_171599_("body_32", CubeListBuilder.m_171558_().m_171514_(160, 23).m_171488_(-3.0F, -10.475F, 0.925F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1027F, 34.425F, 11.3483F, 0.087266F, 0.948412F, 0.0F));

		gears.m_171599_("body_33", CubeListBuilder.m_171558_().m_171514_(168, 23).m_171488_(-3.0F, -10.05F, 1.575F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0322F, 44.0F, 9.9636F, -0.174533F, 0.948412F, 0.0F));

		// body_34 to body_38 and body_39 to body_43 are two chains of thin boxes whose boxes begin
		// at y = 0, so each one hangs from its own offset point. Their lengths shrink from 12 or
		// 11 down to 6, and each offset sits lower than the last, from y -6 to about 30.
		gears.m_171599_("body_34", CubeListBuilder.m_171558_().m_171514_(176, 23).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -6.0F, 11.5F, 2.86426F, -0.805993F, -3.141593F));

		gears.m_171599_("body_35", CubeListBuilder.m_171558_().m_171514_(184, 23).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1295F, 5.5415F, 13.7749F, 2.333104F, -1.26786F, -2.843141F));

		gears.m_171599_("body_36", CubeListBuilder.m_171558_().m_171514_(192, 23).m_171488_(-1.25F, 0.0F, 0.0F, 3.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.438F, 14.1718F, 15.9324F, 2.962138F, -1.481837F, 3.141593F));

		gears.m_171599_("body_37", CubeListBuilder.m_171558_().m_171514_(200, 23).m_171488_(-1.25F, 0.0F, 0.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0381F, 23.0273F, 16.0752F, -3.119252F, -0.86516F, -3.133931F));

		gears.m_171599_("body_38", CubeListBuilder.m_171558_().m_171514_(206, 23).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8408F, 31.024F, 15.9593F, 2.770082F, -0.769847F, -3.141593F));

		gears.m_171599_("body_39", CubeListBuilder.m_171558_().m_171514_(212, 23).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.5F, -6.0F, 10.0F, 2.718717F, 1.122526F, -3.141593F));

		gears.m_171599_("body_40", CubeListBuilder.m_171558_().m_171514_(220, 23).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.5683F, 4.031F, 11.9565F, 0.476073F, 1.5069F, 0.717819F));

		gears.m_171599_("body_41", CubeListBuilder.m_171558_().m_171514_(228, 23).m_171488_(-1.25F, 0.0F, 0.0F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-19.2094F, 14.7044F, 12.2784F, -0.584476F, 1.349803F, 0.0F));

		gears.m_171599_("body_42", CubeListBuilder.m_171558_().m_171514_(234, 23).m_171488_(-1.25F, 0.0F, 0.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.0545F, 22.2104F, 11.1899F, 2.933567F, 0.948394F, -3.059545F));

		gears.m_171599_("body_43", CubeListBuilder.m_171558_().m_171514_(240, 23).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-26.0339F, 29.9016F, 12.1531F, 2.721265F, 0.829136F, 3.141593F));

		// Head children use the three-argument pose call with offsets only and no rotation values.
		// Their texture row starts at v = 46, because row 23 holds boxes 22 + 1 = 23 tall, and 23
		// + 23 = 46.
		gears2.m_171599_("head_44", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-12.0F, -32.0F, 0.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 44.0F, 2.0F));

		// head_45 and head_46 share one 10 × 1 × 23 box shape placed 10 apart in x, at -3 and -13.
		// Each takes a 2 × (23 + 10) = 66 wide texture strip, so the offsets step 48, 114, 180.
		gears2.m_171599_("head_45", CubeListBuilder.m_171558_().m_171514_(48, 46).m_171488_(-4.0F, -20.0F, 0.0F, 10.0F, 1.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 44.025F, -3.5F));

		gears2.m_171599_("head_46", CubeListBuilder.m_171558_().m_171514_(114, 46).m_171488_(-6.0F, -20.0F, 0.0F, 10.0F, 1.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.0F, 44.025F, -3.5F));

		gears2.m_171599_("head_47", CubeListBuilder.m_171558_().m_171514_(180, 46).m_171488_(-6.0F, -2.0F, 0.5F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 17.0F, 1.0F));

		gears2.m_171599_("head_48", CubeListBuilder.m_171558_().m_171514_(194, 46).m_171488_(-4.0F, 0.0F, 0.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 16.0F, 0.75F));

		gears2.m_171599_("head_49", CubeListBuilder.m_171558_().m_171514_(204, 46).m_171488_(-3.5F, 1.0F, 0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.25F, 15.5F, 0.725F));

		// head_50 and head_51 are mirrored: the box starts at x -7 or 0 and the offset is 4.5 or
		// -20.5, so the pair sits on either side of x = -8.
		gears2.m_171599_("head_50", CubeListBuilder.m_171558_().m_171514_(214, 46).m_171488_(-7.0F, -15.5F, 0.0F, 7.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 22.0F, 8.0F));

		gears2.m_171599_("head_51", CubeListBuilder.m_171558_().m_171514_(230, 46).m_171488_(0.0F, -15.5F, 0.0F, 7.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-20.5F, 22.0F, 8.0F));

		// The texture size must fit every strip. The widest row ends at 252 ≤ 256. The last row
		// starts at 46, and head_44 needs 12 + 12 = 24 rows, so it ends at exactly 70.
		return LayerDefinition.m_171565_(meshdefinition, 256, 70);
	}

	/**
	 * The parameters are ignored, so the pose is the same for any entity state, and nothing in
	 * this class ever moves a part after construction.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// the model has no animation
	}

	/**
	 * The red, green, blue and alpha values and the light and overlay values pass unchanged to
	 * both roots, so the whole model takes one tint.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the two roots are drawn; a child box stored in a field but not attached under head
		// or body would never appear.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
