// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PreparableReloadListener.
package net.minecraft.server.packs.resources;

/** Something that reloads its data when the resource packs change. */
public interface PreparableReloadListener {
    /** Host: reloads from the manager (the game prepares off-thread, then applies; here in one step). */
    void reloadFrom(ResourceManager manager);
}
