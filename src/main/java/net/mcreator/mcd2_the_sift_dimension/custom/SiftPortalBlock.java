/*
 * A portal block carrying the nether portal axis property, shared by the main SIFT_PORTAL block
 * and by pane blocks. The main block fills its cell; a pane is a 4-unit slab centred across its
 * axis. Each placed block creates a SiftPortalBlockEntity, and that entity's face test uses the
 * same main-or-pane split to choose which faces render. Fluids are refused both ways.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Sift portal block: a thin pane along its axis (a full cube for the main
 * portal block), backed by an end-portal style {@link SiftPortalBlockEntity}.
 */
public class SiftPortalBlock extends BaseEntityBlock implements LiquidBlockContainer {

	/**
	 * Spans the whole X range but only 6 to 10 on Z. This makes a pane 4 units thick through the
	 * middle of the cell, lying along X.
	 */
	private static final VoxelShape X_AXIS_SHAPE =
			Block.m_49796_(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
	private static final VoxelShape Z_AXIS_SHAPE =
			Block.m_49796_(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

	public SiftPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_284180_(MapColor.f_283889_)
				.m_60910_()
				.m_60955_()
				.m_222994_()
				.m_60953_(s -> 4)
				.m_60918_(SoundType.f_56744_)
				.m_278166_(PushReaction.DESTROY)
				.m_60913_(-1.0F, 3600000.0F));
		// The default state uses the X axis. This only works because the axis property is added to
		// the state definition below, which happens during the super constructor.
		m_49959_(this.f_49792_.m_61090_().m_61124_(NetherPortalBlock.f_54904_, Direction.Axis.X));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this, the state definition would lack the axis property, so setting it in the
		// constructor and reading it in the shape method would both fail.
		builder.m_61104_(new Property[]{NetherPortalBlock.f_54904_});
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos,
			CollisionContext context) {
		// The main portal block fills its cell; others are a thin pane on their axis.
		if (state.m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()))
			return Shapes.m_83144_();
		// The axis property holds only X or Z, so every non-Z pane gets the X-axis shape.
		return state.m_61143_(NetherPortalBlock.f_54904_) == Direction.Axis.Z
				? Z_AXIS_SHAPE
				: X_AXIS_SHAPE;
	}

	/**
	 * Each placed block gets its own entity, whether it is the main block or a pane.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SiftPortalBlockEntity(pos, state);
	}

	// Fluids can neither be placed into nor taken up by this block.
	@Override
	public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
		return false;
	}

	@Override
	public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state,
			FluidState fluidState) {
		// Nothing is ever stored, so every fluid placement attempt reports failure.
		return false;
	}
}
