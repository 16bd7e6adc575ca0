package net.mcreator.mcd2_the_sift_dimension.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.client.SoulFireVisuals;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// While a soul-burning entity's flame is drawn, the flame sprites are swapped;
// the flag is reset once the flame is done
@Mixin(EntityRenderDispatcher.class)
public abstract class SoulFireEntityMixin {
	/**
	 * The flag is set at HEAD and cleared at RETURN, so the sprite redirect below sees it only for
	 * the entity of this renderFlame call.
	 */
	@Inject(method = "renderFlame", at = @At("HEAD"))
	private void sift$flameStart(PoseStack poseStack, MultiBufferSource buffer, Entity entity, CallbackInfo ci) {
		SoulFireVisuals.active = SoulFireVisuals.isSoul(entity);
	}

	/**
	 * Cleared for every entity, soul or not, so a later flame or screen render never starts with a
	 * stale value.
	 */
	@Inject(method = "renderFlame", at = @At("RETURN"))
	private void sift$flameEnd(PoseStack poseStack, MultiBufferSource buffer, Entity entity, CallbackInfo ci) {
		SoulFireVisuals.active = false;
	}

	/** Asked for every entity drawn, burning or not, so the mark of one whose fire is out is cleared. */
	@Inject(method = "render", at = @At("HEAD"))
	private void sift$drawn(Entity entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
		SoulFireVisuals.isSoul(entity);
	}

	@Redirect(method = "renderFlame",
			at = @At(value = "INVOKE",
					target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;"))
	private TextureAtlasSprite sift$flameSprite(Material material) {
		// Every Material.sprite() call inside renderFlame passes through here. The two ModelBakery
		// materials are handed to pick along with the requested one.
		return SoulFireVisuals.pick(material, ModelBakery.f_119219_, ModelBakery.f_119220_).m_119204_();
	}
}
