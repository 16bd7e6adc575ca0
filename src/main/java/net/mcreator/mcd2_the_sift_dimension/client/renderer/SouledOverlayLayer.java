package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import org.slf4j.LoggerFactory;

/**
 * Draws a living mob's model again, fully lit and tinted, on top of it: blue
 * while {@link SoulEffects#isSouled} holds, gold while {@link SoulEffects#isMended} holds.
 */
public class SouledOverlayLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	/**
	 * Holds one string per entity type, so each type is logged once per run. A concurrent set
	 * makes add atomic across threads.
	 */
	private static final Set<String> LOGGED = ConcurrentHashMap.newKeySet();

	public SouledOverlayLayer(LivingEntityRenderer<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		boolean souled = SoulEffects.isSouled(entity);
		boolean mended = SoulEffects.isMended(entity);
		// The layer is skipped when neither effect applies, or when m_20145_ holds.
		if ((!souled && !mended) || entity.m_20145_())
			return;
		// add returns true only the first time a type string is seen.
		if (LOGGED.add(String.valueOf(entity.m_6095_())))
			LoggerFactory.getLogger("Souled layer").info("[Souled layer] drawing on a {} (souled={}, mended={})", entity.m_6095_(), souled, mended);
		// warden tendrils are hidden while the overlay is drawn and shown again afterwards
		ModelPart[] hiddenTendrils = hideWardenTendrils();
		// The finally block makes the tendrils visible again even if a draw throws. Without it
		// they would stay hidden for later renders.
		try {
			// Souled and mended can both hold, and then the blue pass and the gold pass are both
			// drawn. 15728880 is the packed full-bright light value, so world light does not
			// darken the tint.
			if (souled)
				m_117386_().m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(m_117347_(entity))), 15728880, OverlayTexture.f_118083_, 0.35F, 0.7F, 1F, 1F);
			if (mended)
				m_117386_().m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(m_117347_(entity))), 15728880, OverlayTexture.f_118083_, 1F, 0.85F, 0.25F, 1F);
		} finally {
			for (ModelPart part : hiddenTendrils)
				part.f_104207_ = true;
		}
	}

	/**
	 * Hides both tendrils if the parent model is a warden model and returns them;
	 * otherwise returns an empty array.
	 */
	private ModelPart[] hideWardenTendrils() {
		if ((Object) m_117386_() instanceof WardenModel<?> model) {
			// This child path must match the warden model's part tree.
			ModelPart head = model.m_142109_().m_171324_("bone").m_171324_("body").m_171324_("head");
			ModelPart[] tendrils = {head.m_171324_("right_tendril"), head.m_171324_("left_tendril")};
			for (ModelPart part : tendrils)
				part.f_104207_ = false;
			return tendrils;
		}
		// For any other model the finally loop has nothing to restore.
		return new ModelPart[0];
	}
}
