/*
 * A bush-style plant block with a fixed, full-height column shape. It may stand only on seven of
 * the mod's grass and sculk blocks. The ground check compares the state's block against a set that
 * a nested holder class builds lazily.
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

public class SiftPlantBlock extends BushBlock {

	/**
	 * The column is inset 2 units on each horizontal side (2 to 14) and runs the full 0 to 16
	 * height, so the same shape is returned for every state.
	 */
	private static final VoxelShape SHAPE =
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

	public SiftPlantBlock() {
		// PushReaction.DESTROY makes a piston break the plant rather than move it.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60910_()
				.m_60966_()
				.m_60918_(SoundType.f_56740_)
				.m_278166_(PushReaction.DESTROY));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos,
			CollisionContext context) {
		return SHAPE;
	}

	/**
	 * Java initialises this holder only when the set is first read, so the seven registry lookups
	 * wait until a placement check runs. A static field on the outer class would instead read them
	 * when the block class loads. Set.of throws if two entries resolve to the same block.
	 */
	private static final class GroundBlocks {
		private static final Set<Block> VALUES = Set.of(
				Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get(),
				Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get());
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		// Only the block type is compared, so every state of a listed block counts as valid
		// ground.
		return GroundBlocks.VALUES.contains(state.m_60734_());
	}
}
