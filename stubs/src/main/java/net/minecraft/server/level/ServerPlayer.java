// Stand-in for the game: a player as the server sees it.
package net.minecraft.server.level;

public class ServerPlayer {
}
