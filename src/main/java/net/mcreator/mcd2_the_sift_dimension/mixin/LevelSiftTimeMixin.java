/*
 * Adds the tide clock's offset to the day time that server levels report for the Sift.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTideClock;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// On the server, shift the Sift's day time by the tide clock's offset
@Mixin(Level.class)
public class LevelSiftTimeMixin {
	/**
	 * Injecting at RETURN lets the normal day time be computed first. The offset is then added to
	 * that value, and the method returns the sum.
	 */
	@Inject(method = "getDayTime", at = @At("RETURN"), cancellable = true)
	private void mcd2$siftDayTime(CallbackInfoReturnable<Long> cir) {
		// Client levels and other dimensions pass through unchanged. The offset is looked up per
		// server through m_7654_, so each server keeps its own tide.
		if ((Object) this instanceof ServerLevel level && level.m_46472_() == SiftPortalRitual.THE_SIFT)
			cir.setReturnValue(cir.getReturnValue() + SiftTideClock.offsetOf(level.m_7654_()));
	}
}
