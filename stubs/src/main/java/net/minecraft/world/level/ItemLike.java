// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemLike.
package net.minecraft.world.level;

public interface ItemLike {
    /** asItem. */
    net.minecraft.world.item.Item m_5456_();
}
