// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/** A two-high door: facing, open, powered and which half. A hand opens both halves of wooden ones. */
public class DoorBlock extends net.minecraft.world.level.block.Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    private final BlockSetType type;

    public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties.m_60918_(type.soundType()));
        this.type = type;
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(OPEN, false)
                .m_61124_(POWERED, false).m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The state has no HINGE property, unlike the game's door, whose state also records the
        // hinge side.
        builder.m_61104_(FACING, OPEN, POWERED, HALF);
    }

    public BlockSetType type() {
        return type;
    }

    /** use: flips both halves open/closed when the set type allows a hand to. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (!type.canOpenByHand()) {
            return InteractionResult.PASS;
        }
        BlockState flipped = state.m_61122_(OPEN);
        // No sound is played and no game event is sent on use, unlike the game's door, which does
        // both.
        level.m_7731_(pos, flipped, 10);
        BlockPos otherPos = state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
        BlockState other = level.m_8055_(otherPos);
        if (other.m_60713_(this)) {
            level.m_7731_(otherPos, other.m_61124_(OPEN, flipped.m_61143_(OPEN)), 10);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** setPlacedBy: the upper half goes above the placed lower half. */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.LivingEntity placer,
            net.minecraft.world.item.ItemStack stack) {
        level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
    }

    /** updateShape: a half whose other half is gone breaks too. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.m_61143_(HALF);
        boolean towardsOther = half == DoubleBlockHalf.LOWER ? direction == Direction.UP : direction == Direction.DOWN;
        // A lower half that loses its support below stays here, and FACING, OPEN and POWERED are
        // not copied from the other half; the game's door breaks that lower half and keeps the two
        // halves in step.
        if (towardsOther && !(neighborState.m_60713_(this) && neighborState.m_61143_(HALF) != half)) {
            return Blocks.f_50016_.m_49966_();
        }
        return state;
    }
}
