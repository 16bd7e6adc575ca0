// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TheEndPortalBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** The block entity that draws an end-portal surface; it only decides which faces are drawn. */
public class TheEndPortalBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    protected TheEndPortalBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** shouldRenderFace: the top and bottom faces by default. */
    public boolean m_6665_(Direction face) {
        return face.m_122434_() == Direction.Axis.Y;
    }
}
