/*
 * Checks that the mod's setup took effect after the loader has constructed it once for the client
 * side. The first test walks every listed deferred register and asserts that each entry resolved,
 * counting them as it goes. It then probes a carver key, a block looked up through all mapped
 * registries, and a game rule read on a fresh server. The second test queues work on the mod's
 * server queue and steps single server ticks to see exactly when that work runs. Both tests depend
 * on the static state that the one load in the BeforeAll hook leaves behind.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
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
import net.mcreator.mcd2_the_sift_dimension.custom.SiftWoodExtras;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.custom.StrongholdSpanElement;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluidTypes;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModTabs;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** J1: the loader constructs the mod, which fills the registries, sets up its rules and its server work queue. */
class ModLoadingTest {
	/**
	 * Runs once before any test in the class, and every register and rule checked below is read
	 * from the state this load leaves.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void everyRegisterOfTheModFillsItsRegistry() {
		assertInstanceOf(Mcd2TheSiftDimensionMod.class, ModLoader.modInstance());
		// The register list is the test's own list of what the mod should own, so a register left
		// out of it is not checked at all.
		List<DeferredRegister<?>> registers = List.of(Mcd2TheSiftDimensionModBlocks.REGISTRY, Mcd2TheSiftDimensionModItems.REGISTRY,
				Mcd2TheSiftDimensionModEntities.REGISTRY, Mcd2TheSiftDimensionModTabs.REGISTRY, Mcd2TheSiftDimensionModFluids.REGISTRY,
				Mcd2TheSiftDimensionModFluidTypes.REGISTRY, SiftSounds.SOUND_EVENTS, SoulEffects.REGISTRY, SiftParticles.REGISTRY,
				SiftWoodExtras.BLOCK_ENTITY_TYPES, SiftClaws.ITEMS, SiftFish.ENTITY_TYPES, SiftSoulWood.BLOCKS, SiftSoulWood.ITEMS,
				SiftSoulWood.ENTITY_TYPES, SiftShapes.BLOCKS, SiftShapes.ITEMS, SiftSoulWoodMore.BLOCKS, SiftSoulWoodMore.ITEMS,
				SiftFloater.BLOCKS, SiftFloater.ITEMS, SiftFloater.BLOCK_ENTITY_TYPES, SiftTransitions.BLOCKS, SiftTransitions.ITEMS,
				SiftTransitions.TABS, SiftKeyBlocks.BLOCKS, SiftKeyBlocks.ITEMS, SiftFeatures.REGISTRY, SiftStructureTypes.REGISTRY,
				SiftStructurePieceTypes.REGISTRY, StrongholdSpanElement.REGISTRY);
		// Entries are counted across all registers, and an absent entry fails with its id in the
		// message, so the failure names what did not register.
		int entries = 0;
		for (DeferredRegister<?> register : registers) {
			for (RegistryObject<?> entry : register.getEntries()) {
				assertTrue(entry.isPresent(), entry.getId() + " registered");
				entries++;
			}
		}
		// A lower bound rather than an exact count, so adding or removing a few entries does not
		// break the test while a load that filled few entries still fails.
		assertTrue(entries > 1000, "the mod's entries: " + entries);
		// The carver is looked up directly in the built-in carver registry under the mod id, apart
		// from the register list.
		assertTrue(BuiltInRegistries.CARVER.containsKey(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "ichor_cavern")));
		// Searches every mapped registry for the first non-null value under the block's id and
		// expects the very same object the register holds, and orElseThrow fails the test if no
		// registry knows the id.
		assertSame(Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get(), MappedRegistry.all().stream()
				.map(r -> r.m_7745_(Mcd2TheSiftDimensionModBlocks.SIFT_STONE.getId())).filter(v -> v != null).findFirst().orElseThrow());
		// A brand-new server is built so the rule is read as that server starts, not after another
		// test could have touched it.
		assertFalse(new MinecraftServer().getGameRules().m_46207_(SiftGameRules.SIFTERS_HOSTILE));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		MinecraftServer server = new MinecraftServer();
		AtomicInteger runs = new AtomicInteger();
		// Queued with a delay of 3: the first two ticks leave the counter at 0 and the third
		// raises it to 1.
		Mcd2TheSiftDimensionMod.queueServerWork(3, runs::incrementAndGet);
		server.tickServer(() -> true);
		server.tickServer(() -> true);
		assertEquals(0, runs.get());
		server.tickServer(() -> true);
		assertEquals(1, runs.get());
		// A fourth tick must leave the count at 1, so the work is dropped from the queue after it
		// runs instead of firing again.
		server.tickServer(() -> true);
		assertEquals(1, runs.get(), "work runs once");
	}
}
