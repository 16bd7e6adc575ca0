// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ModelBakery.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** The materials the mod names. */
public class ModelBakery {
    /** FIRE_0: the first burning-entity flame. */
    public static final Material f_119219_ = new Material(TextureAtlas.f_118259_, new ResourceLocation("block/fire_0"));
    /** FIRE_1: the second burning-entity flame. */
    public static final Material f_119220_ = new Material(TextureAtlas.f_118259_, new ResourceLocation("block/fire_1"));
}
