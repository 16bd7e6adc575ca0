/*
 * Renders the sift fly with a model whose pose comes from a keyframe fly animation. The renderer
 * hands the baked layer's root part to a wrapper model. Each frame, that model's pose setup first
 * runs an inner hierarchical animator over that same root part, then the base model's own setup.
 * The texture path is built from the name the entity reports.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsift_fly;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.sift_flyAnimation;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftFlyEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SiftFlyRenderer extends MobRenderer<SiftFlyEntity, Modelsift_fly<SiftFlyEntity>> {
	public SiftFlyRenderer(EntityRendererProvider.Context context) {
		super(context, new SiftFlyRenderer.AnimatedModel(context.m_174023_(Modelsift_fly.LAYER_LOCATION)), 0.25f);
	}

	@Override
	public ResourceLocation m_5478_(SiftFlyEntity entity) {
		// Whatever string the entity returns becomes the file name under textures/entities, so it
		// must match an existing texture.
		return ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/" + entity.getTexture() + ".png");
	}

	private static final class AnimatedModel extends Modelsift_fly<SiftFlyEntity> {
		private final ModelPart root;
		private final HierarchicalModel<SiftFlyEntity> animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<SiftFlyEntity>() {
				@Override
				public ModelPart m_142109_() {
					// The field is read when the animator runs, not when it is built, so assigning
					// root after creating the animator works once the constructor has finished.
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(SiftFlyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					// Every part's pose is reset before the animation is applied, so keyframe
					// offsets don't pile up from frame to frame.
					this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
					this.m_233385_(entity.animationState0, sift_flyAnimation.fly, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(SiftFlyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first, so anything the base model's setup sets afterwards lands on
			// top of the animated pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
