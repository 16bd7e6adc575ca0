/*
 * Gives the trapper barrier block entity a renderer that draws nothing; only its texture lookup
 * returns a value.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.entity.TrapperBarrierBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderless entity; the texture is vanilla's experience orb as a placeholder.
 */
public class TrapperBarrierBlockRenderer extends EntityRenderer<TrapperBarrierBlockEntity> {

	public TrapperBarrierBlockRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * The body is empty and there is no super call, so this renderer puts nothing on screen for
	 * the entity.
	 */
	@Override
	public void m_7392_(TrapperBarrierBlockEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// invisible
	}

	@Override
	public ResourceLocation m_5478_(TrapperBarrierBlockEntity entity) {
		// Names the same vanilla experience orb texture, with the minecraft namespace written out.
		return ResourceLocation.parse("minecraft:textures/entity/experience_orb.png");
	}
}
