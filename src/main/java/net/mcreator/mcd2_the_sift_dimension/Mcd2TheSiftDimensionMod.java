/*
 * Sets up the mod when Forge loads it and offers two shared services. The constructor puts this
 * instance on the Forge game bus, adds the warden attribute listener to the mod event bus and
 * hands that bus to every deferred register before game rules are set up. addNetworkMessage adds
 * packet types to one channel in call order. queueServerWork holds actions that the server tick
 * handler counts down and runs once their delay reaches zero.
 */
package net.mcreator.mcd2_the_sift_dimension;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFeatures;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFish;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftShapes;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSoulWood;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSoulWoodMore;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftStructurePieceTypes;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftStructureTypes;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTransitions;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftVanillaWardenNerf;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftWoodExtras;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.custom.StrongholdSpanElement;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluidTypes;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mcd2_the_sift_dimension")
public class Mcd2TheSiftDimensionMod {
	public static final Logger LOGGER = LogManager.getLogger(Mcd2TheSiftDimensionMod.class);
	public static final String MODID = "mcd2_the_sift_dimension";

	public Mcd2TheSiftDimensionMod() {
		// Registering the instance here is what lets the @SubscribeEvent tick method receive
		// server ticks; without it queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The attribute event fires on the mod bus, so the warden listener is added here with its
		// event class given explicitly.
		bus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, SiftVanillaWardenNerf::weakenVanillaWarden);
		// Each deferred register must get the mod bus during construction, before registry events
		// fire; one left out would never have its entries registered.
		Mcd2TheSiftDimensionModBlocks.REGISTRY.register(bus);
		Mcd2TheSiftDimensionModItems.REGISTRY.register(bus);
		Mcd2TheSiftDimensionModEntities.REGISTRY.register(bus);
		Mcd2TheSiftDimensionModTabs.REGISTRY.register(bus);
		Mcd2TheSiftDimensionModFluids.REGISTRY.register(bus);
		Mcd2TheSiftDimensionModFluidTypes.REGISTRY.register(bus);
		SiftSounds.SOUND_EVENTS.register(bus);
		SoulEffects.REGISTRY.register(bus);
		SiftParticles.REGISTRY.register(bus);
		SiftWoodExtras.BLOCK_ENTITY_TYPES.register(bus);
		SiftClaws.ITEMS.register(bus);
		SiftFish.ENTITY_TYPES.register(bus);
		SiftSoulWood.BLOCKS.register(bus);
		SiftSoulWood.ITEMS.register(bus);
		SiftSoulWood.ENTITY_TYPES.register(bus);
		SiftShapes.BLOCKS.register(bus);
		SiftShapes.ITEMS.register(bus);
		SiftSoulWoodMore.BLOCKS.register(bus);
		SiftSoulWoodMore.ITEMS.register(bus);
		SiftFloater.BLOCKS.register(bus);
		SiftFloater.ITEMS.register(bus);
		SiftFloater.BLOCK_ENTITY_TYPES.register(bus);
		SiftTransitions.BLOCKS.register(bus);
		SiftTransitions.ITEMS.register(bus);
		SiftTransitions.TABS.register(bus);
		SiftKeyBlocks.BLOCKS.register(bus);
		SiftKeyBlocks.ITEMS.register(bus);
		SiftFeatures.REGISTRY.register(bus);
		SiftStructureTypes.REGISTRY.register(bus);
		SiftStructurePieceTypes.REGISTRY.register(bus);
		StrongholdSpanElement.REGISTRY.register(bus);
		SiftGameRules.init();
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides send the version "1" and accept the other only if its string is exactly equal, so
	 * changing PROTOCOL_VERSION makes mismatched installs refuse to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Ids follow call order: the first message gets 0, the second 1. Client and server must
	 * register the same messages in the same order or packets decode as the wrong type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining ticks, and the value is changed in place. The
	 * concurrent queue lets other threads add work while the server thread walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is the delay in server ticks: 1 runs at the end of the next tick. A value of 0 or less
	 * is decremented below 0 and never equals 0, so that action never runs and is never removed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each entry loses one per server tick rather than two.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: an entry queued with 2 reads 1 after this tick and 0 after the next, when
			// it is collected.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run after the walk, so work they queue is not counted down until the next
			// tick.
			actions.forEach(e -> e.getKey().run());
			// Removing due entries here stops them being counted down and run again next tick.
			workQueue.removeAll(actions);
		}
	}
}
