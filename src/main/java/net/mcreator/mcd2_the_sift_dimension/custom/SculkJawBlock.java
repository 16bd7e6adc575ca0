/*
 * Provides a quarter-height jaw block whose attacks live in a block entity ticked on the server.
 * The block creates that entity and gives the server a ticker that forwards to the entity's static
 * tick method. It slows non-spared living entities that move through it. When broken with drops,
 * it yields one experience point. The spared test is shared with the block entity, so slowing and
 * biting skip the same entities.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Sculk jaw — a low slab-shaped block that slows living entities standing in it. Biting and the
 *  sonic column are handled by SculkJawBlockEntity, which ticks on the server only. */
public class SculkJawBlock extends BaseEntityBlock {
    /**
     * In pixels, the height runs from 0 to 4, so this is a full-width slab a quarter block tall.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 4, 16);

    public SculkJawBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static BlockBehaviour.Properties jawProperties() {
        return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60978_(0.2F)
                .m_60918_(SoundType.f_222473_).m_60955_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SculkJawBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The base entity-block class renders nothing by default, so MODEL is needed for the block
        // to be drawn.
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker. On the server, the helper returns one only when the requested
        // type is the jaw's registered type, so the cast to SculkJawBlockEntity holds.
        return level.m_5776_() ? null : m_152132_(type, (BlockEntityType) SiftKeyBlocks.SCULK_JAW_BE.get(),
                (lvl, pos, st, be) -> SculkJawBlockEntity.serverTick(lvl, pos, st, (SculkJawBlockEntity) be));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /** Slows living entities that aren't spared; the damage is dealt by the block entity. */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!(entity instanceof LivingEntity living) || SculkJawBlockEntity.spared(living))
            return;
        // While inside the block, motion is scaled to 15% horizontally and 3% vertically.
        entity.m_7601_(state, new Vec3(0.15, 0.03, 0.15));
    }

    @Override
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropBlockAsItem) {
        super.m_213646_(state, level, pos, stack, dropBlockAsItem);
        // The parent does its post-break work first; experience is added only when the break also
        // drops items.
        if (dropBlockAsItem)
            m_220822_(level, pos, stack, ConstantInt.m_146483_(1));
    }
}
