// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PushReaction.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY;
}
