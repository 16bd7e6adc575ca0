// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** The game's own model layers the mod names. */
public class ModelLayers {
    /** COD. */
    public static final ModelLayerLocation f_171278_ = new ModelLayerLocation(new ResourceLocation("minecraft", "cod"), "main");
}
