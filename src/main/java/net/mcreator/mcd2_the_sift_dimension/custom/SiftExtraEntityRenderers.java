/*
 * Hooks the mod's client-side visuals into NeoForge's renderer setup. One handler binds each
 * custom entity type, and three block-entity types, to a renderer factory. The other registers the
 * model layers that some of those renderers bake. Both are stateless static listeners that the
 * event bus calls while the client loads. The factories and layer suppliers are only stored here
 * and run later by the game, so any renderer that bakes a layer depends on that layer being
 * registered in the second method.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.client.renderer.BambooSiftMobRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.BloombudRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.BlubRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.CopperMegaBusterProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.GrandIllusionerCloneRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.GrandIllusionerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.HunterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.LootkinRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.NuzzleRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.PrimeEnchanterRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SculkSquisherRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SentinelProjectileRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.ShotSiftPigRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.ShotYellowRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftFlyRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftPigRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SiftcowRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SoulConstructOrbRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.SupremeEvokerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TrapperBarrierBlockRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TrapperRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.TunerRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.WobbleRenderer;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.YellowSomethingRenderer;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Limiting the subscriber to the client distribution keeps these rendering and model classes from
 * being loaded on a dedicated server, which does not ship them.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public class SiftExtraEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SiftExtraEntities.SIFT_FLY.get(), SiftFlyRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.BLUB.get(), BlubRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SIFTCOW.get(), SiftcowRenderer::new);
        // The soul sign and soul hanging sign block entities reuse the unchanged vanilla
        // SignRenderer and HangingSignRenderer rather than a custom renderer.
        event.registerBlockEntityRenderer(SiftWoodExtras.SOUL_SIGN_BE.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(
                SiftWoodExtras.SOUL_HANGING_SIGN_BE.get(), HangingSignRenderer::new);
        // SiftPortalRenderer and SoulBoatRenderer are not imported, so by Java's rules they
        // resolve from this same custom package.
        event.registerBlockEntityRenderer(SiftWoodExtras.SIFT_PORTAL_BE.get(), SiftPortalRenderer::new);
        // One renderer class serves both soul boats. The boolean is false for the plain boat and
        // true for the chest boat below, in line with the separate BOAT_LAYER and CHEST_BOAT_LAYER
        // keys registered in registerLayerDefinitions.
        event.registerEntityRenderer(SiftExtraEntities.SOUL_BOAT_ENTITY.get(),
                c -> new SoulBoatRenderer(c, false));
        event.registerEntityRenderer(SiftExtraEntities.SOUL_CHEST_BOAT_ENTITY.get(),
                c -> new SoulBoatRenderer(c, true));
        event.registerEntityRenderer(SiftExtraEntities.SENTINEL_PROJECTILE.get(), SentinelProjectileRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.BAMBOO_SIFT_MOB.get(), BambooSiftMobRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.YELLOW_SOMETHING.get(), YellowSomethingRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SHOT_YELLOW.get(), ShotYellowRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SCULK_SQUISHER.get(), SculkSquisherRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SIFT_PIG.get(), SiftPigRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SHOT_SIFT_PIG.get(), ShotSiftPigRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.GRAND_ILLUSIONER.get(), GrandIllusionerRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SUPREME_EVOKER.get(), SupremeEvokerRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.PRIME_ENCHANTER.get(), PrimeEnchanterRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.GRAND_ILLUSIONER_CLONE.get(), GrandIllusionerCloneRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.HUNTER.get(), HunterRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.TRAPPER.get(), TrapperRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.BLOOMBUD.get(), BloombudRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.NUZZLE.get(), NuzzleRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.LOOTKIN.get(), LootkinRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.TUNER.get(), TunerRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.WOBBLE.get(), WobbleRenderer::new);
        // JSON mob models rendered by the jsonmobreader library.
        event.registerEntityRenderer(SiftExtraEntities.MONSTROUS_OPUS.get(), MobModelRenderer::new);
        // Several types share the MobModelRenderer::new factory, but each registration calls it
        // separately, so the types do not share a single renderer object.
        event.registerEntityRenderer(SiftExtraEntities.COPPER_MONSTROSITY.get(), MobModelRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.COPPER_CUBE.get(), MobModelRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.COPPER_MEGABUSTER_PROJECTILE.get(),
                CopperMegaBusterProjectileRenderer::new);
        event.registerEntityRenderer(SiftExtraEntities.SOUL_CONSTRUCT_ORB.get(), SoulConstructOrbRenderer::new);
        // The trapper barrier block is registered as an entity type here, so it goes through
        // registerEntityRenderer, not the block-entity method.
        event.registerEntityRenderer(SiftExtraEntities.TRAPPER_BARRIER_BLOCK.get(),
                TrapperBarrierBlockRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The soul boats take their geometry from the vanilla boat and chest boat body models,
        // stored under the mod's own layer keys, so both soul boats have the same shape as vanilla
        // boats.
        event.registerLayerDefinition(SoulBoatRenderer.BOAT_LAYER, BoatModel::createBodyModel);
        event.registerLayerDefinition(SoulBoatRenderer.CHEST_BOAT_LAYER, ChestBoatModel::createBodyModel);
        // These model classes are written with full package names. The first two come from
        // client.model and the rest from custom.model, so a moved class must be updated at its
        // reference here.
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.client.model.Modelcrested_sentinel.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.client.model.Modelcrested_sentinel::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.client.model.Modelsentinel_projectile.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.client.model.Modelsentinel_projectile::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelhunter.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelhunter::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltrapper.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltrapper::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelbloombud.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelbloombud::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelnuzzle.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelnuzzle::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modellootkin.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modellootkin::createBodyLayer);
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltuner.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltuner::createBodyLayer);
        // Each pair here must use the same class's LAYER_LOCATION and createBodyLayer. Mixing a
        // key from one model with the mesh of another would bake the wrong geometry under that key
        // without any error.
        event.registerLayerDefinition(
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelwobble.LAYER_LOCATION,
                net.mcreator.mcd2_the_sift_dimension.custom.model.Modelwobble::createBodyLayer);
    }
}
