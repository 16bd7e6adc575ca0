// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: InteractionHand.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND;
}
