// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MultifaceBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A thin growth that can cover any of the six faces of its cell (glow lichen, sculk vein); none by default. */
public class MultifaceBlock extends net.minecraft.world.level.block.Block {
    public MultifaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState s = f_49792_.m_61090_();
        for (Direction d : Direction.values()) {
            s = s.m_61124_(m_153933_(d), false);
        }
        m_49959_(s);
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction d : Direction.values()) {
            builder.m_61104_(m_153933_(d));
        }
    }

    /** getFaceProperty: the property that says whether the face on that side is covered. */
    public static BooleanProperty m_153933_(Direction face) {
        switch (face) {
            case DOWN:
                return BlockStateProperties.DOWN;
            case UP:
                return BlockStateProperties.UP;
            case NORTH:
                return BlockStateProperties.NORTH;
            case SOUTH:
                return BlockStateProperties.SOUTH;
            case WEST:
                return BlockStateProperties.WEST;
            default:
                return BlockStateProperties.EAST;
        }
    }
}
