/*
 * Sends song choices as a client would, through PACKET_HANDLER, and checks how the server acts on
 * the carried soul block and on a Warden nearby. setUp builds the server and places the player
 * holding the block. It points SimpleChannel.clientConnection at that player so sendToServer is
 * credited to them, and spawns the Warden five blocks east; disconnect clears the connection after
 * each test. The singer, monster and block fields are filled by setUp, so each test calls it
 * first. The last test uses killedBySinger to collect boss drops and hands them to the Singer and
 * an Echo Golem.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSymphonies;
import net.mcreator.mcd2_the_sift_dimension.custom.SymphonyMessage;
import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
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
		// The connection is a static field that outlives a test, so it is reset to a supplier
		// returning null to leave no player behind for later messages.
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
		// Read back from the hand, so the tests watch the stack the player actually holds.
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
		// Takes the newest message, so each check reads the reply to the latest choice.
		return singer.getMessages().get(singer.getMessages().size() - 1).text().getString();
	}

	@Test
	void theCarriedBlockRollsThreeDistinctSongs() {
		MinecraftServer server = setUp();
		// One tick lets the carried block roll its songs before abilities is read.
		server.tickServer(() -> true);
		int[] songs = SiftSymphonies.abilities(block);
		assertNotNull(songs);
		// The distinct values that lie within 0 to symphonyCount() - 1 must number three, so a
		// repeated or out-of-range index makes the count fall short.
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
		// The refused choice leaves the damage value at 8 and the Warden at full health.
		assertEquals(8, block.m_41773_());
		assertEquals(full, monster.m_21223_());

		choose(0);
		assertEquals("The song of the Sift does not ring in your heart.", lastActionBar(), "creation songs need a friend");

		// Damage 0 means enough souls; after the storm the damage reads 4, the cost added on.
		block.m_41721_(0);
		choose(1);
		assertEquals(4, block.m_41773_(), "the storm costs four souls");
		// The Warden must lose exactly 10 health.
		assertEquals(full - 10.0f, monster.m_21223_(), "the soul storm strikes the hostile mob");
		server.tickServer(() -> true);
	}

	@Test
	void aMessageFromNoPlayerOrForAMissingSlotPlaysNothing() {
		setUp();
		block.m_41784_().m_128385_("symphonies", new int[] {3, 5, 7});
		float full = monster.m_21223_();
		// Slot 3 is past the three stored songs (slots 0 to 2), so nothing plays.
		choose(3);
		// With the connection returning null, the next message has no sending player.
		SimpleChannel.clientConnection = () -> null;
		choose(1);
		// Damage still at 0 and the Warden at full health show that neither message did anything.
		assertEquals(0, block.m_41773_());
		assertEquals(full, monster.m_21223_());
	}

	/** Kills the mob as the player's blow would and takes up what it dropped. */
	private List<ItemStack> killedBySinger(LivingEntity mob) {
		ServerLevel level = (ServerLevel) singer.m_9236_();
		// The mob is moved two blocks east of the player before it is added to the level.
		mob.m_7678_(2.5, 64, 0.5, 0, 0);
		level.m_7967_(mob);
		// A player-attack source with 10000 damage kills the mob outright and credits the kill to
		// the singer.
		mob.m_6469_(level.m_269111_().playerAttack(singer), 10000.0F);
		List<ItemStack> drops = new ArrayList<>();
		// Every item entity still present is collected and then removed, so each call returns only
		// the drops from this kill.
		for (Entity e : level.allEntities())
			if (e instanceof ItemEntity item && !e.isRemoved()) {
				drops.add(item.m_32055_());
				e.m_146870_();
			}
		return drops;
	}

	@Test
	void bossesDropASoulBlockThatTheGolemAndTheSingerTake() {
		MinecraftServer server = setUp();
		ServerLevel level = server.m_129783_();
		List<ItemStack> enchanter = killedBySinger(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get().m_20615_(level));
		assertEquals(1, enchanter.size());
		assertTrue(enchanter.get(0).m_150930_(SiftClaws.SOUL_BLOCK_ITEM.get()));
		assertEquals(1, enchanter.get(0).getCount());
		SupremeEvokerEntity evoker = Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get().m_20615_(level);
		// Tagged "stronghold_boss", the evoker must drop nothing.
		evoker.m_20049_("stronghold_boss");
		assertTrue(killedBySinger(evoker).isEmpty(), "the stronghold's evoker gives its soul to the Opus");
		ItemStack opus = killedBySinger(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get().m_20615_(level)).get(0);
		singer.setShiftKeyDown(true);
		SingerEntity theSinger = Mcd2TheSiftDimensionModEntities.SINGER.get().m_20615_(level);
		level.m_7967_(theSinger);
		singer.m_21008_(InteractionHand.MAIN_HAND, opus);
		theSinger.interact(singer, InteractionHand.MAIN_HAND);
		// The persistent counter sift_soul_blocks_returned must read 1 after one hand-in.
		assertEquals(1, singer.getPersistentData().m_128451_("sift_soul_blocks_returned"), "the Singer takes it");

		// This golem is killed straight away and must drop nothing.
		assertTrue(killedBySinger(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get().m_20615_(level)).isEmpty(), "a dormant golem drops none");
		EchoGolemEntity golem = Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get().m_20615_(level);
		level.m_7967_(golem);
		// The enchanter's dropped block is reused to wake a second golem, one spawned into the
		// level.
		singer.m_21008_(InteractionHand.MAIN_HAND, enchanter.get(0));
		golem.interact(singer, InteractionHand.MAIN_HAND);
		assertTrue(golem.isActive(), "the dropped block wakes the golem");
	}
}
