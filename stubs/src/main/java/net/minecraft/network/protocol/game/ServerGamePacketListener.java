// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerGamePacketListener.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

/** The server's handler of in-game packets. */
public interface ServerGamePacketListener extends PacketListener {
}
