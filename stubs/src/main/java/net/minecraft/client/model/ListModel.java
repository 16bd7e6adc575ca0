// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ListModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** A model made of a flat list of parts. */
public abstract class ListModel<T extends net.minecraft.world.entity.Entity> extends EntityModel<T> {
    /** The parts drawn, in order. */
    public abstract Iterable<ModelPart> parts();
}
