/*
 * On the client, replaces the vanilla attack swing with swings that alternate between main and off
 * hand while the claws or their left twin are held. The hand for the next swing lives in one
 * static flag shared across all attacks.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only because it uses client player classes.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public class SiftClawsSwing {

    // Which hand plays the next attack swing; flips on every attack with the claws.
    private static boolean nextLeft = false;

    @SubscribeEvent
    public static void onAttackKey(InputEvent.InteractionKeyMappingTriggered event) {
        // Use-item key presses fire this event too, so they are ignored here.
        if (!event.isAttack()) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The player is null while no world is loaded.
        if (player == null) return;

        // The twin counts too, since SiftClawsDual puts it in the main hand when the real claws
        // sit in the off hand.
        boolean holding = player.m_21205_().m_150930_(SiftClaws.SCULKER_CLAWS.get())
                       || player.m_21205_().m_150930_(SiftClaws.SCULKER_CLAWS_LEFT.get());
        if (!holding) return;

        // Replace vanilla's main-hand swing with alternating hand swings.
        event.setSwingHand(false);
        player.m_6674_(nextLeft ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        // The flag starts false, so the first attack swings the main hand, the second the off
        // hand, and so on.
        nextLeft = !nextLeft;
    }
}
