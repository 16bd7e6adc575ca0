/*
 * A kelp block keeps its TIP flag in step with the block above it, through placement and neighbour
 * updates. Losing support leads to a scheduled tick that breaks the block, and random ticks let
 * tips grow upward into ichor. Its fluid state is always ichor, and no other liquid is accepted.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Ichor kelp: a plant that always holds ichor as its fluid and grows upward
 * from its tip into ichor. Once a column reaches MAX_HEIGHT it stops growing.
 */
public class IchorKelpBlock extends Block implements LiquidBlockContainer {
	/**
	 * True only when the block above is not this kelp; only blocks with TIP set can grow.
	 */
	public static final BooleanProperty TIP = BooleanProperty.m_61465_("tip");
	/**
	 * Inset two pixels on each side and full height, matching a thin stalk.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 16, 14);
	private static final int MAX_HEIGHT = 14;

	/**
	 * No collision, instant breaking, random ticks enabled, and a piston push destroys it.
	 */
	public static BlockBehaviour.Properties kelpProperties() {
		return BlockBehaviour.Properties.m_284310_()
				.m_284180_(MapColor.f_283889_)
				.m_60910_().m_60966_().m_60918_(SoundType.f_56752_).m_60977_()
				.m_278166_(PushReaction.DESTROY);
	}

	public IchorKelpBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// A lone block counts as a tip until kelp appears above it.
		m_49959_(f_49792_.m_61090_().m_61124_(TIP, true));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(TIP);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placing under existing kelp yields a stalk, not a tip.
		return m_49966_().m_61124_(TIP, !context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60713_(this));
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockState below = level.m_8055_(pos.m_7495_());
		// Accepting kelp below lets stalks stack into columns on one sturdy base.
		return below.m_60783_(level, pos.m_7495_(), Direction.UP) || below.m_60713_(this);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
			LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Breaking is deferred to a tick one game tick later, so a broken base takes the column
		// down one block per tick.
		if (direction == Direction.DOWN && !state.m_60710_(level, pos)) {
			level.m_186460_(pos, this, 1);
		}
		if (direction == Direction.UP) {
			state = state.m_61124_(TIP, !neighborState.m_60713_(this));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Support is checked again because the neighbourhood may have changed since the tick was
		// scheduled.
		if (!state.m_60710_(level, pos)) {
			level.m_46961_(pos, true);
		}
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Only tips grow, on about one random tick in eight.
		if (!state.m_61143_(TIP) || random.m_188503_(8) != 0) return;
		BlockPos up = pos.m_7494_();
		if (!level.m_8055_(up).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get())) return;
		// Counts this block plus the kelp below it; with 12 kelp below, height reaches 13 and the
		// plant grows to 14, after which it stops.
		int height = 1;
		while (height < MAX_HEIGHT && level.m_8055_(pos.m_6625_(height)).m_60713_(this)) {
			height++;
		}
		if (height < MAX_HEIGHT) {
			// The new block defaults to TIP true, and the update reaching the old tip from above
			// clears its flag.
			level.m_7731_(up, m_49966_(), 3);
		}
	}

	// Always reports ichor as its fluid and accepts no other liquid.
	@Override
	public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
		return false;
	}

	@Override
	public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
		return false;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return Mcd2TheSiftDimensionModFluids.ICHOR.get().m_76068_(false);
	}
}
