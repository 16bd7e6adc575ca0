/*
 * Drives the Sift's clock through the /time command on fresh servers. Each test builds a
 * MinecraftServer and sometimes seats a player in the Sift level. It issues commands through run,
 * which adds every feedback line to the shared said list, so assertions can read messages by
 * index. The offset is read back through SiftTideClock.offsetOf, and the Sift level's day time is
 * compared with the overworld's to show the offset lives only in the Sift. The sleep test ticks
 * the server until the player wakes.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTideClock;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J8: /time set|query sift move and read the Sift's clock; sleeping in the Sift wakes at the next cycle. */
class SiftClockTest {
	@BeforeAll
	static void load() {
		// Runs once for the class, before any test builds a server.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Feedback text from each command run in the current test, in arrival order. JUnit 5 makes a
	 * new instance per test method by default, so indexes start at 0 again in each test.
	 */
	private final List<String> said = new ArrayList<>();

	private int run(MinecraftServer server, int permission, String line) {
		// The source's output callback appends each message's string to said. Permission is the
		// level passed in, so 1 versus 2 lets a test reach the permission check.
		CommandSourceStack source = new CommandSourceStack(m -> said.add(m.getString()), permission, server);
		// The result is what the tests assert on: 1 for a successful set, 0 for a refused one, and
		// the current Sift tick for a query.
		return server.getCommands().performPrefixedCommand(source, line);
	}

	@Test
	void timeCommandSetsAndQueriesTheSiftClock() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		ServerPlayer watcher = new ServerPlayer(server, sift, "watcher");
		server.m_6846_().placeNewPlayer(watcher, sift);
		// Thirty ticks move the base time to 30. That is why setting Flow at tick 6000 leaves an
		// offset of 5970 (6000 - 30), and why the overworld still reads 30 afterwards.
		for (int i = 0; i < 30; i++)
			server.tickServer(() -> true);

		assertEquals(1, run(server, 2, "/time set sift flow"));
		assertEquals("Sift time set: Flow (tick 6000 of 24000)", said.get(0));
		assertEquals(5970, SiftTideClock.offsetOf(server));
		// The last packet the watcher received must be the time update carrying the Sift's new day
		// time.
		ClientboundSetTimePacket packet = assertInstanceOf(ClientboundSetTimePacket.class,
				watcher.receivedPackets().get(watcher.receivedPackets().size() - 1));
		assertEquals(6000, packet.getDayTime());
		// the Sift level's own day time carries the offset; the overworld's does not
		assertEquals(6000, sift.m_46468_());
		assertEquals(30, server.m_129783_().m_46468_());
		assertEquals(6000, run(server, 2, "/time query sift"));
		assertEquals("Sift time: Flow (tick 6000 of 24000)", said.get(1));
	}

	@Test
	void badTickAndMissingPermissionAreRefused() {
		MinecraftServer server = new MinecraftServer();
		// 24000 is one past the last tick of the 24000-tick cycle. It is refused with result 0,
		// and the message names the bad value.
		assertEquals(0, run(server, 2, "/time set sift 24000"));
		assertTrue(said.get(0).contains("24000"), said.get(0));
		// Level 1 is refused and the offset stays 0. The refusal still adds one line to said, so
		// the next success message is at index 2.
		assertEquals(0, run(server, 1, "/time set sift endure"));
		assertEquals(0, SiftTideClock.offsetOf(server));
		// 23999 is the highest accepted tick, and it falls in Endure.
		assertEquals(1, run(server, 2, "/time set sift 23999"));
		assertEquals("Sift time set: Endure (tick 23999 of 24000)", said.get(2));
	}

	@Test
	void sleepingInTheSiftWakesAtTheStartOfTheNextCycle() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		ServerPlayer sleeper = new ServerPlayer(server, sift, "sleeper");
		server.m_6846_().placeNewPlayer(sleeper, sift);
		run(server, 2, "/time set sift endure");
		// A block is placed at y 63 so the sleeping spot at y 64 has ground under it.
		sift.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		sleeper.startSleeping(new BlockPos(0, 64, 0));
		// The loop stops as soon as the player wakes, capped at 150 ticks, so the assertions see
		// the state from the waking tick.
		for (int i = 0; i < 150 && sleeper.isSleeping(); i++)
			server.tickServer(() -> true);
		assertFalse(sleeper.isSleeping());
		// woke on the tick the night was skipped: the offset moved, the overworld's time did not
		assertEquals(24000, sift.m_46468_());
		// Day time 24000 is the start of the next cycle, which a query reports as tick 0 of Thrive
		// and returns as 0.
		assertEquals(0, run(server, 2, "/time query sift"));
		assertEquals("Sift time: Thrive (tick 0 of 24000)", said.get(1));
	}
}
