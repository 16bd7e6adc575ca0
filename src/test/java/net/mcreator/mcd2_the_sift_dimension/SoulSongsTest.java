package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSymphonies;
import net.mcreator.mcd2_the_sift_dimension.custom.SymphonyMessage;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * J25: the soul block rolls three songs while carried; the song menu's choice travels as a SymphonyMessage through
 * PACKET_HANDLER to the server, which refuses it without enough souls (or friendship) and otherwise plays it.
 */
class SoulSongsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@AfterEach
	void disconnect() {
		SimpleChannel.clientConnection = () -> null;
	}

	private ServerPlayer singer;
	private LivingEntity monster;
	private ItemStack block;

	private MinecraftServer setUp() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		singer = new ServerPlayer(server, level, "singer");
		server.m_6846_().placeNewPlayer(singer, level);
		singer.m_7678_(0.5, 64, 0.5, 0, 0);
		SimpleChannel.clientConnection = () -> singer;
		singer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SOUL_BLOCK_ITEM.get()));
		block = singer.m_21120_(InteractionHand.MAIN_HAND);
		monster = EntityType.WARDEN.m_20615_(level); // a hostile without armor
		monster.m_7678_(5.5, 64, 0.5, 0, 0);
		level.m_7967_(monster);
		return server;
	}

	/** What the song menu does with the player's pick (SiftSymphoniesClient). */
	private static void choose(int slot) {
		Mcd2TheSiftDimensionMod.PACKET_HANDLER.sendToServer(new SymphonyMessage(slot));
	}

	private String lastActionBar() {
		return singer.getMessages().get(singer.getMessages().size() - 1).text().getString();
	}

	@Test
	void theCarriedBlockRollsThreeDistinctSongs() {
		MinecraftServer server = setUp();
		server.tickServer(() -> true);
		int[] songs = SiftSymphonies.abilities(block);
		assertNotNull(songs);
		assertEquals(3, Arrays.stream(songs).distinct().filter(i -> i >= 0 && i < SiftSymphonies.symphonyCount()).count());
		server.tickServer(() -> true);
		assertTrue(Arrays.equals(songs, SiftSymphonies.abilities(block)), "rolled once, then kept");
	}

	@Test
	void aSongChosenWithTooFewSoulsIsRefusedAndWithEnoughItPlays() {
		MinecraftServer server = setUp();
		// The block's songs: Choir of Healing (creation), Soul Storm (cost 4), Collapse.
		block.m_41784_().m_128385_("symphonies", new int[] {3, 5, 7});
		block.m_41721_(8); // two souls left
		float full = monster.m_21223_();

		choose(1);
		assertEquals("Not enough souls.", lastActionBar());
		assertEquals(8, block.m_41773_());
		assertEquals(full, monster.m_21223_());

		choose(0);
		assertEquals("The song of the Sift does not ring in your heart.", lastActionBar(), "creation songs need a friend");

		block.m_41721_(0);
		choose(1);
		assertEquals(4, block.m_41773_(), "the storm costs four souls");
		assertEquals(full - 10.0f, monster.m_21223_(), "the soul storm strikes the hostile mob");
		server.tickServer(() -> true);
	}

	@Test
	void aMessageFromNoPlayerOrForAMissingSlotPlaysNothing() {
		setUp();
		block.m_41784_().m_128385_("symphonies", new int[] {3, 5, 7});
		float full = monster.m_21223_();
		choose(3);
		SimpleChannel.clientConnection = () -> null;
		choose(1);
		assertEquals(0, block.m_41773_());
		assertEquals(full, monster.m_21223_());
	}
}
