/*
 * Draws the yellow shot projectile with the shared Modelshot model and its own texture, so it
 * looks like the sifter shot in a different colour scheme. The model is baked once in the
 * constructor. Each frame the pose is turned by the blended yaw and pitch, the model is drawn with
 * that texture, and the pose is restored before the base renderer runs.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelshot;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotYellowEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws the projectile's Modelshot model, turned along its flight (yaw, then pitch).
 */
public class ShotYellowRenderer extends EntityRenderer<ShotYellowEntity> {
	/**
	 * Returned by m_5478_ for every instance and used to pick the render type when drawing.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/shot_yellow.png");
	private final Modelshot<ShotYellowEntity> model;

	public ShotYellowRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelshot<>(context.m_174023_(Modelshot.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ShotYellowEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		// The yaw is blended by partialTicks and turned back a quarter turn before the pitch
		// rotation is applied.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
		model.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entity))), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		// Comes after the pose is restored, so the base renderer works in the unrotated pose.
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(ShotYellowEntity entity) {
		return TEXTURE;
	}
}
