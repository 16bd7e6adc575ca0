// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ContainerListener.
package net.minecraft.world;

/** Hears that a container's contents changed. */
@FunctionalInterface
public interface ContainerListener {
    void containerChanged(Container container);
}
