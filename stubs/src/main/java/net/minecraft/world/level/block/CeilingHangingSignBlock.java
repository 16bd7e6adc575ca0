// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CeilingHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.WoodType;

/** A sign hanging from the block above, turned in sixteenths; ATTACHED when its chains meet. */
public class CeilingHangingSignBlock extends net.minecraft.world.level.block.SignBlock {
    public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;
    public static final BooleanProperty ATTACHED = BlockStateProperties.ATTACHED;

    public CeilingHangingSignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties, type);
        m_49959_(f_49792_.m_61090_().m_61124_(ROTATION, 0).m_61124_(ATTACHED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ROTATION, ATTACHED);
    }

    /** newBlockEntity: a vanilla hanging sign entity. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HangingSignBlockEntity(pos, state);
    }

    /** rotate. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(ROTATION, Math.floorMod(state.m_61143_(ROTATION) + 4 * rotation.quarterTurns(), 16));
    }
}
