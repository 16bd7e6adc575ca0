// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PressurePlateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A pressure plate: which entities press it, and whether it is pressed (POWERED). */
public class PressurePlateBlock extends net.minecraft.world.level.block.Block {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties.m_60918_(type.soundType()));
        this.sensitivity = sensitivity;
        this.type = type;
        m_49959_(f_49792_.m_61090_().m_61124_(POWERED, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWERED);
    }

    public Sensitivity sensitivity() {
        return sensitivity;
    }

    public BlockSetType type() {
        return type;
    }

    /** Which entities press the plate: any entity, or living ones only. */
    public enum Sensitivity {
        EVERYTHING, MOBS;
    }
}
