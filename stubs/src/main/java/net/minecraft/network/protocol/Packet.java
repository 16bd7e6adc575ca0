// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Packet.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/**
 * A message between server and client. The host has no network: the server hands packets to its
 * players, which record them (see PlayerList).
 */
public interface Packet<T extends PacketListener> {
}
