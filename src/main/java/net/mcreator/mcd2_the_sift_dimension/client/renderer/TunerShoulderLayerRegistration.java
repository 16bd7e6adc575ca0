/*
 * Adds the tuner shoulder layer to the player renderer of each player skin type when the client
 * builds its entity renderers, listening on the mod event bus.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TunerShoulderLayerRegistration {
	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		for (String skin : event.getSkins()) {
			PlayerRenderer renderer = event.getSkin(skin);
			// A skin with no renderer is skipped.
			if (renderer != null)
				renderer.m_115326_(new TunerShoulderLayer<>(renderer, event.getContext()));
		}
	}
}
