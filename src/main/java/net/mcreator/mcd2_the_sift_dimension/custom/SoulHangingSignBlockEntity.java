/*
 * A sign block entity that returns fixed layout values: 9 from the line height method and 60 from
 * the maximum line width method, for the soul hanging signs.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sign block entity with hanging-sign text line height and line width.
 */
public class SoulHangingSignBlockEntity extends SignBlockEntity {

    public SoulHangingSignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public int m_245065_() {
        return 9;
    }

    @Override
    public int m_245123_() {
        return 60;
    }
}
