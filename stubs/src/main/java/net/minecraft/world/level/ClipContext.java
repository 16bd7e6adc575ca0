// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClipContext.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A straight segment to trace through the blocks, and which blocks and fluids stop it. */
public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 from() {
        return from;
    }

    public Vec3 to() {
        return to;
    }

    public Entity entity() {
        return entity;
    }

    /** Whether the state stops the segment: any block that is not air (liquids only by the fluid mode). */
    public boolean stops(BlockState state) {
        if (state == null || state.m_60795_()) {
            return false;
        }
        if (state.m_60734_() instanceof LiquidBlock) {
            return fluid != Fluid.NONE;
        }
        return true;
    }

    /**
     * Walks the blocks the segment passes through, in order (a voxel walk), and returns the first
     * that stops it, with the point and face where the segment enters it; a miss at the end point
     * when none does.
     */
    public BlockHitResult trace(BlockGetter level) {
        double x0 = from.f_82479_, y0 = from.f_82480_, z0 = from.f_82481_;
        double dx = to.f_82479_ - x0, dy = to.f_82480_ - y0, dz = to.f_82481_ - z0;
        int bx = (int) Math.floor(x0), by = (int) Math.floor(y0), bz = (int) Math.floor(z0);
        BlockPos start = new BlockPos(bx, by, bz);
        if (stops(level.m_8055_(start))) {
            return new BlockHitResult(from, nearest(-dx, -dy, -dz), start, true);
        }
        int sx = dx > 0 ? 1 : dx < 0 ? -1 : 0;
        int sy = dy > 0 ? 1 : dy < 0 ? -1 : 0;
        int sz = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        double tdx = sx == 0 ? Double.POSITIVE_INFINITY : 1.0 / Math.abs(dx);
        double tdy = sy == 0 ? Double.POSITIVE_INFINITY : 1.0 / Math.abs(dy);
        double tdz = sz == 0 ? Double.POSITIVE_INFINITY : 1.0 / Math.abs(dz);
        double tx = sx == 0 ? Double.POSITIVE_INFINITY : (sx > 0 ? bx + 1 - x0 : x0 - bx) * tdx;
        double ty = sy == 0 ? Double.POSITIVE_INFINITY : (sy > 0 ? by + 1 - y0 : y0 - by) * tdy;
        double tz = sz == 0 ? Double.POSITIVE_INFINITY : (sz > 0 ? bz + 1 - z0 : z0 - bz) * tdz;
        while (true) {
            double t;
            Direction face;
            if (tx <= ty && tx <= tz) {
                t = tx;
                bx += sx;
                tx += tdx;
                face = sx > 0 ? Direction.WEST : Direction.EAST;
            } else if (ty <= tz) {
                t = ty;
                by += sy;
                ty += tdy;
                face = sy > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = tz;
                bz += sz;
                tz += tdz;
                face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
            }
            if (t > 1.0) {
                break;
            }
            BlockPos pos = new BlockPos(bx, by, bz);
            if (stops(level.m_8055_(pos))) {
                Vec3 at = new Vec3(x0 + dx * t, y0 + dy * t, z0 + dz * t);
                return new BlockHitResult(at, face, pos, false);
            }
        }
        return BlockHitResult.m_82426_(to, nearest(dx, dy, dz), BlockPos.m_274446_(to));
    }

    /** The axis direction closest to the vector (ties prefer x, then y). */
    private static Direction nearest(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az) {
            return x >= 0 ? Direction.EAST : Direction.WEST;
        }
        if (ay >= az) {
            return y >= 0 ? Direction.UP : Direction.DOWN;
        }
        return z >= 0 ? Direction.SOUTH : Direction.NORTH;
    }

    public enum Block {
        COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING;
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER;
    }
}
