package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The Sift's clock offset, saved server-side in the overworld's data storage.
 *
 * The offset shifts the Sift's time of day relative to the raw level time;
 * because it is saved on the server, a change applies to every player.
 */
public class SiftTideClock extends SavedData {
	private static final String NAME = "mcd2_sift_tide_clock";

	private long offset;

	public static SiftTideClock get(MinecraftServer server) {
		// The data is created on first use and stored with the overworld, so there is one offset
		// per server whichever dimension asks.
		return server.m_129783_().m_8895_().m_164861_(SiftTideClock::load, SiftTideClock::new, NAME);
	}

	private static SiftTideClock load(CompoundTag tag) {
		SiftTideClock c = new SiftTideClock();
		// A missing key reads as 0.
		c.offset = tag.m_128454_("offset");
		return c;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		tag.m_128356_("offset", offset);
		return tag;
	}

	/** The live offset for a server; 0 when there is no server or none has ever been set. */
	public static long offsetOf(MinecraftServer server) {
		return server == null ? 0 : get(server).offset;
	}

	public static void setOffset(MinecraftServer server, long value) {
		SiftTideClock c = get(server);
		c.offset = value;
		// This flags the data as changed, so the new offset is written on the next save.
		c.m_77762_();
	}
}
