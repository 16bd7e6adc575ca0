// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ResourceManagerReloadListener.
package net.minecraft.server.packs.resources;

/** A reload listener that does all its work in one call on the manager. */
public interface ResourceManagerReloadListener extends PreparableReloadListener {
    /** onResourceManagerReload. */
    void m_6213_(ResourceManager manager);

    @Override
    default void reloadFrom(ResourceManager manager) {
        m_6213_(manager);
    }
}
