/*
 * Registers client-only dimension effects for the_sift at lowest priority and hooks its sky and
 * lightmap to SiftSky. Sky drawing is handed to SiftSky.render, fog color passes through
 * unchanged, and the lightmap is multiplied by the current tide light tint.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Registers the dimension effects for The Sift: the custom sky renderer from
 * SiftSky and a tide-tinted lightmap.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftSkyEffects {
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void register(RegisterDimensionSpecialEffectsEvent event) {
		// SkyType.NONE leaves the renderSky override below as the only sky drawing. 192 is the
		// cloud height argument.
		DimensionSpecialEffects effects = new DimensionSpecialEffects(192.0F, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
			@Override
			public Vec3 m_5927_(Vec3 fogColor, float brightness) {
				return fogColor;
			}

			@Override
			public void adjustLightmapColors(ClientLevel level, float pt, float skyDarken, float blockLightRed, float skyLight, int pixelX, int pixelY, Vector3f colors) {
				// Tint the lightmap toward the tide's light color, scaled by the sky light level.
				float[] t = SiftSky.tide(SiftSky.LIGHT_TINT, level.m_46468_());
				// The weight grows with pixelY over 0..15. At 15 the tint applies fully, so red
				// scales by 1.14. At 6 it is 0.4, giving 1.056. At 0 the colors stay unchanged.
				float k = pixelY / 15f;
				colors.mul(1f + (t[0] - 1f) * k, 1f + (t[1] - 1f) * k, 1f + (t[2] - 1f) * k);
			}

			@Override
			public boolean m_5781_(int camX, int camY) {
				return false;
			}

			@Override
			public boolean renderSky(ClientLevel level, int ticks, float pt, PoseStack poseStack, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) {
				// Copies the current pose matrix so SiftSky works on its own instance. Returning
				// true tells Forge the sky has already been drawn.
				SiftSky.render(level, pt, new Matrix4f(poseStack.m_85850_().m_252922_()));
				return true;
			}
		};
		event.register(new ResourceLocation("mcd2_the_sift_dimension:the_sift"), effects);
	}
}
