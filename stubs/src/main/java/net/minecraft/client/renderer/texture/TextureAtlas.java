// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TextureAtlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** The atlases the mod names. */
public class TextureAtlas {
    /** LOCATION_BLOCKS. */
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
}
