/*
 * Registers subcommands under /time, usable only by sources with permission level 2, that set or
 * report the Sift's clock. Setting turns a requested position in the 24000-tick cycle into an
 * offset from the overworld's raw day time and saves it. Querying reads the Sift level's day time
 * and names its phase.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /time set sift and /time query sift set or query the Sift's own
 * (server-saved) clock.
 *
 * Setting stores a new offset in {@link SiftTideClock} and sends a time
 * packet to the players in the Sift so their clients agree at once.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftTimeCommand {
	@SubscribeEvent
	public static void register(RegisterCommandsEvent event) {
		// The thrive, flow and endure literals jump to ticks 0, 6000 and 18000, the first tick of
		// each phase in tideName.
		event.getDispatcher().register(Commands.m_82127_("time")
				.requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("set")
						.then(Commands.m_82127_("sift")
								.then(Commands.m_82127_("thrive").executes(c -> set(c.getSource(), 0)))
								.then(Commands.m_82127_("flow").executes(c -> set(c.getSource(), 6000)))
								.then(Commands.m_82127_("endure").executes(c -> set(c.getSource(), 18000)))
								.then(Commands.m_82129_("tick", IntegerArgumentType.integer(0, 23999))
										.executes(c -> set(c.getSource(), IntegerArgumentType.getInteger(c, "tick"))))))
				.then(Commands.m_82127_("query")
						.then(Commands.m_82127_("sift").executes(c -> query(c.getSource())))));
	}

	private static int set(CommandSourceStack source, long cyclePos) {
		MinecraftServer server = source.m_81377_();
		long raw = server.m_129783_().m_46468_();
		// floorMod keeps the offset in 0..23999 even when raw is larger than cyclePos. For
		// example, raw 25000 and cyclePos 6000 give floorMod(-19000) = 5000, and 25000 + 5000 =
		// 30000 lands on 6000 in the cycle.
		SiftTideClock.setOffset(server, Math.floorMod(cyclePos - raw, 24000L));
		// push the new phase to watchers immediately
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// The packet is skipped when the server has no Sift level, but the offset is already
		// saved.
		if (sift != null)
			server.m_6846_().m_11270_(new ClientboundSetTimePacket(sift.m_46467_(), sift.m_46468_(),
					sift.m_46469_().m_46207_(GameRules.f_46140_)), sift.m_46472_());
		long pos = cyclePos;
		source.m_288197_(() -> Component.m_237113_("Sift time set: " + tideName(pos) + " (tick " + pos + " of 24000)"), true);
		return 1;
	}

	private static int query(CommandSourceStack source) {
		ServerLevel sift = source.m_81377_().m_129880_(SiftPortalRitual.THE_SIFT);
		// With no Sift level there is no feedback, and the command result is 0.
		if (sift == null)
			return 0;
		long pos = Math.floorMod(sift.m_46468_(), 24000L);
		source.m_288197_(() -> Component.m_237113_("Sift time: " + tideName(pos) + " (tick " + pos + " of 24000)"), false);
		return (int) pos;
	}

	private static String tideName(long pos) {
		// 0–5999 is Thrive, 6000–17999 is Flow and 18000–23999 is Endure.
		return pos < 6000 ? "Thrive" : pos < 18000 ? "Flow" : "Endure";
	}
}
