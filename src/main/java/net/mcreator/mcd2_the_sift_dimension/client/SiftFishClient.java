/*
 * Registers the ichor slime fish's client renderer on the mod event bus during renderer
 * registration.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftFish;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftFishClient {

	@SubscribeEvent
	public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity type from SiftFish is cast to the raw EntityType before the renderer
		// constructor is bound.
		event.registerEntityRenderer((EntityType) SiftFish.ICHOR_SLIME_FISH.get(), IchorSlimeFishRenderer::new);
	}
}
