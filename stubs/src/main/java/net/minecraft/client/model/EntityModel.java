// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityModel.
package net.minecraft.client.model;

/** The model of an entity type (drawing is not rebuilt in the host). */
public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    protected EntityModel() {
    }
}
