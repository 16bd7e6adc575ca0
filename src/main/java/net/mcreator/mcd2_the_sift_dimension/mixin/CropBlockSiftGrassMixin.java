/*
 * Lets Torchflower crops be placed on, and stay on, ground in the BlockTags.f_144274_ tag. Both
 * hooks run at the head of their method. When a hook matches, setting the return value ends the
 * method with true; otherwise the crop's usual check runs unchanged.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.TorchflowerCropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CropBlock.class)
public class CropBlockSiftGrassMixin {
	// Only the Torchflower crop may be placed on tagged ground here
	@Inject(method = "mayPlaceOn", at = @At("HEAD"), cancellable = true)
	private void mcd2$siftGrass(BlockState state, BlockGetter level, BlockPos pos,
			CallbackInfoReturnable<Boolean> cir) {
		// The mixin targets CropBlock, so every crop that inherits this method passes through
		// here. The instanceof test limits the override to Torchflower, and state is the ground
		// block being placed on.
		if ((Object) this instanceof TorchflowerCropBlock && state.m_204336_(BlockTags.f_144274_))
			cir.setReturnValue(true);
	}

	// Keep the Torchflower crop alive on the same ground
	@Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
	private void mcd2$siftGrassSurvive(BlockState state, LevelReader level, BlockPos pos,
			CallbackInfoReturnable<Boolean> cir) {
		// Here the ground is read from the block below pos, because canSurvive gets the crop's own
		// state. A Torchflower on untagged ground falls through to the normal survival rule.
		if ((Object) this instanceof TorchflowerCropBlock && level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_))
			cir.setReturnValue(true);
	}
}
