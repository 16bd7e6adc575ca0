// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MenuProvider.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

/** Something a player can open a menu of (the host draws no screens, so only the menu itself matters). */
public interface MenuProvider extends MenuConstructor {
}
