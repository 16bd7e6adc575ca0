// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Enemy.
package net.minecraft.world.entity.monster;

/** Marks hostile creatures. */
public interface Enemy {
}
