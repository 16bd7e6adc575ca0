// Stand-in for the game loader's network: what a message handler is handed.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent a message to the server; null for one sent to a client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** The host runs the game on one thread, so queued work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
            this.packetHandled = handled;
        }
    }
}
