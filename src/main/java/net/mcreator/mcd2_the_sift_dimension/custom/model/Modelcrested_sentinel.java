/*
 * Defines an unanimated entity model built as a tree of parts rooted at bone5. createBodyLayer
 * lays out the tree, using several empty grouping parts that only carry a pivot and rotation for a
 * child box. The constructor walks that same tree and fetches each field from its parent rather
 * than from root, so the two methods must agree on the nesting. m_7695_ passes only bone5 to
 * m_104306_ and reaches the rest as its descendants, and m_6973_ is empty, so the pose is fixed.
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

public class Modelcrested_sentinel<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelcrested_sentinel"), "main");
	/**
	 * Fields exist only for the named groups. The cube_r1 to cube_r8 boxes have no field and are
	 * reachable only through their parent parts.
	 */
	public final ModelPart bone5;
	public final ModelPart bone7;
	public final ModelPart bone10;
	public final ModelPart bone8;
	public final ModelPart bone2;
	public final ModelPart bone9;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart head;
	public final ModelPart bone;
	public final ModelPart bone6;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	public final ModelPart bone14;
	public final ModelPart bone15;
	public final ModelPart bone16;
	public final ModelPart bone17;

	/**
	 * Each lookup follows the path built in createBodyLayer. For example, bone8 is read from
	 * bone10, which comes from bone7, which comes from bone5, so a parent field must be assigned
	 * before its children.
	 */
	public Modelcrested_sentinel(ModelPart root) {
		this.bone5 = root.m_171324_("bone5");
		this.bone7 = bone5.m_171324_("bone7");
		this.bone10 = bone7.m_171324_("bone10");
		this.bone8 = bone10.m_171324_("bone8");
		this.bone2 = bone10.m_171324_("bone2");
		this.bone9 = bone7.m_171324_("bone9");
		this.bone3 = bone9.m_171324_("bone3");
		this.bone4 = bone9.m_171324_("bone4");
		this.head = bone7.m_171324_("head");
		this.bone = head.m_171324_("bone");
		this.bone6 = bone.m_171324_("bone6");
		this.bone11 = bone.m_171324_("bone11");
		this.bone12 = bone.m_171324_("bone12");
		this.bone13 = bone.m_171324_("bone13");
		this.bone14 = head.m_171324_("bone14");
		this.bone15 = head.m_171324_("bone15");
		this.bone16 = head.m_171324_("bone16");
		this.bone17 = head.m_171324_("bone17");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone5 holds no box of its own. Its rotation of -0.1309 radians, about -7.5 degrees
		// around x, tilts the whole model because every other part hangs beneath it.
		PartDefinition bone5 = partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 10.0F, -3.5F, -0.1309F, 0.0F, 0.0F));

		PartDefinition bone7 = bone5.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-2.5F, -12.5F, 0.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 11.5F, -3.0F));

		// bone10, bone8, bone2, bone9, bone3 and bone4 are empty groups. Each box sits in a cube_r
		// child, so its final pose combines the group's offset and rotation with the child's own.
		PartDefinition bone10 = bone7.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 4.75F));

		PartDefinition bone8 = bone10.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.5F, -1.5F, -1.75F, 0.0F, 0.0F, 0.1309F));

		// cube_r1 to cube_r4 are all 3 × 12 × 3 boxes sampling the same texture offset (64, 12),
		// so they show identical texture.
		bone8.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(64, 12).m_171488_(-1.5F, 8.0F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -2.0F, 0.7399F, -0.0589F, 0.0644F));

		PartDefinition bone2 = bone10.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.5F, -0.5F, -0.75F));

		bone2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(64, 12).m_171488_(-2.2588F, 7.0F, -1.5341F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7412F, -1.5F, -1.9659F, 0.7298F, 0.1468F, -0.162F));

		// bone9 tilts -0.2618 radians, about -15 degrees, around x. Its children bone3 and bone4
		// carry cube_r3 and cube_r4, which are rolled 0.2618 around z in opposite directions.
		PartDefinition bone9 = bone7.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, -11.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		PartDefinition bone3 = bone9.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -1.0F, 0.0F));

		bone3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(64, 12).m_171488_(-0.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 3.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition bone4 = bone9.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -1.0F, 0.75F));

		bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(64, 12).m_171488_(-2.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 2.25F, 0.0F, 0.0F, 0.2618F));

		// The second head box repeats the first box's 15 × 17 footprint one unit higher, with a
		// -0.1 deformation that shrinks it by 0.1 on every side.
		PartDefinition head = bone7.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-6.0F, -3.0F, -6.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 39).m_171488_(-6.0F, -4.0F, -6.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(-0.5F, -10.5F, 3.5F, 0.1745F, 0.0F, 0.0F));

		// bone reuses texture offset (0, 39) from head's second box, so both show the same region
		// of the 128 × 128 sheet.
		PartDefinition bone = head.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-7.5F, -0.25F, 0.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F))
				.m_171514_(0, 0).m_171488_(-7.5F, -3.25F, 0.0F, 15.0F, 3.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, -2.75F, -6.0F));

		// bone6 and bone11 mirror each other at x 6 and -6, as bone12 and bone13 do at -6 and 6.
		// The 0.11 deformation enlarges bone6 and bone11 slightly beyond their 3 × 1 × 2 size.
		bone.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(76, 12).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)), PartPose.m_171419_(6.0F, -2.1628F, 15.9981F));

		bone.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(76, 15).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)), PartPose.m_171419_(-6.0F, -2.1628F, 15.9981F));

		bone.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(64, 44).m_171488_(-0.5F, -0.5872F, -0.4981F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -1.6628F, 16.5981F));

		bone.m_171599_("bone13", CubeListBuilder.m_171558_().m_171514_(64, 46).m_171488_(-0.5F, -0.5872F, -0.4981F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -1.6628F, 16.5981F));

		// bone14 to bone17 are empty groups whose children are zero-depth planes, 4 wide by 17 or
		// 15 tall, stood up by rotations of 1.5708 radians, about 90 degrees.
		PartDefinition bone14 = head.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171419_(8.5F, -1.0F, 2.5F));

		bone14.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171488_(4.5F, -1.0F, 4.5F, 4.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, -2.0F, -7.5F, 1.5708F, 0.0F, 0.9599F));

		PartDefinition bone15 = head.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, -1.0F, -5.5F));

		bone15.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(64, 28).m_171488_(4.5F, -7.0F, 4.5F, 4.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.0F, 6.5F, -3.1416F, 0.6109F, 1.5708F));

		PartDefinition bone16 = head.m_171599_("bone16", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, -1.0F, 10.3F));

		bone16.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(64, 28).m_171488_(4.5F, -7.0F, 4.5F, 4.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -7.25F, 1.0F, -3.1416F, -0.6109F, 1.5708F));

		PartDefinition bone17 = head.m_171599_("bone17", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -1.0F, 2.5F));

		// cube_r8 shares texture offset (64, 27) with cube_r5 but is built with the extra
		// m_171480_ call before its box and m_171555_(false) after it. Its roll of -0.8727
		// radians, about -50 degrees, opposes the 0.9599 radians, about 55 degrees, of cube_r5.
		bone17.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171480_().m_171488_(-4.0F, -9.0F, 0.0F, 4.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, -1.0F, 0.5F, 1.5708F, 0.0F, -0.8727F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Only bone5 is passed in and the other parts are drawn as its descendants, so a part added at
	 * the root beside bone5 would need its own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
