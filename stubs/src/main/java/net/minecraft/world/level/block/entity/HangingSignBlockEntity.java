// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HangingSignBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** The text of a hanging sign: like a sign, with shorter and narrower lines. */
public class HangingSignBlockEntity extends net.minecraft.world.level.block.entity.SignBlockEntity {
    public HangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.HANGING_SIGN, pos, state);
    }

    /** getTextLineHeight. */
    @Override
    public int m_245065_() {
        return 9;
    }

    /** getMaxTextLineWidth. */
    @Override
    public int m_245123_() {
        return 60;
    }
}
