// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ButtonBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** A button: pressing powers it for a number of ticks, then it pops back out. */
public class ButtonBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    private final BlockSetType type;
    private final int ticksToStayPressed;
    private final boolean arrowsCanPress;

    public ButtonBlock(BlockBehaviour.Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties.m_60918_(type.soundType()));
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.arrowsCanPress = arrowsCanPress;
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(POWERED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Vanilla buttons also register FACE (floor, wall or ceiling). This stub has only FACING
        // and POWERED.
        builder.m_61104_(FACING, POWERED);
    }

    public BlockSetType type() {
        return type;
    }

    public int ticksToStayPressed() {
        return ticksToStayPressed;
    }

    public boolean arrowsCanPress() {
        return arrowsCanPress;
    }

    /** use: presses an unpressed button and schedules its release. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (state.m_61143_(POWERED)) {
            return InteractionResult.CONSUME;
        }
        // Unlike vanilla, pressing plays no click sound, emits no game event and updates no
        // neighbours. It only sets the state and schedules the release.
        level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
        level.m_186460_(pos, this, ticksToStayPressed);
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** A pressed button powers its neighbours fully. */
    @Override
    public int getSignal(BlockState state) {
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    /** tick: the button pops back out. */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(POWERED)) {
            level.m_7731_(pos, state.m_61124_(POWERED, false), 3);
        }
    }
}
