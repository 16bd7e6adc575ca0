// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FluidState.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** One state of a fluid: the fluid plus its property values (level, falling). */
public class FluidState extends net.minecraft.world.level.block.state.StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    /** getType: the fluid. */
    public Fluid m_76152_() {
        return f_61112_;
    }

    /** isEmpty: no fluid at all. */
    public boolean m_76178_() {
        return f_61112_.isEmpty();
    }

    /** isSource. */
    public boolean m_76170_() {
        return f_61112_.m_7444_(this);
    }

    /** getAmount: 0..8. */
    public int m_76186_() {
        return f_61112_.m_7430_(this);
    }

    public float getOwnHeight() {
        return f_61112_.getOwnHeight(this);
    }

    /** createLegacyBlock: the block state that holds this fluid state. */
    public BlockState m_76188_() {
        return f_61112_.createLegacyBlock(this);
    }

    /** A scheduled fluid tick at pos. */
    public void tick(Level level, BlockPos pos) {
        f_61112_.tick(level, pos, this);
    }
}
