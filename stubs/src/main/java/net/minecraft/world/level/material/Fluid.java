// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * One kind of fluid (empty, a source form or a flowing form). Like a block, it owns a set of
 * states ({@link FluidState}) made once in the constructor from the properties that
 * {@link #m_7180_} adds.
 */
public abstract class Fluid {
    private final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        m_7180_(builder);
        this.stateDefinition = builder.create(FluidState::new);
        m_76142_(stateDefinition.m_61090_());
    }

    /** createFluidStateDefinition: adds this fluid's state properties (none by default). */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    /** registerDefaultState. */
    protected final void m_76142_(FluidState state) {
        this.defaultState = state;
    }

    /** defaultFluidState. */
    public final FluidState defaultFluidState() {
        return defaultState;
    }

    public StateDefinition<Fluid, FluidState> getStateDefinition() {
        return stateDefinition;
    }

    /** isSame: the same fluid, counting a source and its flowing form as one. */
    public boolean m_6212_(Fluid other) {
        return other == this;
    }

    /** isSource: whether the state is a full source block. */
    public abstract boolean m_7444_(FluidState state);

    /** getAmount: how full the state is, 0..8 (8 is a source or a falling column). */
    public abstract int m_7430_(FluidState state);

    /** The height of the fluid surface in the block, 0..1. */
    public float getOwnHeight(FluidState state) {
        return m_7430_(state) / 9.0F;
    }

    /** The block that holds this fluid state in the world. */
    protected BlockState createLegacyBlock(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }

    /** The bucket filled with this fluid, or the air item. */
    public Item getBucket() {
        return Items.AIR;
    }

    /** How many ticks pass between two spreading steps. */
    public int getTickDelay(LevelReader level) {
        return 5;
    }

    /** A scheduled fluid tick at pos (spreading); nothing for fluids that do not flow. */
    public void tick(Level level, BlockPos pos, FluidState state) {
    }

    public boolean isEmpty() {
        return false;
    }

    /** The registry id, or null before registration. */
    public ResourceLocation getId() {
        return BuiltInRegistries.FLUID.m_7981_(this);
    }

    @Override
    public String toString() {
        ResourceLocation id = getId();
        return "Fluid{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
