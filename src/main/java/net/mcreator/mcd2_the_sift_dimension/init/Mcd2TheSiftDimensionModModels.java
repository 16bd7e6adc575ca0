/*
 * Registers, on the client, the layer definition for each of the 36 entity models that this mod's
 * renderers use, so the game can bake them into model parts. When the mod event bus posts
 * EntityRenderersEvent.RegisterLayerDefinitions, the single handler pairs each model's
 * LAYER_LOCATION with a method reference to its createBodyLayer. Nothing is built at that point:
 * the event keeps each supplier and calls it later, when layers are baked. Renderers later look
 * models up by the same LAYER_LOCATION, so the location registered here and the one a renderer
 * asks for must match.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelbaby_sifter;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelbamboo_sift_mob;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelbloombud;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelblub;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelcrested_sentinel;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modeldartback;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelecho_golem;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelenchanter;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelevoker;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelharmonizer;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelhunter;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelillusioner;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modellootkin;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelmonarch;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelnester;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelnuzzle;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelprickle;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsculk_cube;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsculk_monstrosity;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsculk_slasher;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsculk_squisher;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsentinel_projectile;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelshot;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsift_fly;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsift_pig;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsiftcow;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsifter;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsiftpig_shoot;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsinger;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelsprout;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelthe_soul;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltrapper;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltuner;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modeltwistedwarden;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelwobble;
import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelyellow_something;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus because layer registration is a mod-lifecycle event, and value =
 * Dist.CLIENT keeps the class off the bus on a dedicated server, where the client-only model
 * classes it refers to are not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class Mcd2TheSiftDimensionModModels {
   // Static because the class itself is handed to the bus, not an instance; the parameter type
   // decides which event reaches this method.
   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // Each line passes the location as a key and the method reference as a supplier, so an error
      // inside a createBodyLayer shows up when layers are baked, not while this method runs. The
      // calls do not depend on one another, so their order does not matter; adding a model means
      // one more import and one more line of this form.
      event.registerLayerDefinition(Modelnester.LAYER_LOCATION, Modelnester::createBodyLayer);
      event.registerLayerDefinition(Modelsiftpig_shoot.LAYER_LOCATION, Modelsiftpig_shoot::createBodyLayer);
      event.registerLayerDefinition(Modelenchanter.LAYER_LOCATION, Modelenchanter::createBodyLayer);
      event.registerLayerDefinition(Modelharmonizer.LAYER_LOCATION, Modelharmonizer::createBodyLayer);
      event.registerLayerDefinition(Modelsift_fly.LAYER_LOCATION, Modelsift_fly::createBodyLayer);
      event.registerLayerDefinition(Modelmonarch.LAYER_LOCATION, Modelmonarch::createBodyLayer);
      event.registerLayerDefinition(Modelsculk_slasher.LAYER_LOCATION, Modelsculk_slasher::createBodyLayer);
      event.registerLayerDefinition(Modelsculk_cube.LAYER_LOCATION, Modelsculk_cube::createBodyLayer);
      event.registerLayerDefinition(Modelshot.LAYER_LOCATION, Modelshot::createBodyLayer);
      event.registerLayerDefinition(Modelbamboo_sift_mob.LAYER_LOCATION, Modelbamboo_sift_mob::createBodyLayer);
      event.registerLayerDefinition(Modelsentinel_projectile.LAYER_LOCATION, Modelsentinel_projectile::createBodyLayer);
      event.registerLayerDefinition(Modelblub.LAYER_LOCATION, Modelblub::createBodyLayer);
      event.registerLayerDefinition(Modelyellow_something.LAYER_LOCATION, Modelyellow_something::createBodyLayer);
      event.registerLayerDefinition(Modelsift_pig.LAYER_LOCATION, Modelsift_pig::createBodyLayer);
      event.registerLayerDefinition(Modelsculk_monstrosity.LAYER_LOCATION, Modelsculk_monstrosity::createBodyLayer);
      event.registerLayerDefinition(Modelsculk_squisher.LAYER_LOCATION, Modelsculk_squisher::createBodyLayer);
      event.registerLayerDefinition(Modelbaby_sifter.LAYER_LOCATION, Modelbaby_sifter::createBodyLayer);
      event.registerLayerDefinition(Modelevoker.LAYER_LOCATION, Modelevoker::createBodyLayer);
      event.registerLayerDefinition(Modeltwistedwarden.LAYER_LOCATION, Modeltwistedwarden::createBodyLayer);
      event.registerLayerDefinition(Modelcrested_sentinel.LAYER_LOCATION, Modelcrested_sentinel::createBodyLayer);
      event.registerLayerDefinition(Modelsiftcow.LAYER_LOCATION, Modelsiftcow::createBodyLayer);
      event.registerLayerDefinition(Modelsprout.LAYER_LOCATION, Modelsprout::createBodyLayer);
      event.registerLayerDefinition(Modelsifter.LAYER_LOCATION, Modelsifter::createBodyLayer);
      event.registerLayerDefinition(Modelecho_golem.LAYER_LOCATION, Modelecho_golem::createBodyLayer);
      event.registerLayerDefinition(Modelsinger.LAYER_LOCATION, Modelsinger::createBodyLayer);
      event.registerLayerDefinition(Modelillusioner.LAYER_LOCATION, Modelillusioner::createBodyLayer);
      event.registerLayerDefinition(Modelhunter.LAYER_LOCATION, Modelhunter::createBodyLayer);
      event.registerLayerDefinition(Modeltrapper.LAYER_LOCATION, Modeltrapper::createBodyLayer);
      event.registerLayerDefinition(Modelbloombud.LAYER_LOCATION, Modelbloombud::createBodyLayer);
      event.registerLayerDefinition(Modelnuzzle.LAYER_LOCATION, Modelnuzzle::createBodyLayer);
      event.registerLayerDefinition(Modellootkin.LAYER_LOCATION, Modellootkin::createBodyLayer);
      event.registerLayerDefinition(Modeltuner.LAYER_LOCATION, Modeltuner::createBodyLayer);
      event.registerLayerDefinition(Modelwobble.LAYER_LOCATION, Modelwobble::createBodyLayer);
      event.registerLayerDefinition(Modelthe_soul.LAYER_LOCATION, Modelthe_soul::createBodyLayer);
      event.registerLayerDefinition(Modeldartback.LAYER_LOCATION, Modeldartback::createBodyLayer);
      // A model whose location is missing from this list has no definition to bake, so a renderer
      // that asks for it cannot build its parts.
      event.registerLayerDefinition(Modelprickle.LAYER_LOCATION, Modelprickle::createBodyLayer);
   }
}
