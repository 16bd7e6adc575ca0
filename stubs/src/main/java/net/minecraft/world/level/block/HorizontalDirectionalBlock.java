// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** A block facing one of the four horizontal directions; rotating and mirroring turn it. */
public class HorizontalDirectionalBlock extends net.minecraft.world.level.block.Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** rotate. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61138_(FACING) ? state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING))) : state;
    }

    /** mirror. */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_61138_(FACING) ? state.m_60717_(mirror.m_54846_(state.m_61143_(FACING))) : state;
    }
}
