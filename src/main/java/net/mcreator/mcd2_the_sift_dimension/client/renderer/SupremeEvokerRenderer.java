/*
 * Poses an evoker-shaped model by hand each frame instead of with keyframes. The head follows the
 * look angles, and the arms and legs swing with the walk cycle. When the entity's arm pose asks
 * for it, the arms are overridden for spellcasting, or the folded arms part replaces the separate
 * arms. Every texture lookup returns one fixed texture.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelevoker;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.AbstractIllager;

/**
 * The evoker model posed by hand: walking limbs, a spellcasting pose and
 * crossed arms when the illager arm pose asks for them.
 */
public class SupremeEvokerRenderer extends MobRenderer<SupremeEvokerEntity, SupremeEvokerRenderer.AnimatedEvokerModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/supreme_evoker.png");

	public SupremeEvokerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedEvokerModel(context.m_174023_(Modelevoker.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(SupremeEvokerEntity entity) {
		return TEXTURE;
	}

	static final class AnimatedEvokerModel extends Modelevoker<SupremeEvokerEntity> {
		AnimatedEvokerModel(ModelPart root) {
			super(root);
		}

		@Override
		public void m_6973_(SupremeEvokerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// head follows the look direction, limbs swing while walking
			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			// 0.017453292 is pi/180, converting degrees to radians; a head yaw of 90 degrees
			// becomes about 1.571 radians.
			this.head.f_104203_ = headPitch * 0.017453292F;
			this.nose.f_104204_ = this.head.f_104204_;
			this.nose.f_104203_ = this.head.f_104203_;
			// Adding pi puts the right arm half a cycle from the left so the arms swing opposite;
			// 2.0 * 0.5 leaves an amplitude of limbSwingAmount radians.
			this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.right_arm.f_104204_ = 0.0F;
			this.right_arm.f_104205_ = 0.0F;
			this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			this.left_arm.f_104204_ = 0.0F;
			this.left_arm.f_104205_ = 0.0F;
			// The legs use amplitude 1.4 * 0.5 = 0.7 times limbSwingAmount. Their phases mirror
			// the arms, so each leg moves opposite the arm on the same side.
			this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
			this.right_leg.f_104204_ = 0.0F;
			this.right_leg.f_104205_ = 0.0F;
			this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
			this.left_leg.f_104204_ = 0.0F;
			this.left_leg.f_104205_ = 0.0F;
			// spellcasting raises both arms to the sides with a slow sway
			AbstractIllager.IllagerArmPose pose = entity.m_6768_();
			if (pose == AbstractIllager.IllagerArmPose.SPELLCASTING) {
				this.right_arm.f_104202_ = 0.0F;
				this.right_arm.f_104200_ = -5.0F;
				this.left_arm.f_104202_ = 0.0F;
				this.left_arm.f_104200_ = 5.0F;
				// Both arms share one pitch that sways with amplitude 0.25 radians as ageInTicks
				// grows, whether or not the evoker walks.
				this.right_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
				this.left_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
				// 2.3561945 is 3pi/4, rolling each arm 135 degrees up and outward, mirrored
				// between the sides.
				this.right_arm.f_104205_ = 2.3561945F;
				this.left_arm.f_104205_ = -2.3561945F;
				this.right_arm.f_104204_ = 0.0F;
				this.left_arm.f_104204_ = 0.0F;
			}
			boolean crossed = pose == AbstractIllager.IllagerArmPose.CROSSED;
			// Exactly one of the folded arms part or the pair of separate arms is visible in any
			// frame.
			this.arms.f_104207_ = crossed;
			this.left_arm.f_104207_ = !crossed;
			this.right_arm.f_104207_ = !crossed;
		}
	}
}
