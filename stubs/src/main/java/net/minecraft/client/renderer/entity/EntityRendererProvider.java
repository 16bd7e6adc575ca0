// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;

/** Makes the renderer of an entity type from a context. */
@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer may use while it is built: the baking of registered model layers, the held-item drawer. */
    public static class Context {
        private final Function<ModelLayerLocation, ModelPart> layerBaker;
        private final ItemInHandRenderer itemInHandRenderer;

        public Context(Function<ModelLayerLocation, ModelPart> layerBaker, ItemInHandRenderer itemInHandRenderer) {
            this.layerBaker = layerBaker;
            this.itemInHandRenderer = itemInHandRenderer;
        }

        /** bakeLayer: the baked model of a registered layer; an unknown layer is an error. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            ModelPart part = layerBaker.apply(layer);
            if (part == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return part;
        }

        /** getItemInHandRenderer. */
        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }
    }
}
