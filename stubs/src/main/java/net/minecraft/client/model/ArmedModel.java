// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ArmedModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;

/** A model with arms that can hold items. */
public interface ArmedModel {
    /** translateToHand: moves the pose to the arm's hand. */
    void m_6002_(HumanoidArm arm, PoseStack poseStack);
}
