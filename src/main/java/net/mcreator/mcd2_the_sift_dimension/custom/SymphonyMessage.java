/*
 * Carries one int from a client to the server. encode and decode write and read it, handle queues
 * a call to SiftSymphonies.playFromPacket with the sending player, and register hands all three to
 * Mcd2TheSiftDimensionMod.addNetworkMessage during common setup.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.function.Supplier;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SymphonyMessage {
    private final int index;

    public SymphonyMessage(int index) {
        this.index = index;
    }

    /**
     * decode must read the value with the counterpart of the write used here, and changing one
     * side alone breaks the message.
     */
    public static void encode(SymphonyMessage message, FriendlyByteBuf buffer) {
        buffer.m_130130_(message.index);
    }

    public static SymphonyMessage decode(FriendlyByteBuf buffer) {
        return new SymphonyMessage(buffer.m_130242_());
    }

    public static void handle(SymphonyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // getSender is null when no server player sent the packet, and in that case nothing
            // plays; otherwise the index is passed on as received.
            ServerPlayer player = context.getSender();
            if (player != null) {
                SiftSymphonies.playFromPacket(player, message.index);
            }
        });
        // This is marked at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void register(FMLCommonSetupEvent event) {
        Mcd2TheSiftDimensionMod.addNetworkMessage(
                SymphonyMessage.class,
                SymphonyMessage::encode,
                SymphonyMessage::decode,
                SymphonyMessage::handle);
    }
}
