// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SculkShriekerBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** The sculk shrieker: whether it is shrieking and whether it can summon a warden. */
public class SculkShriekerBlock extends net.minecraft.world.level.block.Block {
    public static final BooleanProperty SHRIEKING = BlockStateProperties.SHRIEKING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /** CAN_SUMMON. */
    public static final BooleanProperty f_222154_ = BlockStateProperties.CAN_SUMMON;

    public SculkShriekerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(SHRIEKING, false).m_61124_(WATERLOGGED, false)
                .m_61124_(f_222154_, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SHRIEKING, WATERLOGGED, f_222154_);
    }
}
