/*
 * Spreads an ichor sprite over a grid of blocks instead of repeating it on every block. Each getU
 * and getV call in tesselate is redirected, along with tesselate's arguments. For ichor, the
 * block's x picks a column tile and its z picks a row tile, both from a 16 by 16 mosaic. Other
 * fluids, and sprites too small to hold the mosaic, keep their normal UVs.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mcd2_the_sift_dimension.fluid.IchorFluid;
import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(LiquidBlockRenderer.class)
public class IchorFluidTesselateMixin {
	/**
	 * TILES sets the tile count per axis and also the tile index, so 16 tiles span 256 units.
	 */
	private static final int TILES = 16;
	private static final int FLOW_TILES = 16;

	/**
	 * The flowing sprite is recognised only by a path ending in "ichor_flow". Any other ichor
	 * sprite is treated as the still one.
	 */
	private static boolean sift$isFlow(TextureAtlasSprite sprite) {
		return sprite.m_245424_().m_246162_().m_135815_().endsWith("ichor_flow");
	}

	/**
	 * A sprite counts as a mosaic when m_246492_ of its m_245424_ is at least tiles * 16, which is
	 * 256 for 16 tiles.
	 */
	private static boolean sift$isMosaic(TextureAtlasSprite sprite, int tiles) {
		return sprite.m_245424_().m_246492_() >= tiles * 16;
	}

	// Map each face's UV onto one tile of the mosaic/flow frame,
	// chosen by the block's world position
	@Redirect(method = "tesselate",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU(D)F"))
	private float sift$ichorGetU(TextureAtlasSprite sprite, double u,
			BlockAndTintGetter level, BlockPos pos, VertexConsumer builder, BlockState state, FluidState fluidState) {
		// Non-ichor fluids get the plain getU result, so water and lava render as they normally
		// would.
		if (!(fluidState.m_76152_() instanceof IchorFluid))
			return sprite.m_118367_(u);
		// FLOW_TILES only sets the size test for the flow sprite, while the index still uses
		// TILES. Keeping both equal keeps the flow and still mappings aligned.
		if (sift$isFlow(sprite)) {
			if (!sift$isMosaic(sprite, FLOW_TILES))
				return sprite.m_118367_(u);
			return sprite.m_118367_((Math.floorMod(pos.m_123341_(), TILES) * 16.0 + u) / TILES);
		}
		if (!sift$isMosaic(sprite, TILES))
			return sprite.m_118367_(u);
		// floorMod keeps negative coordinates in range. For x = -3 and u = 8, tx is 13, and getU
		// receives (13 * 16 + 8) / 16 = 13.5.
		int tx = Math.floorMod(pos.m_123341_(), TILES);
		return sprite.m_118367_((tx * 16.0 + u) / TILES);
	}

	@Redirect(method = "tesselate",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV(D)F"))
	private float sift$ichorGetV(TextureAtlasSprite sprite, double v,
			BlockAndTintGetter level, BlockPos pos, VertexConsumer builder, BlockState state, FluidState fluidState) {
		// This mirrors the U redirect, but z chooses the tile, so neighbouring blocks along z read
		// neighbouring rows.
		if (!(fluidState.m_76152_() instanceof IchorFluid))
			return sprite.m_118393_(v);
		if (sift$isFlow(sprite)) {
			if (!sift$isMosaic(sprite, FLOW_TILES))
				return sprite.m_118393_(v);
			return sprite.m_118393_((Math.floorMod(pos.m_123343_(), TILES) * 16.0 + v) / TILES);
		}
		if (!sift$isMosaic(sprite, TILES))
			return sprite.m_118393_(v);
		int tz = Math.floorMod(pos.m_123343_(), TILES);
		return sprite.m_118393_((tz * 16.0 + v) / TILES);
	}
}
