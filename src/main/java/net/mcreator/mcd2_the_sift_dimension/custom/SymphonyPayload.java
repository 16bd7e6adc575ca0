/*
 * Carries one integer between sides and turns its arrival into a call to
 * SiftSymphonies.playFromPacket for the sending player. The registration method binds the type id,
 * the codec and the handler, so decoded packets reach handle, which defers the call to the main
 * thread.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client -> server packet asking for a symphony to be played. The payload only
 * carries the symphony index.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = EventBusSubscriber.Bus.MOD)
public record SymphonyPayload(int index) implements CustomPacketPayload {
	/**
	 * The namespace and path form the channel id that both sides must agree on.
	 */
	public static final Type<SymphonyPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "play_symphony"));

	/**
	 * VAR_INT writes small indexes in fewer bytes, for example index 5 takes one byte.
	 */
	public static final StreamCodec<FriendlyByteBuf, SymphonyPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.VAR_INT, SymphonyPayload::index, SymphonyPayload::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handle(SymphonyPayload data, IPayloadContext context) {
		// Network handlers run off the main thread, so game-state work is queued here.
		context.enqueueWork(() -> {
			Player sender = context.player();
			// A sender that is not a ServerPlayer is ignored without error.
			if (sender instanceof ServerPlayer player)
				SiftSymphonies.playFromPacket(player, data.index());
		});
	}

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// Registrar version "1" must match between client and server for the channel to connect.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, SymphonyPayload::handle);
	}
}
