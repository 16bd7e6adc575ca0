// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HierarchicalModel.
package net.minecraft.client.model;

import java.util.Map;
import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

/** A model drawn from one root part, whose parts keyframe clips find by name. */
public abstract class HierarchicalModel<E extends net.minecraft.world.entity.Entity> extends EntityModel<E> {
    private final Vector3f animationCache = new Vector3f();

    /** root. */
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /** Host: the root or the part below it of the name. */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        if ("root".equals(name)) {
            return Optional.of(m_142109_());
        }
        return m_142109_().m_171331_()
                .flatMap(part -> part.getChildren().entrySet().stream())
                .filter(e -> e.getKey().equals(name))
                .map(Map.Entry::getValue)
                .findFirst();
    }

    /** animate: advances the state to the frame and, while it plays, poses the parts by the clip. */
    protected void m_233385_(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
        state.updateTime(ageInTicks, speed);
        if (state.m_216984_()) {
            KeyframeAnimations.m_232319_(this, animation, state.m_216981_(), 1.0F, animationCache);
        }
    }
}
