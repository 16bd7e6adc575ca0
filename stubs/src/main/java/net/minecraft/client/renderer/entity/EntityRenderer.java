// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

/** Draws one entity type (the host records what would be drawn; here only the data is kept). */
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation: the texture the entity is drawn with. */
    public abstract ResourceLocation m_5478_(T entity);
}
