// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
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

/** A trapdoor: facing, open, powered, waterlogged. A hand opens and closes wooden ones. */
public class TrapDoorBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock {
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    private final BlockSetType type;

    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties.m_60918_(type.soundType()));
        this.type = type;
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, net.minecraft.core.Direction.NORTH).m_61124_(OPEN, false)
                .m_61124_(POWERED, false).m_61124_(WATERLOGGED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The game's trapdoor also has a HALF property (top or bottom), which this stub leaves
        // out.
        builder.m_61104_(FACING, OPEN, POWERED, WATERLOGGED);
    }

    public BlockSetType getType() {
        return type;
    }

    /** use: a hand flips open/closed when the set type allows it. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (!type.canOpenByHand()) {
            return InteractionResult.PASS;
        }
        // Only OPEN is flipped here; the game's use also plays the open or close sound and sends a
        // game event.
        level.m_7731_(pos, state.m_61122_(OPEN), 2);
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
