// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MenuType.
package net.minecraft.world.inventory;

/** The kind of a container menu (the player's own inventory menu has none). */
public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> GENERIC_9x3 = new MenuType<>("generic_9x3");
    public static final MenuType<DispenserMenu> GENERIC_3x3 = new MenuType<>("generic_3x3");
    public static final MenuType<HopperMenu> HOPPER = new MenuType<>("hopper");

    private final String name;

    public MenuType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
