/*
 * Draws GrandIllusionerEntity with the Modelillusioner geometry, animated by a nested model that
 * also implements ArmedModel so a held-item layer can attach items to its hands. Each frame the
 * model first sets head, arm and leg rotations from a walk cycle. It then overrides the arms for
 * the bow or spellcasting pose. Finally it shows either the folded arms part or the two separate
 * arms. GrandIllusionerCloneRenderer uses this same model class.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelillusioner;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Illusioner;

public class GrandIllusionerRenderer extends MobRenderer<GrandIllusionerEntity, GrandIllusionerRenderer.ArmedIllusionerModel<GrandIllusionerEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/grand_illusioner.png");

    public GrandIllusionerRenderer(EntityRendererProvider.Context context) {
        super(context, new ArmedIllusionerModel<>(context.m_174023_(Modelillusioner.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(GrandIllusionerEntity entity) {
        return TEXTURE;
    }

    static final class ArmedIllusionerModel<T extends Illusioner> extends Modelillusioner<T> implements ArmedModel {
        ArmedIllusionerModel(ModelPart root) {
            super(root);
        }

        /**
         * Picks the arm part for the requested side and applies its transform to poseStack, so the
         * item layer draws each held item at that hand.
         */
        @Override
        public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
            (arm == HumanoidArm.LEFT ? this.left_arm : this.right_arm).m_104299_(poseStack);
        }

        // Illager walk cycle plus the bow, spellcasting and crossed-arm poses.
        @Override
        public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Head angles arrive in degrees and are converted to radians: 90 degrees becomes about
            // 1.571. The hat and nose copy these so they turn with the head.
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
            this.hat.f_104204_ = this.head.f_104204_;
            this.hat.f_104203_ = this.head.f_104203_;
            this.nose.f_104204_ = this.head.f_104204_;
            this.nose.f_104203_ = this.head.f_104203_;

            // The arms swing half a cycle apart because the right arm's phase adds pi. With
            // limbSwing 0 and limbSwingAmount 1, the right arm gets cos(pi) * 2 * 1 * 0.5 = -1 and
            // the left arm gets 1.
            this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.right_arm.f_104204_ = 0.0F;
            this.right_arm.f_104205_ = 0.0F;
            this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.left_arm.f_104204_ = 0.0F;
            this.left_arm.f_104205_ = 0.0F;

            // The legs use a smaller 1.4 factor and the opposite phase to the arm on the same
            // side, so with the same inputs the right leg gets 0.7 and the left leg gets -0.7.
            this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.right_leg.f_104204_ = 0.0F;
            this.right_leg.f_104205_ = 0.0F;
            this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.left_leg.f_104204_ = 0.0F;
            this.left_leg.f_104205_ = 0.0F;

            AbstractIllager.IllagerArmPose pose = entity.m_6768_();
            // The walk cycle above has already reset every arm rotation, so a pose set in an
            // earlier frame cannot linger once the pose changes.
            if (pose == AbstractIllager.IllagerArmPose.BOW_AND_ARROW) {
                this.right_arm.f_104204_ = -0.1F + this.head.f_104204_;
                // Adding the head rotations keeps the aimed arms following wherever the head
                // looks.
                this.right_arm.f_104203_ = (-(float) Math.PI / 2F) + this.head.f_104203_;
                this.left_arm.f_104203_ = -0.9424779F + this.head.f_104203_;
                this.left_arm.f_104204_ = this.head.f_104204_ - 0.4F;
                this.left_arm.f_104205_ = ((float) Math.PI / 2F);
            } else if (pose == AbstractIllager.IllagerArmPose.SPELLCASTING) {
                this.right_arm.f_104202_ = 0.0F;
                this.right_arm.f_104200_ = -5.0F;
                this.left_arm.f_104202_ = 0.0F;
                this.left_arm.f_104200_ = 5.0F;
                // These use ageInTicks, not limbSwing, so the casting arms keep swaying while the
                // mob stands still.
                this.right_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
                this.left_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
                this.right_arm.f_104205_ = 2.3561945F;
                this.left_arm.f_104205_ = -2.3561945F;
                this.right_arm.f_104204_ = 0.0F;
                this.left_arm.f_104204_ = 0.0F;
            }

            // Exactly one arm set is visible: the folded arms part for CROSSED, and the separate
            // arms for every other pose.
            boolean crossed = pose == AbstractIllager.IllagerArmPose.CROSSED;
            this.arms.f_104207_ = crossed;
            this.left_arm.f_104207_ = !crossed;
            this.right_arm.f_104207_ = !crossed;
        }
    }
}
