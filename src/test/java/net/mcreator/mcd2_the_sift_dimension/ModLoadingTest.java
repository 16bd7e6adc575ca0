package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;

/** J1: the loader constructs the mod, which sets up its rules and its server work queue. */
class ModLoadingTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void loaderConstructsTheModAndItsGameRuleDefaultsOff() {
		assertInstanceOf(Mcd2TheSiftDimensionMod.class, ModLoader.modInstance());
		assertFalse(new MinecraftServer().getGameRules().m_46207_(SiftGameRules.SIFTERS_HOSTILE));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		MinecraftServer server = new MinecraftServer();
		AtomicInteger runs = new AtomicInteger();
		Mcd2TheSiftDimensionMod.queueServerWork(3, runs::incrementAndGet);
		server.tickServer(() -> true);
		server.tickServer(() -> true);
		assertEquals(0, runs.get());
		server.tickServer(() -> true);
		assertEquals(1, runs.get());
		server.tickServer(() -> true);
		assertEquals(1, runs.get(), "work runs once");
	}
}
