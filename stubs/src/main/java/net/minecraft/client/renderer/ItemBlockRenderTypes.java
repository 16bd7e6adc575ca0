// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemBlockRenderTypes.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/** Which render layer a fluid or block is drawn in, as set by the mods at client setup. */
public class ItemBlockRenderTypes {
    private static final Map<Fluid, RenderType> FLUID_LAYERS = new IdentityHashMap<>();
    private static final Map<Block, RenderType> BLOCK_LAYERS = new IdentityHashMap<>();

    private ItemBlockRenderTypes() {
    }

    /** setRenderLayer (Forge): draws the fluid in the given layer. */
    public static void setRenderLayer(Fluid fluid, RenderType type) {
        FLUID_LAYERS.put(fluid, type);
    }

    /** setRenderLayer (Forge): draws the block in the given layer. */
    public static void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    /** Host: the block's layer, or null when none was set. */
    public static RenderType getRenderLayer(Block block) {
        return BLOCK_LAYERS.get(block);
    }

    /** The fluid's layer, or null when none was set. */
    public static RenderType getRenderLayer(Fluid fluid) {
        return FLUID_LAYERS.get(fluid);
    }
}
