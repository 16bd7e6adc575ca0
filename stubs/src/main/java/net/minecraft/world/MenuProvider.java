// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/** Something a player can open a menu of: it makes the menu and names the screen. */
public interface MenuProvider extends MenuConstructor {
    Component getDisplayName();
}
