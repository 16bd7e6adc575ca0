package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.SleepFinishedTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sleeping in The Sift wakes players at the start of the next full cycle.
 * The Sift's clock carries an offset (see SiftTideClock), which moves to get
 * there, as the Sift keeps the overworld's time.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftSleep {
	@SubscribeEvent
	public static void onSleepFinished(SleepFinishedTimeEvent event) {
		// Only The Sift gets this wake time; other dimensions keep the default.
		if (!(event.getLevel() instanceof ServerLevel level) || level.m_46472_() != SiftPortalRitual.THE_SIFT)
			return;

		long effective = level.m_46468_();
		// Always the next multiple of 24000, even at an exact multiple: 30500 and 24000 both give
		// 48000. floorDiv keeps this correct for negative times.
		long nextMorning = (Math.floorDiv(effective, 24000L) + 1) * 24000L;
		// At 30500 the offset grows by 17500, so the Sift's time lands on 48000.
		SiftTideClock.setOffset(level.m_7654_(), SiftTideClock.offsetOf(level.m_7654_()) + nextMorning - effective);
	}
}
