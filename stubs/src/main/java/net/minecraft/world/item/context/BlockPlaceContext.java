// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

/**
 * A use that places a block: the new block goes into the clicked block when that one can be
 * replaced (grass, a fluid), otherwise next to the clicked face.
 */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.getHand(), context.getItemInHand(), context.getHitResult());
        BlockPos clicked = super.m_8083_();
        this.relativePos = clicked.m_121945_(getClickedFace());
        this.replaceClicked = m_43725_().m_8055_(clicked).m_247087_();
    }

    /** getClickedPos: where the new block goes. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    /** Whether the block may go there: the target must be replaceable. */
    public boolean canPlace() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_247087_();
    }

    /** getNearestLookingDirection: the face direction closest to where the player looks (north without a player). */
    public Direction m_7820_() {
        if (m_43723_() == null) {
            return Direction.NORTH;
        }
        Vec3 look = m_43723_().m_20154_();
        double ax = Math.abs(look.f_82479_);
        double ay = Math.abs(look.f_82480_);
        double az = Math.abs(look.f_82481_);
        if (ay >= ax && ay >= az) {
            return look.f_82480_ < 0 ? Direction.DOWN : Direction.UP;
        }
        if (ax >= az) {
            return look.f_82479_ < 0 ? Direction.WEST : Direction.EAST;
        }
        return look.f_82481_ < 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
