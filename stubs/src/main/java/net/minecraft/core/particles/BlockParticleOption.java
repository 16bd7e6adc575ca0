// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockParticleOption.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

/** A particle that shows a block state (block bits, dust of a falling block). */
public class BlockParticleOption implements net.minecraft.core.particles.ParticleOptions {
    private final ParticleType<BlockParticleOption> type;
    private final BlockState state;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public ParticleType<BlockParticleOption> getType() {
        return type;
    }

    /** Host: the block state shown (the game's getState). */
    public BlockState getState() {
        return state;
    }
}
