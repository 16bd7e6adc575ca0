// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FlowingFluid.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A fluid that spreads: a source form and a flowing form. A flowing state has an amount 1..8
 * (LEVEL) and may be falling (a column fed from above, amount 8).
 *
 * <p>Spreading here is the plain version of the game's: on each fluid tick a non-source cell takes
 * its amount from its neighbours (from above: falling 8; else the largest horizontal neighbour
 * minus the drop-off, or nothing); then a cell with fluid flows down into a free cell below, or,
 * when it cannot, out to the free horizontal neighbours with its amount minus the drop-off. There
 * is no slope search and no new sources form.
 */
public abstract class FlowingFluid extends net.minecraft.world.level.material.Fluid {
    /** FALLING. */
    public static final BooleanProperty f_75947_ = BooleanProperty.m_61465_("falling");
    /** LEVEL: the amount of a flowing state, 1..8. */
    public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);

    protected FlowingFluid() {
        super();
    }

    /** createFluidStateDefinition: every flowing fluid has FALLING. */
    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.m_61104_(f_75947_);
    }

    /** The flowing form of this fluid. */
    public abstract Fluid getFlowing();

    /** The source form of this fluid. */
    public abstract Fluid getSource();

    /** How much the amount drops per block spread sideways. */
    protected abstract int getDropOff(LevelReader level);

    /** getSource: the source state, falling or not. */
    public FluidState m_76068_(boolean falling) {
        return getSource().defaultFluidState().m_61124_(f_75947_, falling);
    }

    /** The flowing state with that amount (1..8), falling or not. */
    public FluidState getFlowing(int amount, boolean falling) {
        return getFlowing().defaultFluidState().m_61124_(f_75948_, amount).m_61124_(f_75947_, falling);
    }

    /** isSame. */
    @Override
    public boolean m_6212_(Fluid other) {
        return other == getSource() || other == getFlowing();
    }

    /** The LiquidBlock level for a state: 0 for a source, 8 - amount when flowing, +8 when falling. */
    protected static int getLegacyLevel(FluidState state) {
        if (state.m_76170_()) {
            return 0;
        }
        return 8 - Math.min(state.m_76186_(), 8) + (state.m_61143_(f_75947_) ? 8 : 0);
    }

    @Override
    public void tick(Level level, BlockPos pos, FluidState state) {
        FluidState current = state;
        if (!state.m_76170_()) {
            FluidState wanted = getNewLiquid(level, pos);
            if (wanted.m_76178_()) {
                level.m_7731_(pos, wanted.m_76188_(), 3);
                return;
            }
            if (wanted != state) {
                level.m_7731_(pos, wanted.m_76188_(), 3);
                current = wanted;
            }
        }
        spread(level, pos, current);
    }

    /** What a non-source cell at pos should hold, judging by its neighbours. */
    protected FluidState getNewLiquid(Level level, BlockPos pos) {
        FluidState above = level.m_6425_(pos.m_7494_());
        if (m_6212_(above.m_76152_())) {
            return getFlowing(8, true);
        }
        int best = 0;
        for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            FluidState n = level.m_6425_(pos.m_121945_(d));
            if (m_6212_(n.m_76152_())) {
                best = Math.max(best, n.m_76186_());
            }
        }
        int amount = best - getDropOff(level);
        return amount <= 0 ? Fluids.EMPTY.defaultFluidState() : getFlowing(amount, false);
    }

    /** Lets the fluid at pos run down, or out sideways when it cannot. */
    protected void spread(Level level, BlockPos pos, FluidState state) {
        BlockPos below = pos.m_7495_();
        if (canFlowInto(level, below, 8)) {
            level.m_7731_(below, getFlowing(8, true).m_76188_(), 3);
            level.m_186469_(below, getFlowing(), getTickDelay(level));
            if (!state.m_76170_()) {
                return;
            }
        } else if (m_6212_(level.m_6425_(below).m_76152_()) && !state.m_76170_()) {
            return;
        }
        int amount = (state.m_76170_() || state.m_61143_(f_75947_) ? 8 : state.m_76186_()) - getDropOff(level);
        if (amount <= 0) {
            return;
        }
        for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            BlockPos side = pos.m_121945_(d);
            if (canFlowInto(level, side, amount)) {
                level.m_7731_(side, getFlowing(amount, false).m_76188_(), 3);
                level.m_186469_(side, getFlowing(), getTickDelay(level));
            }
        }
    }

    /** Whether flowing fluid with that amount may fill the cell. */
    protected boolean canFlowInto(Level level, BlockPos pos, int amount) {
        BlockState there = level.m_8055_(pos);
        FluidState fluid = there.m_60819_();
        if (!fluid.m_76178_()) {
            return m_6212_(fluid.m_76152_()) && !fluid.m_76170_() && fluid.m_76186_() < amount;
        }
        if (there.m_60795_()) {
            return true;
        }
        return there.m_247087_() && !(there.m_60734_() instanceof LiquidBlock)
                && !there.m_60734_().hasCollision();
    }
}
