/*
 * Checks the talisman slots added to the player's inventory menu: what fits in them, that a
 * socketed talisman survives a respawn and keeps working, and that it drops on death. player makes
 * a test-server player standing at the origin. talismanSlots asserts the menu holds 46 plus
 * SiftTalismans.SIZE slots, every extra one a TalismanSlot, and returns just those extra slots.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J23: the player's inventory menu carries three talisman slots (InventoryMenuTalismanMixin); what sits in them is kept
 * in the player's data, copied to the new player on clone and dropped on death.
 */
class TalismansTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static ServerPlayer player(MinecraftServer server) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "wearer");
		server.m_6846_().placeNewPlayer(player, server.m_129783_());
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		return player;
	}

	/** The talisman slots of the player's inventory menu, after the 46 vanilla ones. */
	private static List<Slot> talismanSlots(ServerPlayer player) {
		// Reads the slot list of f_36095_ directly, so the count includes whatever slots were
		// added to the menu.
		List<Slot> slots = player.f_36095_.f_38839_;
		assertEquals(46 + SiftTalismans.SIZE, slots.size());
		slots.subList(46, slots.size()).forEach(s -> assertInstanceOf(SiftTalismans.TalismanSlot.class, s));
		// The sublist starts at index 46, so get(0) is the first talisman slot.
		return slots.subList(46, slots.size());
	}

	@Test
	void aSocketedTalismanSurvivesCloneAndWorksForTheNewPlayer() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = player(server);
		Slot slot = talismanSlots(player).get(1);
		// m_5857_ must refuse Items.f_42398_ and accept the Sight talisman.
		assertFalse(slot.m_5857_(new ItemStack(Items.f_42398_)), "only talismans fit");
		assertTrue(slot.m_5857_(new ItemStack(SiftClaws.SIGHT_TALISMAN.get())));
		slot.m_5852_(new ItemStack(SiftClaws.SIGHT_TALISMAN.get()));
		assertTrue(SiftTalismans.has(player, SiftClaws.SIGHT_TALISMAN.get()));

		// respawn with false returns a new player object, whose slot at index 1 must still hold
		// the talisman.
		ServerPlayer back = server.m_6846_().respawn(player, false); // e.g. back from the End
		assertTrue(talismanSlots(back).get(1).getItem().m_150930_(SiftClaws.SIGHT_TALISMAN.get()));
		// 20 ticks let the new player's talisman apply the effect checked below.
		for (int i = 0; i < 20; i++)
			server.tickServer(() -> true);
		assertTrue(back.m_21023_(MobEffects.f_19611_), "the Sight talisman keeps its effect up");
	}

	@Test
	void socketedTalismansDropOnDeathAndStayBehind() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = player(server);
		talismanSlots(player).get(0).m_5852_(new ItemStack(SiftClaws.FEATHERFALL_TALISMAN.get()));
		// 1000 damage from fellOutOfWorld kills the player, so the death drops run.
		player.m_6469_(player.m_269291_().fellOutOfWorld(), 1000.0f);
		// Drops are searched in a box from -5 to 5 on x and z and from 55 to 75 on y, around the
		// player's spot.
		List<ItemEntity> drops = player.m_9236_().m_45976_(ItemEntity.class, new AABB(-5, 55, -5, 5, 75, 5));
		assertTrue(drops.stream().anyMatch(d -> d.m_32055_().m_150930_(SiftClaws.FEATHERFALL_TALISMAN.get())));
		assertFalse(SiftTalismans.has(player, SiftClaws.FEATHERFALL_TALISMAN.get()));

		// respawn with true; every talisman slot on the new player must be empty.
		ServerPlayer reborn = server.m_6846_().respawn(player, true);
		assertTrue(talismanSlots(reborn).stream().noneMatch(Slot::hasItem), "the talisman went with the death drops");
	}
}
