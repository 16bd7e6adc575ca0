// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla fluids the host needs; each registers itself when this class loads. */
public class Fluids {
    /** EMPTY: the fluid of every block without one. */
    public static final Fluid EMPTY = register("empty", new EmptyFluid());

    private static <T extends Fluid> T register(String id, T fluid) {
        BuiltInRegistries.FLUID.register(new ResourceLocation("minecraft", id), fluid);
        return fluid;
    }

    /** No fluid. */
    private static final class EmptyFluid extends Fluid {
        /** isSource. */
        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }

        /** getAmount. */
        @Override
        public int m_7430_(FluidState state) {
            return 0;
        }

        @Override
        public float getOwnHeight(FluidState state) {
            return 0.0F;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }
}
