// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** A hit on a block face, or a miss (which still names the block and face at the ray's end). */
public class BlockHitResult extends net.minecraft.world.phys.HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean miss;
    private final boolean inside;

    /** A hit at the location on the block's face. */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this(false, location, direction, blockPos, inside);
    }

    private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.miss = miss;
        this.direction = direction;
        this.blockPos = blockPos;
        this.inside = inside;
    }

    /** miss: a miss that ended at the location. */
    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos blockPos) {
        return new BlockHitResult(true, location, direction, blockPos, false);
    }

    /** Host: the block hit (the game's getBlockPos). */
    public BlockPos getBlockPos() {
        return blockPos;
    }

    /** Host: the face hit (the game's getDirection). */
    public Direction getDirection() {
        return direction;
    }

    /** Host: whether the ray started inside the block (the game's isInside). */
    public boolean isInside() {
        return inside;
    }

    @Override
    public Type m_6662_() {
        return miss ? Type.MISS : Type.BLOCK;
    }
}
