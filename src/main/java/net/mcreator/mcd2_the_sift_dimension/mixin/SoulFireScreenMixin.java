/*
 * Switches the first-person fire overlay to other sprites while the local player burns with soul
 * fire. The HEAD hook raises the shared SoulFireVisuals.active flag, and the sprite redirect reads
 * it while the fire is drawn. The RETURN hook then lowers the flag, so later rendering, including
 * entity flames, does not see it set.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.client.SoulFireVisuals;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBakery;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Swap the on-screen fire overlay sprites the same way while the local player
// burns with soul fire
@Mixin(ScreenEffectRenderer.class)
public abstract class SoulFireScreenMixin {
	/**
	 * The hooks are static because the screen renderer methods they target are static.
	 */
	@Inject(method = "renderFire", at = @At("HEAD"))
	private static void sift$fireStart(Minecraft minecraft, PoseStack poseStack, CallbackInfo ci) {
		// The flag is set from the local player's soul state before any fire sprite is fetched.
		SoulFireVisuals.active = SoulFireVisuals.isSoul(minecraft.f_91074_);
	}

	/**
	 * The flag is reset at RETURN so it stays set only while renderFire runs.
	 */
	@Inject(method = "renderFire", at = @At("RETURN"))
	private static void sift$fireEnd(Minecraft minecraft, PoseStack poseStack, CallbackInfo ci) {
		// Without this reset, the flag would remain set after renderFire returns.
		SoulFireVisuals.active = false;
	}

	/** Asked every frame, burning or not, so the player's mark is cleared once its fire is out. */
	@Inject(method = "renderScreenEffect", at = @At("HEAD"))
	private static void sift$screen(Minecraft minecraft, PoseStack poseStack, CallbackInfo ci) {
		// The result is discarded; the call is kept for its effect on the player's mark.
		SoulFireVisuals.isSoul(minecraft.f_91074_);
	}

	/**
	 * Each sprite lookup inside renderFire is redirected through this method.
	 */
	@Redirect(method = "renderFire",
			at = @At(value = "INVOKE",
					target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;"))
	private static TextureAtlasSprite sift$fireSprite(Material material) {
		// pick chooses among the given material and the two ModelBakery materials, and the sprite
		// of whichever it returns is drawn.
		return SoulFireVisuals.pick(material, ModelBakery.f_119219_, ModelBakery.f_119220_).m_119204_();
	}
}
