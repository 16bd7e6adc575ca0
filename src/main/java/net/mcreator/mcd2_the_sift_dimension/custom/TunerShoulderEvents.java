/*
 * When a player takes the damage type checked below, tuners that have only just appeared next to
 * that player are put back on the player's shoulder. It listens for Forge's LivingHurtEvent on the
 * game event bus.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.TunerEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TunerShoulderEvents {

    // Максимальный возраст тьюнера (в тиках), который ещё возвращается на плечо.
    private static final int SHOULDER_FRESH_TICKS = 2;

    @SubscribeEvent
    public static void onPlayerFallDamage(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (!event.getSource().m_276093_(DamageTypes.f_268671_)) return;
        // при уроне от падения только что появившиеся рядом тьюнеры снова садятся на плечо
        for (TunerEntity tuner : player.m_9236_().m_6443_(TunerEntity.class,
                player.m_20191_().m_82400_(2.0),
                e -> e.f_19797_ <= SHOULDER_FRESH_TICKS)) {
            CompoundTag data = new CompoundTag();
            // m_146870_ runs only when both the write into the fresh tag and the player's call
            // return true, so a refused tuner is left as is; with a limit of 2, only tuners aged 0
            // to 2 ticks inside the player's box grown by 2.0 are tried.
            if (tuner.m_20223_(data) && player.m_36360_(data))
                tuner.m_146870_();
        }
    }
}
