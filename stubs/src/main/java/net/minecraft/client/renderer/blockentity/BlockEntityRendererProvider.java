// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes the renderer of a block entity type from a context. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create. */
    BlockEntityRenderer<T> m_173570_(Context context);

    /** What a renderer may use while it is built: the baking of registered model layers. */
    class Context {
        private final Function<ModelLayerLocation, ModelPart> layerBaker;

        public Context(Function<ModelLayerLocation, ModelPart> layerBaker) {
            this.layerBaker = layerBaker;
        }

        /** bakeLayer: the baked model of a registered layer; an unknown layer is an error. */
        public ModelPart m_173582_(ModelLayerLocation layer) {
            ModelPart part = layerBaker.apply(layer);
            if (part == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return part;
        }
    }
}
