// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/** Makes the renderer of an entity type from a context. */
@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer may use while it is built: here, the baking of registered model layers. */
    public static class Context {
        private final Function<ModelLayerLocation, ModelPart> layerBaker;

        public Context(Function<ModelLayerLocation, ModelPart> layerBaker) {
            this.layerBaker = layerBaker;
        }

        /** bakeLayer: the baked model of a registered layer; an unknown layer is an error. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            ModelPart part = layerBaker.apply(layer);
            if (part == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return part;
        }
    }
}
