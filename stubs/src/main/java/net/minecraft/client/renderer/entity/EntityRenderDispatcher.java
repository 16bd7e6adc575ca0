// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;

/**
 * Draws entities with the renderers registered for their types (made once from the registered
 * providers when the client's renderers are set up); players get the wide or slim player renderer.
 */
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private final Map<String, EntityRenderer<? extends Player>> playerRenderers = new LinkedHashMap<>();

    /** Host: makes every registered type's renderer and the two player renderers. */
    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context context) {
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        playerRenderers.clear();
        playerRenderers.put("default", new PlayerRenderer(context, false));
        playerRenderers.put("slim", new PlayerRenderer(context, true));
    }

    /** Host: the renderer of each entity type. */
    public Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }

    /** Host: the player renderers by model name. */
    public Map<String, EntityRenderer<? extends Player>> playerRenderers() {
        return Collections.unmodifiableMap(playerRenderers);
    }

    /** Host: the renderer that draws the entity, or null when its type has none. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        if (entity instanceof AbstractClientPlayer) {
            return (EntityRenderer<? super T>) playerRenderers.get("default");
        }
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /** render, readable spelling (the one mixins name): draws the entity at the camera-relative position with its renderer, if it has one. */
    public <T extends Entity> void render(T entity, double x, double y, double z, float yaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        EntityRenderer<? super T> renderer = getRenderer(entity);
        if (renderer == null) {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, packedLight);
        if (entity.m_6060_()) {
            renderFlame(poseStack, buffers, entity);
        }
        poseStack.m_85849_();
    }

    /**
     * renderFlame, readable spelling (the one mixins name): the two fire sprites over a burning
     * entity, as one upright quad each (the lower over its body, the upper above it).
     */
    private void renderFlame(PoseStack poseStack, MultiBufferSource buffers, Entity entity) {
        TextureAtlasSprite lower = ModelBakery.f_119219_.m_119204_();
        TextureAtlasSprite upper = ModelBakery.f_119220_.m_119204_();
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110463_());
        float width = entity.m_20205_() * 1.4F;
        float height = entity.m_20206_() / 1.4F;
        flameQuad(consumer, poseStack.m_85850_().m_252922_(), lower, width, 0.0F, height);
        flameQuad(consumer, poseStack.m_85850_().m_252922_(), upper, width, height, height);
    }

    private static void flameQuad(VertexConsumer consumer, Matrix4f pose, TextureAtlasSprite sprite, float width,
            float bottom, float height) {
        float half = width / 2.0F;
        consumer.m_252986_(pose, -half, bottom, 0.0F).m_7421_(sprite.m_118367_(0), sprite.m_118393_(16)).m_5752_();
        consumer.m_252986_(pose, half, bottom, 0.0F).m_7421_(sprite.m_118367_(16), sprite.m_118393_(16)).m_5752_();
        consumer.m_252986_(pose, half, bottom + height, 0.0F).m_7421_(sprite.m_118367_(16), sprite.m_118393_(0)).m_5752_();
        consumer.m_252986_(pose, -half, bottom + height, 0.0F).m_7421_(sprite.m_118367_(0), sprite.m_118393_(0)).m_5752_();
    }
}
