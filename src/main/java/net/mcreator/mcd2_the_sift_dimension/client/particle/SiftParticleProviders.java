/*
 * Registers the providers for both custom particle types, SIFT_NOTE and SIFT_SPARK, on the mod
 * event bus and only on the client. Each provider is built from the sprite set the event supplies
 * for its type, and that is where SiftNoteParticle gets its sprites.
 */
package net.mcreator.mcd2_the_sift_dimension.client.particle;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SiftParticleProviders {

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(SiftParticles.SIFT_NOTE.get(), SiftNoteParticle.Provider::new);
        event.registerSpriteSet(SiftParticles.SIFT_SPARK.get(), SiftSparkParticle.Provider::new);
    }
}
