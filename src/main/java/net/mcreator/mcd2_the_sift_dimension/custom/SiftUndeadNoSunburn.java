package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * In the Sift, a {@code minecraft:undead} mob that is on fire gets the fire
 * cleared unless it is in lava or a fire block, so undead do not burn in the
 * Sift's daylight.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftUndeadNoSunburn {
	@SubscribeEvent
	public static void tick(LivingEvent.LivingTickEvent event) {
		if (!((net.minecraft.world.entity.Entity) event.getEntity() instanceof LivingEntity living))
			return;
		// Only the server clears fire.
		if (living.level().isClientSide())
			return;
		if (!living.getType().is(EntityTypeTags.UNDEAD))
			return; // must be undead
		if (!living.isOnFire())
			return; // only an already-burning mob
		if (living.level().dimension() != SiftPortalRitual.THE_SIFT)
			return;
		// leave real fire alone: lava or a fire block keeps burning
		boolean inRealFire = living.isInLava() || living.getInBlockState().is(BlockTags.FIRE);
		if (inRealFire)
			return;
		// otherwise the fire is taken to be sunburn
		living.clearFire();
	}
}
