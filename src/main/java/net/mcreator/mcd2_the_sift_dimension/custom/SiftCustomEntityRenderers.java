/*
 * Binds each of thirteen Sift entity types to the constructor of the renderer that draws it, in
 * one static handler that NeoForge calls when the client collects entity renderers. Each entity
 * type is read from its registry holder when the event fires, so this handler relies on entity
 * registration having run first. The renderers themselves are not built here; the game later calls
 * each constructor reference to create them.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.client.renderer.DartbackRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.DartbackSpikeRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.EchoGolemRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.HarmonizerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.MonarchEchoRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.MonarchRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkCubeRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkMonstrosityProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkMonstrosityRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkSlasherRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SingerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TheSoulRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TwistedWardenRenderer;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Registers the custom entity renderers of the Sift mobs and projectiles.
 * Registered on the client only, via
 * {@link EntityRenderersEvent.RegisterRenderers}.
 */
@EventBusSubscriber(Dist.CLIENT)
public class SiftCustomEntityRenderers {
	/**
	 * Together with the class-level subscriber annotation, this lets the event bus find the method
	 * by its parameter type; it must stay static, since no instance of the class is ever created.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get call reads the registered entity type out of its holder, and the constructor
		// reference serves as a factory that receives the renderer context when the game builds
		// the renderer.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SINGER.get(), SingerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), SculkSlasherRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), SculkCubeRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), SculkMonstrosityRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get(), EchoGolemRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get(), TwistedWardenRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), HarmonizerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), TheSoulRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.MONARCH.get(), MonarchRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get(), MonarchEchoRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), DartbackRenderer::new);
		// The spike, like the other projectile below, needs its own mapping just as the mobs do.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.DARTBACK_SPIKE.get(), DartbackSpikeRenderer::new);
		// The order of these calls does not matter, since each one maps a different entity type to
		// its own factory.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY_PROJECTILE.get(), SculkMonstrosityProjectileRenderer::new);
	}
}
