// The host's client start: the registration events the game fires on the mod bus while the client
// starts (after client setup), each filling the client's tables in host Minecraft.
package host;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.CodModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class ClientStart {
    private ClientStart() {
    }

    /** Fires the client's registration events on the mod bus. */
    static void fireRegistrations(IEventBus modBus) {
        Minecraft minecraft = Minecraft.m_91087_();
        modBus.post(new RegisterColorHandlersEvent.Block(minecraft.blockColors()));
        modBus.post(new RegisterColorHandlersEvent.Item(minecraft.itemColors()));
        modBus.post(new RegisterParticleProvidersEvent(minecraft.f_91061_));
        modBus.post(new RegisterDimensionSpecialEffectsEvent());
        modBus.post(new RegisterShadersEvent(ResourceProvider.classpath()));
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
        // Only the cod body layer stands in for the game's own layer definitions here, where the
        // game registers a definition for every vanilla model layer.
        layers.put(ModelLayers.f_171278_, CodModel::createBodyLayer); // the game's own layers the mod bakes
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        // A layer with no definition bakes to null here, unlike the game's model set, which throws
        // IllegalArgumentException for it.
        Function<ModelLayerLocation, ModelPart> baker = layer -> layers.containsKey(layer) ? layers.get(layer).get().bakeRoot() : null;
        Map<EntityType<?>, EntityRendererProvider<?>> entities = new LinkedHashMap<>();
        Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntities = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(entities, blockEntities));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(baker, new ItemInHandRenderer());
        minecraft.entityRenderDispatcher().createRenderers(entities, context);
        minecraft.blockEntityRenderDispatcher().createRenderers(blockEntities, new BlockEntityRendererProvider.Context(baker));
        modBus.post(new EntityRenderersEvent.AddLayers(minecraft.entityRenderDispatcher().renderers(),
                minecraft.entityRenderDispatcher().playerRenderers(), context));
        modBus.post(new RegisterClientReloadListenersEvent(minecraft.reloadListeners()));
        minecraft.reloadResources();
    }
}
