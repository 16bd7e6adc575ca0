/*
 * Exercises the soul boat, soul chest boat and soul door items through the player's game-mode
 * handler f_8941_ on a fresh test server. The first test lays a 9 by 9 floor and has the player
 * look down at it. It checks the boat's height, yaw and item, and that the stack is used up; it
 * then switches to creative and expects the chest variant to be placed while the stack stays. The
 * second looks up at empty sky and expects PASS with nothing placed, and the third uses the door
 * item on one floor block and checks both door halves.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSoulWood;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulBoatEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulChestBoatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J18: the soul boat items put a soul boat (or chest boat) where the player looks; the soul door stands two high. */
class SoulBoatTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static List<Boat> boats(ServerLevel level) {
		// The box spans x and z from -10 to 10 and y from 50 to 80, so it takes in every boat
		// placed around the origin at y 64.
		return level.m_45976_(Boat.class, new AABB(-10, 50, -10, 10, 80, 10));
	}

	@Test
	void theSoulBoatItemPlacesABoatOnTheBlockLookedAt() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		// Corners (-4, 63, -4) and (4, 63, 4) give 81 floor positions at y 63, so the looked-at
		// point ahead of the player lands on floor.
		for (BlockPos p : BlockPos.m_121940_(new BlockPos(-4, 63, -4), new BlockPos(4, 63, 4)))
			level.m_7731_(p, Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "sailor");
		server.m_6846_().placeNewPlayer(player, level);
		// Yaw 30 here is the value the placed boat's yaw is later compared with.
		player.m_7678_(0.5, 64, 0.5, 30.0f, 60.0f); // looks down and ahead at the floor
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftSoulWood.SOUL_BOAT.get()));

		// useItem passes no hit result, so the item itself must find the block the player looks
		// at.
		InteractionResult result = player.f_8941_.useItem(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		assertTrue(result.consumesAction());
		List<Boat> placed = boats(level);
		assertEquals(1, placed.size());
		Boat boat = placed.get(0);
		assertInstanceOf(SoulBoatEntity.class, boat);
		// The boat's y must be 64, the top of the y 63 floor, within 1e-6.
		assertEquals(64.0, boat.m_20186_(), 1e-6, "on top of the floor");
		assertEquals(30.0f, boat.m_146908_(), "facing the way the player faces");
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_(), "the item is used up in survival");
		// m_38369_ on the boat must return the SOUL_BOAT item, the stack handed back when the boat
		// is broken.
		assertEquals(SiftSoulWood.SOUL_BOAT.get(), boat.m_38369_(), "breaking it gives the soul boat back");

		// In creative the chest variant is placed and the item stays.
		player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		// Yaw -30 turns the view the other way from the first placement.
		player.m_7678_(0.5, 64, 0.5, -30.0f, 60.0f);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftSoulWood.SOUL_CHEST_BOAT.get()));
		player.f_8941_.useItem(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		// The first boat is still present, so two boats are counted in all.
		assertEquals(2, boats(level).size());
		assertTrue(boats(level).stream().anyMatch(b -> b instanceof SoulChestBoatEntity));
		// A count still at 1 shows the creative use did not shrink the stack.
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
	}

	@Test
	void noBoatIsPlacedWhenThePlayerLooksAtNothing() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, "sailor");
		server.m_6846_().placeNewPlayer(player, level);
		// Unlike the first test, no floor is laid here, so the view meets only air.
		player.m_7678_(0.5, 64, 0.5, 0, -60.0f); // looks up into the empty sky
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftSoulWood.SOUL_BOAT.get()));
		assertEquals(InteractionResult.PASS,
				player.f_8941_.useItem(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND));
		assertTrue(boats(level).isEmpty());
		// The stack keeps its one item because PASS means nothing was placed.
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
	}

	@Test
	void theSoulDoorIsPlacedWithBothHalves() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "joiner");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftSoulWood.SOUL_DOOR_ITEM.get()));
		// The hit is on the top face of (0, 63, 0) with Direction.UP, so the lower half must sit
		// at y 64 and the upper half at y 65.
		player.f_8941_.useItemOn(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false));
		assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(DoorBlock.HALF));
		assertTrue(level.m_8055_(new BlockPos(0, 65, 0)).m_60713_(SiftSoulWood.SOUL_DOOR.get()), "with its upper half");
		assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(new BlockPos(0, 65, 0)).m_61143_(DoorBlock.HALF));
	}
}
