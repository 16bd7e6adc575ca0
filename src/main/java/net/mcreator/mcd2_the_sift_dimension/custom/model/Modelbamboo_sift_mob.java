/*
 * Defines a fixed, unanimated entity model made of seventeen separate boxes. createBodyLayer
 * builds the mesh and hangs every box straight off the root with a pivot offset and no rotation,
 * packing their textures into a 256 by 51 sheet. The constructor then pulls each box out of the
 * baked root by the same string key. At draw time m_7695_ hands the caller's pose stack, vertex
 * consumer, light, overlay and colour to every box in turn. m_6973_ is empty, so the entity's
 * state never changes the pose.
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

public class Modelbamboo_sift_mob<T extends Entity> extends EntityModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "modelbamboo_sift_mob"), "main");

    /**
     * cube0 to cube16 are all direct children of the root, so none inherits another's offset, and
     * moving one box never moves the others.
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

    /**
     * Every key from "cube0" to "cube16" must exist in root. They are the literal names registered
     * in createBodyLayer, so a key renamed in only one of the two methods breaks this lookup.
     */
    public Modelbamboo_sift_mob(ModelPart root) {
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
    }

    /**
     * Each entry gives a texture offset, then a box corner and size measured from the part's
     * pivot, then the pivot itself. Texture offsets are packed side by side, and each layout is 2
     * × (width + depth) columns wide: cube0 is 10 wide and 9 deep, so it takes 38 columns and
     * cube1 starts at u 38.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Corner (-10, -32, 0) plus pivot (-3, 34, 4) puts this 10 × 15 × 9 box at x -13 to -3, y
        // 2 to 17 and z 4 to 13.
        partdefinition.m_171599_(
            "cube0",
            CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -32.0F, 0.0F, 10.0F, 15.0F, 9.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-3.0F, 34.0F, 4.0F)
        );

        // cube1 and cube2 share one box shape and differ only in pivot x, 0 and -9, so they land
        // side by side at x -5 to -2 and x -14 to -11. Each takes 2 × (3 + 4) = 14 texture
        // columns, hence u 38, 52 and then 66 for cube3.
        partdefinition.m_171599_(
            "cube1",
            CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-5.0F, -21.25F, 6.0F, 3.0F, 21.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 34.0F, 0.0F)
        );
        partdefinition.m_171599_(
            "cube2",
            CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-5.0F, -21.25F, 6.0F, 3.0F, 21.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-9.0F, 34.0F, 0.0F)
        );

        // cube3, cube4 and cube5 are 2 × 2 × 1 boxes at pivot z 3.975. They span z 3.975 to 4.975,
        // so they stick out 0.025 in front of cube0's face at z 4.
        partdefinition.m_171599_(
            "cube3",
            CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-10.0F, 7.0F, 3.975F)
        );
        partdefinition.m_171599_(
            "cube4",
            CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-4.0F, 8.0F, 3.975F)
        );
        partdefinition.m_171599_(
            "cube5",
            CubeListBuilder.m_171558_().m_171514_(78, 0).m_171488_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-8.0F, 16.0F, 3.975F)
        );

        partdefinition.m_171599_(
            "cube6",
            CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-6.0F, 12.0F, -2.0F)
        );

        // cube7, cube8 and cube9 repeat one thin 3 × 1 × 4 box at three pivots, each taking 14
        // texture columns, hence u 104, 118 and 132.
        partdefinition.m_171599_(
            "cube7",
            CubeListBuilder.m_171558_().m_171514_(104, 0).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-0.5F, 18.5F, 7.0F)
        );
        partdefinition.m_171599_(
            "cube8",
            CubeListBuilder.m_171558_().m_171514_(118, 0).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-13.25F, 24.5F, 5.0F)
        );
        partdefinition.m_171599_(
            "cube9",
            CubeListBuilder.m_171558_().m_171514_(132, 0).m_171488_(-3.0F, 0.0F, 0.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-9.25F, 28.5F, 7.0F)
        );

        // cube10 and cube11 share an 18 × 18 footprint over x -17 to 1 and z -1.5 to 16.5. cube10
        // covers y -1 to 5 and cube11 covers y 5 to 13, so they meet at y 5 without overlap.
        // cube10 at u 146 uses 2 × (18 + 18) = 72 columns, ending at 218 inside the 256-wide
        // sheet.
        partdefinition.m_171599_(
            "cube10",
            CubeListBuilder.m_171558_().m_171514_(146, 0).m_171488_(-18.0F, -6.0F, 0.0F, 18.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(1.0F, 5.0F, -1.5F)
        );
        // The second texture row starts at v 25 because cube1 and cube2 need depth + height = 4 +
        // 21 = 25 rows in the first.
        partdefinition.m_171599_(
            "cube11",
            CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-18.0F, -8.0F, 0.0F, 18.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(1.0F, 13.0F, -1.5F)
        );

        partdefinition.m_171599_(
            "cube12",
            CubeListBuilder.m_171558_().m_171514_(72, 25).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(3.0F, 4.0F, 16.5F)
        );
        partdefinition.m_171599_(
            "cube13",
            CubeListBuilder.m_171558_().m_171514_(78, 25).m_171488_(0.0F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-19.0F, 5.0F, -1.5F)
        );

        // cube14 spans x -15 to -5, y -5 to -1 and z 1.5 to 11.5, resting on cube10's top at y -1.
        // cube15 and cube16 also end at y -1.
        partdefinition.m_171599_(
            "cube14",
            CubeListBuilder.m_171558_().m_171514_(84, 25).m_171488_(-10.0F, -4.0F, 0.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-5.0F, -1.0F, 1.5F)
        );
        partdefinition.m_171599_(
            "cube15",
            CubeListBuilder.m_171558_().m_171514_(124, 25).m_171488_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-3.0F, -1.0F, 11.0F)
        );
        partdefinition.m_171599_(
            "cube16",
            CubeListBuilder.m_171558_().m_171514_(130, 25).m_171488_(0.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.m_171419_(-17.0F, -1.0F, 1.5F)
        );

        // The 51-row height is exactly what cube11 needs: it starts at v 25 and uses 18 + 8 = 26
        // rows, ending at row 50.
        return LayerDefinition.m_171565_(meshdefinition, 256, 51);
    }

    /**
     * Left empty, so limb swing, age, yaw and pitch are ignored and every box keeps the pose set
     * in createBodyLayer.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * All seventeen boxes are root siblings, so each must be drawn by its own call with identical
     * arguments.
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
    }
}
