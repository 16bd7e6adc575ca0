// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MoverType.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
