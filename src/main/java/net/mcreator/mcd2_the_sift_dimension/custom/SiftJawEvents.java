/*
 * On the server in The Sift, both handlers route one specific sound event to
 * SculkJawBlockEntity.wardenBoom at the sound's coordinates, whether it plays at an entity or at a
 * position. Each death there first passes a 30% roll. It then needs a catalyst block nearby, and
 * after that gets up to 24 random tries to place one sculk jaw.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.PlayLevelSoundEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The jaws: in The Sift, each matching warden sound, at an entity or a position, triggers
 * wardenBoom there. A death near a catalyst has a 30% chance to turn a nearby block
 * with air above into a sculk jaw.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftJawEvents {

	@SubscribeEvent
	public static void onSound(PlayLevelSoundEvent.AtEntity event) {
		// The client check keeps wardenBoom on the server, and a null sound is rejected before its
		// value is read.
		if (event.getLevel().m_5776_()
				|| event.getLevel().m_46472_() != SiftPortalRitual.THE_SIFT
				|| event.getSound() == null
				|| event.getSound().m_203334_() != SoundEvents.f_215771_)
			return;
		SculkJawBlockEntity.wardenBoom(event.getLevel(), event.getEntity().m_20185_(),
				event.getEntity().m_20186_(), event.getEntity().m_20189_());
	}

	@SubscribeEvent
	public static void onSoundAt(PlayLevelSoundEvent.AtPosition event) {
		if (event.getLevel().m_5776_()
				|| event.getLevel().m_46472_() != SiftPortalRitual.THE_SIFT
				|| event.getSound() == null
				|| event.getSound().m_203334_() != SoundEvents.f_215771_)
			return;
		SculkJawBlockEntity.wardenBoom(event.getLevel(), event.getPosition().f_82479_,
				event.getPosition().f_82480_, event.getPosition().f_82481_);
	}

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity e = event.getEntity();
		// The death goes on only when the random float is below 0.3: 0.25 continues and 0.3 stops.
		if (!(e.m_9236_() instanceof ServerLevel level)
				|| level.m_46472_() != SiftPortalRitual.THE_SIFT || level.f_46441_.m_188501_() >= 0.3f)
			return;
		// Only near a catalyst within 8 blocks.
		BlockPos origin = e.m_20183_();
		BlockPos catalyst = null;
		// This scans a 17 by 9 by 17 box and takes the first match in iteration order.
		for (BlockPos p : BlockPos
				.m_121940_(origin.m_7918_(-8, -4, -8), origin.m_7918_(8, 4, 8)))
			if (level.m_8055_(p).m_60713_(Blocks.f_220857_)) {
				// The iterated position is reused by the loop, so a fixed copy is kept before the
				// break.
				catalyst = p.m_7949_();
				break;
			}
		if (catalyst == null)
			return;
		for (int attempt = 0; attempt < 24; attempt++) {
			// Tries reach 6 blocks sideways, and from 3 below to 1 above, around the catalyst.
			BlockPos p = catalyst.m_7918_(level.f_46441_.m_188503_(13) - 6,
					level.f_46441_.m_188503_(5) - 3, level.f_46441_.m_188503_(13) - 6);
			if (level.m_8055_(p).m_60713_(Blocks.f_220855_)
					&& level.m_8055_(p.m_7494_()).m_60795_()) {
				// Flag 3 updates neighbours and sends the change to clients; the return stops
				// after one jaw.
				level.m_7731_(p, SiftKeyBlocks.SCULK_JAW
						.get().m_49966_(), 3);
				return;
			}
		}
	}
}
