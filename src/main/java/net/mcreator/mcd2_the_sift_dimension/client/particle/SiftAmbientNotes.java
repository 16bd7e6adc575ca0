/*
 * On the client, at the end of each tick, sometimes spawns one note particle near the local
 * player, but only while the client level is The Sift. Nothing runs until both a player and a
 * level exist. The random value passed as the first speed argument is the hue, and the other two
 * speed arguments are zero, which SiftNoteParticle reads as a request for a hue-only colour.
 */
package net.mcreator.mcd2_the_sift_dimension.client.particle;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SiftAmbientNotes {

    private static final ResourceLocation THE_SIFT = ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "the_sift");
    private static final float SPAWN_CHANCE_PER_TICK = 0.08f;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires for both phases, so ignoring the start phase keeps spawning to once per
        // tick; handling both would double the rate.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null) return;

        // Only spawn inside The Sift
        if (!minecraft.f_91073_.m_46472_().m_135782_().equals(THE_SIFT)) return;

        // Any float draw above 0.08 skips the tick, so raising SPAWN_CHANCE_PER_TICK makes notes
        // more frequent.
        if (player.m_9236_().f_46441_.m_188501_() > SPAWN_CHANCE_PER_TICK) return;

        // The horizontal offset is centred on the player: a draw of 0.25 gives (0.25 - 0.5) * 16 =
        // -4 blocks, so x and z spread over a 16-block-wide square, while y only ever moves up, by
        // draw * 6.
        double x = player.m_20185_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 16;
        double y = player.m_20186_() + player.m_9236_().f_46441_.m_188500_() * 6;
        double z = player.m_20189_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 16;

        // The first speed argument carries the hue
        minecraft.f_91073_.m_7106_(
                SiftParticles.SIFT_NOTE.get(),
                x, y, z,
                player.m_9236_().f_46441_.m_188500_(),
                0, 0);
    }
}
