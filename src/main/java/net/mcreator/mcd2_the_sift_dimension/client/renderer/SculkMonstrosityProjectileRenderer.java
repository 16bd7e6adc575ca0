/*
 * Entity renderer for SculkMonstrosityProjectileEntity whose draw method is empty. The projectile
 * takes part in the world but is never drawn, neither its body nor anything the base renderer
 * would add.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

// Draws nothing; the projectile is invisible.
public class SculkMonstrosityProjectileRenderer extends EntityRenderer<SculkMonstrosityProjectileEntity> {

	public SculkMonstrosityProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * With no body and no superclass call, nothing is drawn for the projectile.
	 */
	@Override
	public void m_7392_(SculkMonstrosityProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
	}

	/**
	 * The texture is required by the renderer type only; the experience orb path is never drawn
	 * here.
	 */
	@Override
	public ResourceLocation m_5478_(SculkMonstrosityProjectileEntity entity) {
		return ResourceLocation.withDefaultNamespace("textures/entity/experience_orb.png");
	}
}
