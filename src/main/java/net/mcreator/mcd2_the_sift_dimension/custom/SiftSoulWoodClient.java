/*
 * Client-only setup for soul wood rendering: adds the wood type to the sign sheets, binds the sign
 * and boat renderers to their types and registers the boat model layers that SoulBoatRenderer
 * reads.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(
   modid = "mcd2_the_sift_dimension",
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class SiftSoulWoodClient {
   @SubscribeEvent
   public static void clientSetup(FMLClientSetupEvent event) {
      // Client setup runs off the main thread, so enqueueWork defers this change to the shared
      // Sheets table to the main thread.
      event.enqueueWork(() -> {
         Sheets.addWoodType(SiftSoulWood.WOOD_TYPE);
      });
   }

   @SubscribeEvent
   public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer((BlockEntityType)SiftWoodExtras.SOUL_SIGN_BE.get(), SignRenderer::new);
      event.registerBlockEntityRenderer((BlockEntityType)SiftWoodExtras.SOUL_HANGING_SIGN_BE.get(), HangingSignRenderer::new);
      // One renderer class serves both boats; the boolean picks the chest variant, mirroring the
      // flag on the boat items.
      event.registerEntityRenderer((EntityType)SiftSoulWood.SOUL_BOAT_ENTITY.get(), (context) -> {
         return new SoulBoatRenderer(context, false);
      });
      event.registerEntityRenderer((EntityType)SiftSoulWood.SOUL_CHEST_BOAT_ENTITY.get(), (context) -> {
         return new SoulBoatRenderer(context, true);
      });
   }

   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // The vanilla boat and chest boat mesh builders are registered under the renderer's layer
      // keys so those layers exist when the renderer bakes its models.
      event.registerLayerDefinition(SoulBoatRenderer.BOAT_LAYER, BoatModel::m_246613_);
      event.registerLayerDefinition(SoulBoatRenderer.CHEST_BOAT_LAYER, ChestBoatModel::m_247175_);
   }
}
