// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

/** The height of a column, counting only the blocks a type cares about. */
public class Heightmap {

    private static boolean liquid(BlockState state) {
        return state.m_60734_() instanceof LiquidBlock;
    }

    private static boolean leaves(BlockState state) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        return id != null && id.m_135815_().endsWith("leaves");
    }

    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

        /** Which blocks count for this type: any non-air block at the surface, no liquids at the ocean floor, no leaves when asked. */
        public Predicate<BlockState> test() {
            return switch (this) {
                case WORLD_SURFACE_WG, WORLD_SURFACE, MOTION_BLOCKING -> s -> !s.m_60795_();
                case OCEAN_FLOOR_WG, OCEAN_FLOOR -> s -> !s.m_60795_() && !liquid(s);
                case MOTION_BLOCKING_NO_LEAVES -> s -> !s.m_60795_() && !leaves(s);
            };
        }
    }
}
