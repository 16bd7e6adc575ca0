/*
 * Hooks into Forge's client-side mod event bus to tell the game how to draw each of this mod's
 * entities and its portal block entity. When EntityRenderersEvent.RegisterRenderers fires, the
 * single handler resolves each entity type from Mcd2TheSiftDimensionModEntities and pairs it with
 * a renderer factory. Most entities get a dedicated renderer class, while three share
 * MobModelRenderer from the jsonmobreader library. The factories are only stored at this point;
 * the game invokes them later with a renderer context, so no renderer objects exist until then.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.client.renderer.BabySifterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.BambooSiftMobRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.BloombudRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.BlubRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.CopperMegaBusterProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.DartbackRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.DartbackSpikeRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.EchoGolemRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.GrandIllusionerCloneRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.GrandIllusionerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.HarmonizerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.HunterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.LootkinRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.MonarchEchoRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.MonarchRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.NesterFlatRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.NesterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.NuzzleRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.PrickleRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.PrimeEnchanterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkCubeRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkMonstrosityProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkMonstrosityRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkSlasherRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkSquisherRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SentinelProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.ShotSiftPigRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.ShotSifterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.ShotYellowRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftFlyRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftPigRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftcowRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SifterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SingerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SoulConstructOrbRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SproutRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SupremeEvokerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TheSoulRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TrapperBarrierBlockRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TrapperRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TunerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TwistedWardenRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.WobbleRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.YellowSomethingRenderer;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRenderer;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftWoodExtras;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registering on the MOD bus is needed because renderer registration is a mod lifecycle event. The
 * value = Dist.CLIENT setting keeps this class from being loaded on a dedicated server, where
 * client-only rendering classes such as the renderers imported above are unavailable.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Mcd2TheSiftDimensionModEntityRenderers {
	/**
	 * Forge finds this static method through the class annotation and calls it when the renderer
	 * registration event is posted. Each call maps an entity type to a constructor reference,
	 * which acts as an EntityRendererProvider: it takes the renderer context and returns the
	 * renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each .get() resolves a RegistryObject, so this handler relies on the entity registry
		// having been filled before the event fires. Calling get() on an object that is not yet
		// registered throws rather than returning null.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.NESTER.get(), NesterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.NESTER_FLAT.get(), NesterFlatRenderer::new);
		// Every renderer class named in these calls must have a constructor that accepts
		// EntityRendererProvider.Context, because the method reference has to fit that functional
		// interface. A renderer whose constructor takes other arguments would not compile here.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SENTINEL_PROJECTILE.get(), SentinelProjectileRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SIFTER.get(), SifterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.BABY_SIFTER.get(), BabySifterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SHOT_SIFTER.get(), ShotSifterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SPROUT.get(), SproutRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SIFT_PIG.get(), SiftPigRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SHOT_SIFT_PIG.get(), ShotSiftPigRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.YELLOW_SOMETHING.get(), YellowSomethingRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SHOT_YELLOW.get(), ShotYellowRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.BAMBOO_SIFT_MOB.get(), BambooSiftMobRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SIFT_FLY.get(), SiftFlyRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SIFTCOW.get(), SiftcowRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.BLUB.get(), BlubRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), SculkSlasherRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER.get(), SculkSquisherRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), SculkCubeRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get(), EchoGolemRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.MONARCH.get(), MonarchRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get(), MonarchEchoRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), SculkMonstrosityRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get(), TwistedWardenRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), HarmonizerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get(), SupremeEvokerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get(), PrimeEnchanterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SINGER.get(), SingerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), GrandIllusionerRenderer::new);
		// Entity types are matched by identity, so this type needs its own line even though its
		// name ties it to GRAND_ILLUSIONER; the other registration does not cover it.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER_CLONE.get(), GrandIllusionerCloneRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.HUNTER.get(), HunterRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.TRAPPER.get(), TrapperRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.BLOOMBUD.get(), BloombudRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.NUZZLE.get(), NuzzleRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.LOOTKIN.get(), LootkinRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.TUNER.get(), TunerRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.WOBBLE.get(), WobbleRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), TheSoulRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.TRAPPER_BARRIER_BLOCK.get(), TrapperBarrierBlockRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), DartbackRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.DARTBACK_SPIKE.get(), DartbackSpikeRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY_PROJECTILE.get(), SculkMonstrosityProjectileRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.SOUL_CONSTRUCT_ORB.get(), SoulConstructOrbRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.PRICKLE.get(), PrickleRenderer::new);
		// These three entity types share the generic MobModelRenderer constructor from the
		// jsonmobreader library instead of a renderer class of this mod. The same factory
		// reference serves each type, and the game builds a separate renderer instance per type
		// when it calls the stored factories.
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), MobModelRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY.get(), MobModelRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get(), MobModelRenderer::new);
		event.registerEntityRenderer(Mcd2TheSiftDimensionModEntities.COPPER_MEGABUSTER_PROJECTILE.get(), CopperMegaBusterProjectileRenderer::new);
		// Block entities go through registerBlockEntityRenderer instead. It takes a
		// BlockEntityType held by SiftWoodExtras rather than the mod's entity registry, and its
		// factory receives a block-entity renderer context rather than an entity one.
		event.registerBlockEntityRenderer(SiftWoodExtras.SIFT_PORTAL_BE.get(), SiftPortalRenderer::new);
	}
}
