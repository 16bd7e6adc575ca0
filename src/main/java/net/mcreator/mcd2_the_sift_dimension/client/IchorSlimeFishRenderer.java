/*
 * Draws ichor slime fish entities with the stock cod model, a fixed texture and a shadow radius of
 * 0.2.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.custom.IchorSlimeFishEntity;
import net.minecraft.client.model.CodModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IchorSlimeFishRenderer extends MobRenderer<IchorSlimeFishEntity, CodModel<IchorSlimeFishEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/ichor_slime_fish.png");

	public IchorSlimeFishRenderer(EntityRendererProvider.Context context) {
		super(context, new CodModel<>(context.m_174023_(ModelLayers.f_171278_)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(IchorSlimeFishEntity entity) {
		return TEXTURE;
	}

	@Override
	protected RenderType m_7225_(IchorSlimeFishEntity entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		// The entity's visibility, translucency and glow flags are ignored, so the same type from
		// TEXTURE is always returned.
		return RenderType.m_110473_(TEXTURE);
	}
}
