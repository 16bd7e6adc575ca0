// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A block that falls (0.04 blocks per tick per tick, 2% drag) and is placed again where it lands, if that spot is
 * free; otherwise it is lost. It gives up after {@link #MAX_FALL_TICKS} ticks.
 */
public class FallingBlockEntity extends net.minecraft.world.entity.Entity {
    public static final int MAX_FALL_TICKS = 600;
    private BlockState blockState;
    private int time;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        this(EntityType.FALLING_BLOCK, level);
        this.blockState = state;
        m_6034_(x, y, z);
    }

    /** fall: turns the block at pos into a falling block (the spot becomes air) and adds it to the level. */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(),
                pos.m_123343_() + 0.5, state);
        level.m_7471_(pos, false);
        level.m_7967_(entity);
        return entity;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    @Override
    public void tick() {
        super.tick();
        if (blockState == null || blockState.m_60795_()) {
            m_146870_();
            return;
        }
        time++;
        Vec3 motion = m_20184_();
        if (!isNoGravity()) {
            m_20334_(motion.f_82479_, motion.f_82480_ - 0.04, motion.f_82481_);
        }
        m_6478_(MoverType.SELF, m_20184_());
        motion = m_20184_();
        m_20334_(motion.f_82479_ * 0.98, motion.f_82480_ * 0.98, motion.f_82481_ * 0.98);
        if (m_9236_().m_5776_()) {
            return;
        }
        if (m_20096_()) {
            BlockPos at = m_20183_();
            if (m_9236_().m_8055_(at).m_60795_()) {
                m_9236_().m_7731_(at, blockState, 3);
            }
            m_146870_();
        } else if (time > MAX_FALL_TICKS) {
            m_146870_();
        }
    }
}
