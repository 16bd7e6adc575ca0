// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemBlockRenderTypes.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.material.Fluid;

/** Which render layer a fluid is drawn in, as set by the mods at client setup. */
public class ItemBlockRenderTypes {
    private static final Map<Fluid, RenderType> FLUID_LAYERS = new IdentityHashMap<>();

    private ItemBlockRenderTypes() {
    }

    /** setRenderLayer (Forge): draws the fluid in the given layer. */
    public static void setRenderLayer(Fluid fluid, RenderType type) {
        FLUID_LAYERS.put(fluid, type);
    }

    /** The fluid's layer, or null when none was set. */
    public static RenderType getRenderLayer(Fluid fluid) {
        return FLUID_LAYERS.get(fluid);
    }
}
