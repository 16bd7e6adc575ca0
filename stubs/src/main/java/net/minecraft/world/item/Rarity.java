// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Rarity.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC;
}
