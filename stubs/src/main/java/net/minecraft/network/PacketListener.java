// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PacketListener.
package net.minecraft.network;

/** Whoever handles packets on one side of a connection. */
public interface PacketListener {
}
