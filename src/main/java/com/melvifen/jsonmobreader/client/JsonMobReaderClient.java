/*
 * Registers the shared mob model manager as a client reload listener on the mod event bus, so
 * model files load along with client resources.
 */
package com.melvifen.jsonmobreader.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class JsonMobReaderClient {

    /**
     * Private so the class is never instantiated; it only holds the static event handler.
     */
    private JsonMobReaderClient() {}

    @SubscribeEvent
    public static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(MobModelManager.INSTANCE);
    }
}
