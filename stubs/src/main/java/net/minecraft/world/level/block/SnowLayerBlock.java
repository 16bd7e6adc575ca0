// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SnowLayerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Layers 1..8, each 2 pixels high; the collision box is one layer lower than the outline. */
public class SnowLayerBlock extends net.minecraft.world.level.block.Block {
    /** LAYERS: 1..8. */
    public static final IntegerProperty f_56581_ = BlockStateProperties.LAYERS;

    /**
     * Unlike the game's snow layer, this stub never melts, never gains a layer when more snow is
     * placed on it, and never breaks when the block below stops holding it up.
     */
    public SnowLayerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_56581_, 1));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56581_);
    }

    /** getShape. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 2 * state.m_61143_(f_56581_), 16);
    }

    /** getCollisionShape. */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int layers = state.m_61143_(f_56581_) - 1;
        return layers <= 0 ? Shapes.m_83040_() : Block.m_49796_(0, 0, 0, 16, 2 * layers, 16);
    }
}
