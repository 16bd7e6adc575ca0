/*
 * A bush-type plant with a fixed outline shape and a placement rule that accepts only two mod
 * ground blocks. The ground set lives in a nested holder, so the registry get() calls run only
 * when the placement check first touches it. Pistons destroy the plant instead of moving it.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SiftRedPlantBlock extends BushBlock {
	/**
	 * The box spans 2 to 14 on x and z and 0 to 16 on y, leaving an equal margin on each side and
	 * keeping the full height.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

	public SiftRedPlantBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60910_()
				.m_60966_()
				.m_60918_(SoundType.f_56740_)
				.m_278166_(PushReaction.DESTROY));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	// Blocks this plant may be placed on; resolved on first use
	private static final class GroundBlocks {
		/**
		 * Set.of throws if either get() returns null, or if both return the same block, so the two
		 * entries must resolve to two distinct blocks.
		 */
		private static final Set<Block> VALUES = Set.of(
				Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get()
		);
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		// The check compares the block rather than the full state, so any state of either ground
		// block is accepted.
		return GroundBlocks.VALUES.contains(state.m_60734_());
	}
}
