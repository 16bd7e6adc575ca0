// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HumanoidArm.
package net.minecraft.world.entity;

/** A body's left or right arm. */
public enum HumanoidArm {
    LEFT, RIGHT;
}
