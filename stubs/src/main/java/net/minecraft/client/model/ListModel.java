// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ListModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

/** A model made of a flat list of parts. */
public abstract class ListModel<T extends net.minecraft.world.entity.Entity> extends EntityModel<T> {
    /** The parts drawn, in order. */
    public abstract Iterable<ModelPart> parts();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        for (ModelPart part : parts()) {
            part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
