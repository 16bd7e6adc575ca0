/*
 * Builds the three-dimensional model for the crested sentinel entity and then draws it.
 * createBodyLayer defines a tree of named parts, each with its boxes, texture offsets and a pose
 * relative to its parent, on a 128 by 128 texture. The constructor takes the baked version of that
 * tree and keeps handles to its parts by looking up the same names along the same parent chain.
 * setupAnim changes no poses, so every part keeps its baked pose. renderToBuffer draws from the
 * root part bone5 down.
 */
package net.mcreator.mcd2_the_sift_dimension.client.model;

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
	/**
	 * Key for this model's baked layer, built from the mod namespace, the path
	 * "modelcrested_sentinel" and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelcrested_sentinel"), "main");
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
	 * Each getChild must walk the parent chain that createBodyLayer built. For example, bone8 is
	 * reached through bone5, then bone7, then bone10. A name or parent that differs from the
	 * definition makes the lookup fail. The cube_r parts get no fields; they are drawn only
	 * through their parent groups.
	 */
	public Modelcrested_sentinel(ModelPart root) {
		this.bone5 = root.getChild("bone5");
		this.bone7 = this.bone5.getChild("bone7");
		this.bone10 = this.bone7.getChild("bone10");
		this.bone8 = this.bone10.getChild("bone8");
		this.bone2 = this.bone10.getChild("bone2");
		this.bone9 = this.bone7.getChild("bone9");
		this.bone3 = this.bone9.getChild("bone3");
		this.bone4 = this.bone9.getChild("bone4");
		this.head = this.bone7.getChild("head");
		this.bone = this.head.getChild("bone");
		this.bone6 = this.bone.getChild("bone6");
		this.bone11 = this.bone.getChild("bone11");
		this.bone12 = this.bone.getChild("bone12");
		this.bone13 = this.bone.getChild("bone13");
		this.bone14 = this.head.getChild("bone14");
		this.bone15 = this.head.getChild("bone15");
		this.bone16 = this.head.getChild("bone16");
		this.bone17 = this.head.getChild("bone17");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// bone5 has no boxes and acts as the root pivot. Its pitch of -0.1309 radians, about -7.5
		// degrees, tilts every descendant.
		PartDefinition bone5 = partdefinition.addOrReplaceChild("bone5", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, 10.0F, -3.5F, -0.1309F, 0.0F, 0.0F));
		// The 7x5x7 box is textured from (64, 0). bone7's offset is relative to bone5's pivot, not
		// to the world.
		PartDefinition bone7 = bone5.addOrReplaceChild("bone7", CubeListBuilder.create().texOffs(64, 0).addBox(-2.5F, -12.5F, 0.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
		PartPose.offset(1.5F, 11.5F, -3.0F));
		PartDefinition bone10 = bone7.addOrReplaceChild("bone10", CubeListBuilder.create(), PartPose.offset(0.0F, -12.0F, 4.75F));
		PartDefinition bone8 = bone10.addOrReplaceChild("bone8", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.5F, -1.5F, -1.75F, 0.0F, 0.0F, 0.1309F));
		// Each leg pairs an empty group, which holds the pivot, with a cube_r child that carries
		// the rotation. This lets the box turn about its own point. All four legs use texOffs(64,
		// 12), so they show the same texture region.
		bone8.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(64, 12).addBox(-1.5F, 8.0F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(1.0F, -1.0F, -2.0F, 0.7399F, -0.0589F, 0.0644F));
		PartDefinition bone2 = bone10.addOrReplaceChild("bone2", CubeListBuilder.create(), PartPose.offset(3.5F, -0.5F, -0.75F));
		bone2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(64, 12).addBox(-2.2588F, 7.0F, -1.5341F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-0.7412F, -1.5F, -1.9659F, 0.7298F, 0.1468F, -0.162F));
		// bone9 pitches both rear legs back by 0.2618 radians, about 15 degrees. Their cube_r
		// children then splay them sideways by ±0.2618 about z.
		PartDefinition bone9 = bone7.addOrReplaceChild("bone9", CubeListBuilder.create(), PartPose.offsetAndRotation(2.0F, -11.0F, 0.0F, -0.2618F, 0.0F, 0.0F));
		PartDefinition bone3 = bone9.addOrReplaceChild("bone3", CubeListBuilder.create(), PartPose.offset(2.0F, -1.0F, 0.0F));
		bone3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(64, 12).addBox(-0.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-3.0F, 0.0F, 3.0F, 0.0F, 0.0F, -0.2618F));
		PartDefinition bone4 = bone9.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offset(-2.0F, -1.0F, 0.75F));
		bone4.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(64, 12).addBox(-2.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(1.0F, 0.0F, 2.25F, 0.0F, 0.0F, 0.2618F));
		// The two 15x2x17 slabs overlap between y -3 and -2. The second uses a deformation of
		// -0.1, which shrinks each face inward by 0.1 so the two surfaces do not sit exactly
		// together.
		PartDefinition head = bone7.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 20).addBox(-6.0F, -3.0F, -6.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.texOffs(0, 39).addBox(-6.0F, -4.0F, -6.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, -10.5F, 3.5F, 0.1745F, 0.0F, 0.0F));
		PartDefinition bone = head.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 39).addBox(-7.5F, -0.25F, 0.0F, 15.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F))
		.texOffs(0, 0).addBox(-7.5F, -3.25F, 0.0F, 15.0F, 3.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, -2.75F, -6.0F));
		// bone6 and bone11 are the same 3x1x2 box placed at x +6 and -6. Their 0.11 deformation
		// inflates each face outward by 0.11.
		bone.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(76, 12).addBox(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)),
		PartPose.offset(6.0F, -2.1628F, 15.9981F));
		bone.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(76, 15).addBox(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.11F)),
		PartPose.offset(-6.0F, -2.1628F, 15.9981F));
		bone.addOrReplaceChild("bone12", CubeListBuilder.create().texOffs(64, 44).addBox(-0.5F, -0.5872F, -0.4981F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.offset(-6.0F, -1.6628F, 16.5981F));
		bone.addOrReplaceChild("bone13", CubeListBuilder.create().texOffs(64, 46).addBox(-0.5F, -0.5872F, -0.4981F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.offset(6.0F, -1.6628F, 16.5981F));
		PartDefinition bone14 = head.addOrReplaceChild("bone14", CubeListBuilder.create(), PartPose.offset(8.5F, -1.0F, 2.5F));
		// A depth of 0 makes this box a flat plane. The x rotation of 1.5708 radians, a quarter
		// turn, lays it horizontal.
		bone14.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(64, 27).addBox(4.5F, -1.0F, 4.5F, 4.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-6.5F, -2.0F, -7.5F, 1.5708F, 0.0F, 0.9599F));
		PartDefinition bone15 = head.addOrReplaceChild("bone15", CubeListBuilder.create(), PartPose.offset(1.5F, -1.0F, -5.5F));
		// cube_r6 and cube_r7 differ only in offset and in the sign of the 0.6109 y rotation, so
		// the two planes angle away from each other.
		bone15.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(64, 28).addBox(4.5F, -7.0F, 4.5F, 4.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-0.5F, -2.0F, 6.5F, -3.1416F, 0.6109F, 1.5708F));
		PartDefinition bone16 = head.addOrReplaceChild("bone16", CubeListBuilder.create(), PartPose.offset(1.5F, -1.0F, 10.3F));
		bone16.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(64, 28).addBox(4.5F, -7.0F, 4.5F, 4.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)),
		PartPose.offsetAndRotation(-0.5F, -7.25F, 1.0F, -3.1416F, -0.6109F, 1.5708F));
		PartDefinition bone17 = head.addOrReplaceChild("bone17", CubeListBuilder.create(), PartPose.offset(-6.0F, -1.0F, 2.5F));
		// mirror() flips the texture on the box that follows it. mirror(false) turns the flag off
		// again so any later box on this builder is not flipped.
		bone17.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(64, 27).mirror().addBox(-4.0F, -9.0F, 0.0F, 4.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
		PartPose.offsetAndRotation(1.0F, -1.0F, 0.5F, 1.5708F, 0.0F, -0.8727F));
		// The 128 by 128 size must cover every texOffs region used above. For example, (64, 44)
		// plus a 1x1x1 box stays well within it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	/**
	 * The method body is empty, so the model does not animate and every part keeps the pose given
	 * in createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Rendering bone5 alone draws the whole tree, because each part renders its children with
		// its own pose applied to the PoseStack.
		bone5.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
