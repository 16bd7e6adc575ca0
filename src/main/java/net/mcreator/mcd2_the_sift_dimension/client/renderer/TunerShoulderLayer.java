package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltuner;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Draws a tuner riding on a player's shoulder, like a vanilla parrot, when the
 * player's left or right shoulder entity tag has the id
 * {@code mcd2_the_sift_dimension:tuner}.
 */
public class TunerShoulderLayer<T extends Player> extends RenderLayer<T, PlayerModel<T>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/tuner.png");
	private static final String TUNER_ID = "mcd2_the_sift_dimension:tuner";

	/**
	 * One model instance is shared by both shoulders and reposed on each draw.
	 */
	private final Modeltuner<Player> model;

	public TunerShoulderLayer(RenderLayerParent<T, PlayerModel<T>> parent, EntityRendererProvider.Context context) {
		super(parent);
		this.model = new Modeltuner<>(context.m_174023_(Modeltuner.LAYER_LOCATION));
	}

	// the orange, blue and purple variants get their own shoulder texture;
	// any other value falls back to the default tuner texture
	private static ResourceLocation textureOf(CompoundTag tag) {
		String texture = tag.m_128461_("Texture");
		if (texture.equals("tuner_orange") || texture.equals("tuner_blue") || texture.equals("tuner_purple")) {
			// substring(6) drops the "tuner_" prefix; for example, "tuner_blue" gives
			// tuner_shoulder_blue.png.
			ResourceLocation textureLocation = ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entities/tuner_shoulder_" + texture.substring(6) + ".png");
			if (textureLocation != null)
				return textureLocation;
		}
		return TEXTURE;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The boolean selects the side: true for the first tag, which is drawn on the left, and
		// false for the second.
		renderShoulder(poseStack, buffer, packedLight, player, player.m_36331_(), true, ageInTicks);
		renderShoulder(poseStack, buffer, packedLight, player, player.m_36332_(), false, ageInTicks);
	}

	private void renderShoulder(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T player, CompoundTag shoulderTag, boolean left, float ageInTicks) {
		// Shoulder tags with any other id, for example a parrot's, are skipped here.
		if (!TUNER_ID.equals(shoulderTag.m_128461_("id")))
			return;
		// Push and pop keep these transforms from leaking into later layers.
		poseStack.m_85836_();
		// move to the chosen shoulder, a bit lower while crouching
		poseStack.m_85837_(left ? 0.35 : -0.35, player.m_6047_() ? 0.2 : 0.0, 0.0);
		// The scale comes before the bob, so the -1.8 offset becomes -0.72 blocks and the bob is
		// at most ±0.02 blocks.
		poseStack.m_85841_(0.4f, 0.4f, 0.4f);
		// gentle bob over time
		poseStack.m_85837_(0.0, Math.sin(ageInTicks * 0.1f) * 0.05 - 1.8, 0.0);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(textureOf(shoulderTag)));
		model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}
}
