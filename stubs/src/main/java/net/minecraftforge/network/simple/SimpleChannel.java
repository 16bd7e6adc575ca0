// Stand-in for the game loader's network: a channel whose messages are delivered within the process,
// encoded to bytes and decoded again on the way as a real connection would.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    /** Answers which server player stands for this process's client; set by the host's client side. */
    public static Supplier<ServerPlayer> clientConnection = () -> null;

    private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byType.values().stream().anyMatch(r -> r.index == index)) {
            throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
        }
        byType.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
    }

    public <M> void sendToServer(M message) {
        deliver(message, new NetworkEvent.Context(clientConnection.get()));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Registration<M> registration = (Registration<M>) byType.get(message.getClass());
        if (registration == null) {
            throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass().getName());
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        registration.encoder.accept(message, buffer);
        M received = registration.decoder.apply(buffer);
        registration.handler.accept(received, () -> context);
    }
}
