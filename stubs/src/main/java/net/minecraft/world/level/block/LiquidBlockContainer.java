// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LiquidBlockContainer.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/** A block that can hold a liquid in its cell (kelp, a waterlogged block). */
public interface LiquidBlockContainer {
    /** canPlaceLiquid: the fluid may be put into this block. */
    boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid);

    /** placeLiquid: puts the fluid in; true when it was taken. */
    boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState);
}
