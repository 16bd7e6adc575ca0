/*
 * Gives a player the Sculker Claws in one hand and steps server ticks to see the left twin appear
 * in the other hand. Whatever that hand held must move into the inventory, and the twin must
 * vanish once no claws are held. Other tests check that a twin placed in a chest or dropped into
 * the world does not stay there. They also compare two quick claw hits on a cow with two quick
 * hits using a plain item. The twin logic runs on server ticks, so each change to hands or slots
 * is followed by a tick before it is checked.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;

/** J21: while the Sculker Claws are held, their left twin is kept in the other hand; each claw hit lands. */
class SculkerClawsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * The player joins the player list and stands at 0.5, 64, 0.5, and each test gives its own
	 * hand items.
	 */
	private static ServerPlayer player(MinecraftServer server) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "clawed");
		server.m_6846_().placeNewPlayer(player, server.m_129783_());
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		return player;
	}

	@Test
	void theTwinFillsTheOffHandWhileTheClawsAreHeldAndLeavesWithThem() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = player(server);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SCULKER_CLAWS.get()));
		// A stack of five fills the off hand first, so the twin has to displace it.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_, 5));
		server.tickServer(() -> true);
		assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_150930_(SiftClaws.SCULKER_CLAWS_LEFT.get()));
		// Slot 1 is read because the claws occupy the selected slot 0, so the displaced stack
		// lands in the next free slot.
		assertEquals(5, player.m_150109_().m_8020_(1).getCount(), "the sticks went into the inventory");
		assertTrue(player.m_150109_().m_8020_(1).m_150930_(Items.f_42398_));

		// Moving the selection to slot 2 leaves the claws in slot 0 but out of hand, which is the
		// case that must remove the twin.
		player.m_150109_().f_35977_ = 2; // another, empty hotbar slot
		server.tickServer(() -> true);
		assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_(), "no claws in hand: the twin goes");
		// Scans every inventory slot, so a twin moved into storage instead of removed also fails.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			assertFalse(player.m_150109_().m_8020_(i).m_150930_(SiftClaws.SCULKER_CLAWS_LEFT.get()));

		// A twin that would be dropped never enters the world.
		ItemEntity dropped = new ItemEntity(player.m_9236_(), 0.5, 65, 0.5, new ItemStack(SiftClaws.SCULKER_CLAWS_LEFT.get()));
		// Adding an item entity that carries a twin must return false.
		assertFalse(player.m_9236_().m_7967_(dropped));
	}

	@Test
	void clawsInTheOffHandMoveTheMainHandStackAside() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = player(server);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_, 9));
		// Claws in the off hand put the twin in the main hand, so the stack of nine held there
		// must move into the inventory.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(SiftClaws.SCULKER_CLAWS.get()));
		server.tickServer(() -> true);
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(SiftClaws.SCULKER_CLAWS_LEFT.get()));
		// The twin now fills the main-hand slot 0, so slot 1 is the next free one.
		assertEquals(9, player.m_150109_().m_8020_(1).getCount(), "the sticks went into the next free slot");
	}

	@Test
	void aTwinShiftClickedIntoAnOpenChestDoesNotStayThere() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = player(server);
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(SiftClaws.SCULKER_CLAWS.get()));
		server.tickServer(() -> true);
		SimpleContainer chest = new SimpleContainer(27);
		// Opens a 27-slot chest menu, so the player has a container open while the twin leaves the
		// hand.
		player.m_5893_(new SimpleMenuProvider((id, inv, pl) -> ChestMenu.m_39237_(id, inv, chest), Component.m_237113_("Chest")));
		// the twin moves from the selected hotbar slot into the chest
		chest.m_6836_(0, player.m_21120_(InteractionHand.MAIN_HAND));
		// Putting the hand's stack into chest slot 0 and then emptying the hand leaves the twin
		// only in the chest, as a shift-click would.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// After one tick the twin must be gone from the chest and back in the main hand, since the
		// claws are still in the off hand.
		server.tickServer(() -> true);
		assertTrue(chest.m_8020_(0).m_41619_(), "no twin is kept in storage");
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(SiftClaws.SCULKER_CLAWS_LEFT.get()));
	}

	@Test
	void everyClawHitLandsDespiteTheTargetsHurtTime() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = player(server);
		LivingEntity cow = (LivingEntity) Mcd2TheSiftDimensionModEntities.SIFTCOW.get().m_20615_(level);
		// The cow stands one block away along x, within reach of the player at 0.5, 64, 0.5.
		cow.m_7678_(1.5, 64, 0.5, 0, 0);
		level.m_7967_(cow);
		float full = cow.m_21223_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SCULKER_CLAWS.get()));
		// The two attacks come with no tick between them, so the second lands while the cow is
		// still in its hurt time.
		player.attack(cow);
		player.attack(cow);
		// Player base 1, iron claws 2 - 1: two points a hit, and the second hit is not swallowed.
		assertEquals(full - 4.0f, cow.m_21223_());
		// After the two claw hits the cow's f_19802_ must read 0.
		assertEquals(0, cow.f_19802_);

		LivingEntity other = (LivingEntity) Mcd2TheSiftDimensionModEntities.SIFTCOW.get().m_20615_(level);
		other.m_7678_(-1.5, 64, 0.5, 0, 0);
		level.m_7967_(other);
		// With the plain item, the same two quick hits take only 1 health in total, because the
		// second hit does nothing.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		player.attack(other);
		player.attack(other);
		assertEquals(full - 1.0f, other.m_21223_(), "a plain hit leaves the target briefly immune");
	}
}
