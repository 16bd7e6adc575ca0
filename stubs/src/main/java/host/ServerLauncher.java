// The host's start, standing in for the game's dedicated server: loads the mod, starts a server,
// ticks it twenty times a second and runs each line of standard input as a console command on the
// server thread. At the end of input the server stops and the process exits.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;

public final class ServerLauncher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    private static final long TICK_MILLIS = 50;
    private static volatile boolean inputEnded;

    private ServerLauncher() {
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ConcurrentLinkedQueue<String> console = new ConcurrentLinkedQueue<>();
        Thread serverThread = new Thread(() -> {
            while (true) {
                long start = System.currentTimeMillis();
                boolean lastRound = inputEnded;
                for (String line = console.poll(); line != null; line = console.poll()) {
                    if (!line.isEmpty()) {
                        server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line);
                    }
                }
                if (lastRound) {
                    server.m_7041_();
                    return;
                }
                server.tickServer(() -> System.currentTimeMillis() - start < TICK_MILLIS);
                long left = TICK_MILLIS - (System.currentTimeMillis() - start);
                if (left > 0) {
                    try {
                        Thread.sleep(left);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "Server thread");
        serverThread.start();
        LOGGER.info("Done! The server reads console commands from standard input.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.add(line.trim());
        }
        inputEnded = true;
        serverThread.join();
    }
}
