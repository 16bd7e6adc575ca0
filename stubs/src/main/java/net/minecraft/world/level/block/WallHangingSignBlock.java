// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WallHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.WoodType;

/** A sign hanging from a bracket on a wall. */
public class WallHangingSignBlock extends net.minecraft.world.level.block.SignBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public WallHangingSignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties, type);
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The game's wall hanging sign also registers WATERLOGGED; this stub registers only
        // FACING.
        builder.m_61104_(FACING);
    }

    /** newBlockEntity: a vanilla hanging sign entity. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HangingSignBlockEntity(pos, state);
    }

    /** rotate. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
}
