/*
 * Lets pitcher crops be placed on, and stay on, tagged ground. Both hooks end their method early
 * with true when they match; otherwise the crop's usual rules run.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PitcherCropBlock.class)
public class PitcherCropBlockSiftGrassMixin {
	/**
	 * No instanceof check is needed here, because this mixin targets PitcherCropBlock directly.
	 */
	@Inject(method = "mayPlaceOn", at = @At("HEAD"), cancellable = true)
	private void mcd2$siftGrass(BlockState state, BlockGetter level, BlockPos pos,
			CallbackInfoReturnable<Boolean> cir) {
		if (state.m_204336_(BlockTags.f_144274_))
			cir.setReturnValue(true);
	}

	/**
	 * Survival is judged by the block below pos, which only makes sense for the bottom part of the
	 * plant.
	 */
	@Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
	private void mcd2$siftGrassSurvive(BlockState state, LevelReader level, BlockPos pos,
			CallbackInfoReturnable<Boolean> cir) {
		// The upper half never matches here, so it keeps its normal survival check against the
		// half beneath it.
		if (state.m_61143_(PitcherCropBlock.f_52858_) == DoubleBlockHalf.LOWER
				&& level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_))
			cir.setReturnValue(true);
	}
}
