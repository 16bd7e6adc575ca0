// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The settings of a carver: how likely a chunk is to get its caves, and which blocks it may cut. */
public class CarverConfiguration {
    private final float probability;
    private final List<Block> replaceable;

    /** Settings that let the carver cut any solid block. */
    public CarverConfiguration(float probability) {
        this(probability, null);
    }

    /** Settings that let the carver cut only the replaceable blocks. */
    public CarverConfiguration(float probability, List<Block> replaceable) {
        this.probability = probability;
        this.replaceable = replaceable;
    }

    /** canReplaceBlock: whether the carver may cut the state (any solid block when no replaceable blocks were given). */
    public boolean canReplace(BlockState state) {
        return replaceable != null ? replaceable.contains(state.m_60734_())
                : !state.m_60795_() && state.m_60819_().m_76178_();
    }

    /** The chance (0..1) that a chunk starts caves of this carver. */
    public float probability() {
        return probability;
    }
}
