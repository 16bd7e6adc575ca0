// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StandingAndWallBlockItem.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The item of a block with a standing and a wall form (signs): used on the side of a block it
 * places the wall form, otherwise the standing form.
 */
public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        registerBlockItem(wallBlock, this);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        boolean onSide = context.getClickedFace().m_122434_() != Direction.Axis.Y;
        return (onSide ? wallBlock : getBlock()).m_5573_(context);
    }
}
