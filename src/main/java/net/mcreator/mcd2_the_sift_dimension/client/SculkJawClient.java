/*
 * Registers, on the client only, the model layer and the block entity renderer used for
 * SiftKeyBlocks.SCULK_JAW_BE.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * bus = MOD is required because both events are fired on the mod event bus.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SculkJawClient {


    @SubscribeEvent
    public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event){
        // Binds SculkJawModel.LAYER_LOCATION to the createBodyLayer supplier, so the layer can
        // later be baked by that key.
        event.registerLayerDefinition(SculkJawModel.LAYER_LOCATION, SculkJawModel::createBodyLayer);
    }
    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event){
        // SculkJawRenderer::new is the provider the event calls to build the renderer for this
        // block entity type.
        event.registerBlockEntityRenderer((BlockEntityType) SiftKeyBlocks.SCULK_JAW_BE.get(), SculkJawRenderer::new);
    }
}
