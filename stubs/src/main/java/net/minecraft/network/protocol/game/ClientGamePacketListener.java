// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClientGamePacketListener.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

/** The client's handler of in-game packets. */
public interface ClientGamePacketListener extends PacketListener {
}
