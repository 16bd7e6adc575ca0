/*
 * On the client mod bus, adds one SouledOverlayLayer to each living-entity renderer the event
 * offers, first those found by entity type, then those found by skin name, and logs the total.
 * Renderers that are not LivingEntityRenderer get no layer.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.client.renderer.SouledOverlayLayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.LoggerFactory;

/**
 * Couche visuelle Âme, ajoutée à toute entité ayant un renderer vivant (mobs, animaux, joueurs).
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoulRendererHooks {
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Sums the layers added by both loops; it is only used in the log line.
        int count = 0;
        for (EntityType<?> type : event.getEntityTypes())
            count += addSouledLayer(event, type);
        // Renderers listed by skin name are not reached by the entity-type loop, so they need this
        // pass.
        for (String skin : event.getSkins()) {
            var r = event.getSkin(skin);
            if (r instanceof LivingEntityRenderer<?, ?> lr) {
                // The renderer's generic types are wildcards, so the layer's types cannot be
                // checked.
                @SuppressWarnings({"rawtypes", "unchecked"})
                var layer = new SouledOverlayLayer(lr);
                lr.addLayer(layer);
                count++;
            }
        }
        LoggerFactory.getLogger("Souled layer").info("[Souled layer] attached to {} renderers", count);
    }

    /**
     * Returns 1 if a layer was added and 0 if not, so the caller can sum the results.
     */
    private static int addSouledLayer(EntityRenderersEvent.AddLayers event, EntityType<?> type) {
        var r = event.getRenderer(type);
        if (r instanceof LivingEntityRenderer<?, ?> lr) {
            @SuppressWarnings({"rawtypes", "unchecked"})
            var layer = new SouledOverlayLayer(lr);
            lr.addLayer(layer);
            return 1;
        }
        return 0;
    }
}
