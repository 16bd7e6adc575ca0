// Stand-in for the game (Minecraft 1.20.1 with Forge): air and cave air (host side).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Empty space: no shape, not drawn. */
public class AirBlock extends net.minecraft.world.level.block.Block {
    public AirBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** getShape. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /** getRenderShape. */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }
}
