// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SignBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/** A sign of some wood type; it keeps its text in a sign block entity. */
public abstract class SignBlock extends net.minecraft.world.level.block.BaseEntityBlock {
    private final WoodType type;

    protected SignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }

    public WoodType type() {
        return type;
    }

    /** newBlockEntity: a vanilla sign entity. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SignBlockEntity(pos, state);
    }

    /** getRenderShape. */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
