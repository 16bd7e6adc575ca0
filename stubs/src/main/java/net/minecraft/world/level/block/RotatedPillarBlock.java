// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RotatedPillarBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/** A block with an axis (logs, pillars); upright (y) by default. */
public class RotatedPillarBlock extends net.minecraft.world.level.block.Block {
    /** AXIS: x, y or z. */
    public static final EnumProperty<Direction.Axis> f_55923_ = BlockStateProperties.AXIS;

    public RotatedPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_55923_, Direction.Axis.Y));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55923_);
    }

    /** rotate: a quarter turn swaps the x and z axes. */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
            Direction.Axis axis = state.m_61143_(f_55923_);
            if (axis == Direction.Axis.X) {
                return state.m_61124_(f_55923_, Direction.Axis.Z);
            }
            if (axis == Direction.Axis.Z) {
                return state.m_61124_(f_55923_, Direction.Axis.X);
            }
        }
        return state;
    }
}
