/*
 * Draws PrimeEnchanterEntity with the Modelenchanter geometry through a nested model that re-poses
 * it every frame. A walk cycle sets the base rotations for the head, arms and legs. The ATTACKING
 * and SPELLCASTING poses then override the arms, and CROSSED swaps the separate arms for the
 * folded arms part. Unlike GrandIllusionerRenderer, it adds no held-item layer and its model is
 * not an ArmedModel, so held items are not drawn.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelenchanter;
import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.AbstractIllager;

public class PrimeEnchanterRenderer extends MobRenderer<PrimeEnchanterEntity, PrimeEnchanterRenderer.AnimatedEnchanterModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/prime_enchanter.png");

    public PrimeEnchanterRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedEnchanterModel(context.m_174023_(Modelenchanter.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(PrimeEnchanterEntity entity) {
        return TEXTURE;
    }

    // Illager walk cycle plus the attacking, spellcasting and crossed-arm poses.
    static final class AnimatedEnchanterModel extends Modelenchanter<PrimeEnchanterEntity> {
        AnimatedEnchanterModel(ModelPart root) {
            super(root);
        }

        @Override
        public void m_6973_(PrimeEnchanterEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians for the head, then copies the result to hat and nose so
            // all three turn together.
            this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
            this.hat.f_104204_ = this.head.f_104204_;
            this.hat.f_104203_ = this.head.f_104203_;
            this.nose.f_104204_ = this.head.f_104204_;
            this.nose.f_104203_ = this.head.f_104203_;

            // Same walk cycle as the Grand Illusioner's model: at limbSwing 0 and limbSwingAmount
            // 1 the arms get -1 and 1 and the legs get 0.7 and -0.7.
            this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.right_arm.f_104204_ = 0.0F;
            this.right_arm.f_104205_ = 0.0F;
            this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.left_arm.f_104204_ = 0.0F;
            this.left_arm.f_104205_ = 0.0F;

            this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.right_leg.f_104204_ = 0.0F;
            this.right_leg.f_104205_ = 0.0F;
            this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.left_leg.f_104204_ = 0.0F;
            this.left_leg.f_104205_ = 0.0F;

            AbstractIllager.IllagerArmPose pose = entity.m_6768_();
            // Runs after the walk cycle, so the attack animation replaces the walking arm swing
            // rather than adding to it.
            if (pose == AbstractIllager.IllagerArmPose.ATTACKING) {
                // The empty-stack test on m_21205_ chooses between two AnimationUtils helpers.
                // Both are driven by f_102608_ and ageInTicks, but they take the arms in opposite
                // order.
                if (entity.m_21205_().m_41619_()) {
                    AnimationUtils.m_102102_(this.left_arm, this.right_arm, true, this.f_102608_, ageInTicks);
                } else {
                    AnimationUtils.m_102091_(this.right_arm, this.left_arm, entity, this.f_102608_, ageInTicks);
                }
            } else if (pose == AbstractIllager.IllagerArmPose.SPELLCASTING) {
                this.right_arm.f_104202_ = 0.0F;
                this.right_arm.f_104200_ = -5.0F;
                this.left_arm.f_104202_ = 0.0F;
                this.left_arm.f_104200_ = 5.0F;
                // The sway follows ageInTicks, so the arms keep moving while casting even when the
                // mob stands still.
                this.right_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
                this.left_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
                this.right_arm.f_104205_ = 2.3561945F;
                this.left_arm.f_104205_ = -2.3561945F;
                this.right_arm.f_104204_ = 0.0F;
                this.left_arm.f_104204_ = 0.0F;
            }

            // Exactly one arm set is visible: the folded arms part when CROSSED, and the two
            // separate arms otherwise.
            boolean crossed = pose == AbstractIllager.IllagerArmPose.CROSSED;
            this.arms.f_104207_ = crossed;
            this.left_arm.f_104207_ = !crossed;
            this.right_arm.f_104207_ = !crossed;
        }
    }
}
