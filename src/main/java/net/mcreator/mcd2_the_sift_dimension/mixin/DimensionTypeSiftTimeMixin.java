/*
 * Rewrites the day time that DimensionType.timeOfDay receives, so the Sift's sun and moon angle
 * follow SiftTides.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftTides;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// Apply the tide to the time of day of dimensions using the Sift's effects
@Mixin(DimensionType.class)
public class DimensionTypeSiftTimeMixin {
	private static final ResourceLocation SIFT_EFFECTS = new ResourceLocation("mcd2_the_sift_dimension", "the_sift");

	/**
	 * With argsOnly, the dayTime argument is replaced before the method body reads it, and the
	 * rest of timeOfDay runs as usual.
	 */
	@ModifyVariable(method = "timeOfDay", at = @At("HEAD"), argsOnly = true)
	private long mcd2$siftTime(long dayTime) {
		// Only dimension types whose f_63837_ equals SIFT_EFFECTS are shifted. All others keep
		// dayTime as it is.
		return SIFT_EFFECTS.equals(((DimensionType) (Object) this).f_63837_())
				? SiftTides.effectiveDayTime(dayTime)
				: dayTime;
	}
}
