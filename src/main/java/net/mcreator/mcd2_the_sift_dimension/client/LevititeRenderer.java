/*
 * Registered on the client mod event bus for the moving levitite block entity. Each frame it draws
 * the carried block state, shifted back along the entity's direction by how far the move still has
 * to go, and lit with the light at the entity's position.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Renders the block carried by a moving levitite block entity at its animated position,
 * offset along its direction by the current progress.
 */
public class LevititeRenderer implements BlockEntityRenderer<SiftFloater.MovingBE> {

	public LevititeRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void m_6922_(SiftFloater.MovingBE be, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		BlockState state = be.movedState();
		// Nothing is drawn for an empty carried state or when the entity has no level.
		if (state.m_60795_() || be.m_58904_() == null)
			return;
		Direction dir = be.direction();
		// With progress 0.25 and direction up (0, 1, 0), the block is translated by (0, -0.75, 0).
		// At progress 1 the offset is 0 and the block sits at the entity's position.
		float off = be.progress(partialTick) - 1F; // inverse offset: shrinks to 0 on arrival
		// The push and pop pair keeps the translation from leaking into later renderers that share
		// this pose stack.
		poseStack.m_85836_();
		poseStack.m_252880_(dir.m_122429_() * off, dir.m_122430_() * off, dir.m_122431_() * off);
		// light sampled at the block entity's own position
		int lit = LevelRenderer.m_109541_(be.m_58904_(), be.m_58899_());
		Minecraft.m_91087_().m_91289_().m_110912_(state, poseStack, bufferSource, lit, OverlayTexture.f_118083_);
		poseStack.m_85849_();
	}

	@Override
	public boolean m_5932_(SiftFloater.MovingBE be) {
		// Returns true for every instance, whatever its state or progress.
		return true;
	}

	@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registration {
		@SubscribeEvent
		public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// Runs when the client fires the renderer registration event and binds the constructor
			// as the factory for the moving block entity type.
			event.registerBlockEntityRenderer((BlockEntityType) SiftFloater.LEVITITE_MOVING_BE.get(), LevititeRenderer::new);
		}
	}
}
