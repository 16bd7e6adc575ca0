package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Passive effects of the talismans: Featherfall clears fall distance, Sight keeps an effect up, Tide grants an effect
 * by the current tide while in the Sift, and Gardener grants one while standing on the tagged blocks. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftTalismanEffects {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player))
			return;
		// Reset every tick, which keeps the accumulated fall distance near zero.
		if (SiftTalismans.has(player, (Item) SiftClaws.FEATHERFALL_TALISMAN.get()))
			player.f_19789_ = 0.0f;
		// The remaining talismans are checked once a second.
		if (player.f_19797_ % 20 != 0)
			return;
		if (SiftTalismans.has(player, (Item) SiftClaws.SIGHT_TALISMAN.get()))
			player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, true, false, false));
		if (SiftTalismans.has(player, (Item) SiftClaws.TIDE_TALISMAN.get())
				&& player.m_9236_().m_46472_() == SiftPortalRitual.THE_SIFT)
			switch (SiftTides.tideOf(player.m_9236_().m_46468_())) {
				// 60 ticks covers the 20-tick refresh, so the effect holds while conditions last
				// and ends within 3 seconds after.
				case FLOW -> player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, true, false, true));
				case ENDURE -> player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, true, false, true));
				case THRIVE -> player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, true, false, true));
				default -> { }
			}
		if (SiftTalismans.has(player, (Item) SiftClaws.GARDENER_TALISMAN.get())
				&& player.m_9236_().m_8055_(BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 0.2, player.m_20189_()))
				.m_204336_(BlockTags.f_144274_))
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, true, false, true));
	}
}
