/*
 * Draws the sculk jaw block entity's animated teeth. Each frame it picks a keyframe clip and a
 * time from the block entity's anim code and start tick. It poses the model with that clip, then
 * draws it flipped into block space with the teeth texture.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mcd2_the_sift_dimension.custom.SculkJawBlockEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class SculkJawRenderer implements BlockEntityRenderer<SculkJawBlockEntity> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("mcd2_the_sift_dimension", "textures/block/sculk_jaw_teeth.png");
	/**
	 * Scratch vector shared by every call to the keyframe sampler.
	 */
	private static final Vector3f CACHE = new Vector3f();

	private final SculkJawModel model;

	public SculkJawRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new SculkJawModel(context.m_173582_(SculkJawModel.LAYER_LOCATION));
	}

	@Override
	public void m_6922_(SculkJawBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Reset everything so only the clip we explicitly apply animates parts.
		for (ModelPart part : model.m_142109_().m_171331_().toList())
			part.m_233569_();

		AnimationDefinition animation = SculkJawAnimations.idle;
		long ms = 0L;

		// Without a level there is no game time, so the block shows idle. anim 1 picks bite, and
		// any other nonzero value picks sonic_boom.
		if (blockEntity.m_58904_() != null && blockEntity.getAnim() != 0) {
			// Seconds since the clip started. For example, time 110, start 100 and partialTick 0.5
			// give 10.5 / 20 = 0.525 s, which is 525 ms.
			float elapsed = (blockEntity.m_58904_().m_46467_() - blockEntity.getAnimStart() + partialTick) / 20.0F;
			AnimationDefinition one = blockEntity.getAnim() == 1
					? SculkJawAnimations.bite
					: SculkJawAnimations.sonic_boom;
			if (elapsed >= 0.0F && elapsed <= one.f_232255_()) { // one-shot finished -> fall back to idle
				animation = one;
				ms = (long) (elapsed * 1000.0F);
			}
		}

		// Idle is sampled at 0 ms, so it holds its first frame.
		KeyframeAnimations.m_232319_(model, animation, ms, 1.0F, CACHE);

		poseStack.m_85836_();
		// The scale that follows flips x and y. The 1.5 lift pairs with that y flip to place the
		// model in the block.
		poseStack.m_85837_(0.5, 1.5, 0.5);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110458_(TEXTURE));
		model.draw(poseStack, consumer, packedLight, packedOverlay);
		poseStack.m_85849_();
	}
}
