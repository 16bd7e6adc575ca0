/*
 * Gives the soul construct orb entity a renderer that draws nothing; only the texture lookup
 * returns a value.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.entity.SoulConstructOrbEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderless entity; vanilla's experience orb sprite is the closest fit if this
 * ever gets drawn.
 */
public class SoulConstructOrbRenderer extends EntityRenderer<SoulConstructOrbEntity> {

	public SoulConstructOrbRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * The body is empty and there is no super call, so nothing for this entity reaches the screen
	 * from this renderer.
	 */
	@Override
	public void m_7392_(SoulConstructOrbEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// invisible
	}

	@Override
	public ResourceLocation m_5478_(SoulConstructOrbEntity entity) {
		// Resolves to the minecraft namespace. No drawing here reads it, since the render method
		// draws nothing.
		return ResourceLocation.withDefaultNamespace("textures/entity/experience_orb.png");
	}
}
