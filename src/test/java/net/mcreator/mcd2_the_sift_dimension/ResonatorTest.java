/*
 * Fires the Resonator from a player near the origin looking along +z at a line of cows, then reads
 * each cow's health to see which ones the beam reached. The helpers spawn a cow, set up a player
 * holding the item, and use the item through the player's game-mode handler. Each test builds its
 * own server, so cows from one test are not in the other's level.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J22: the Resonator's beam hurts the two nearest entities it passes through, stops at blocks and then cools down. */
class ResonatorTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Cows stand at y 64, the player's height, so only their x and z decide whether they lie on
	 * the beam's line.
	 */
	private static LivingEntity cow(ServerLevel level, double x, double z) {
		LivingEntity cow = (LivingEntity) Mcd2TheSiftDimensionModEntities.SIFTCOW.get().m_20615_(level);
		cow.m_7678_(x, 64, z, 0, 0);
		level.m_7967_(cow);
		return cow;
	}

	/**
	 * The player joins the server's player list before being positioned at 0.5, 64, 0.5 and given
	 * the Resonator.
	 */
	private static ServerPlayer resonating(MinecraftServer server) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "resonant");
		server.m_6846_().placeNewPlayer(player, server.m_129783_());
		player.m_7678_(0.5, 64, 0.5, 0.0f, 0.0f); // looks along +z
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.RESONATOR.get()));
		return player;
	}

	/**
	 * Fires through the player's game-mode handler with the current main-hand stack, not by
	 * calling the item itself.
	 */
	private static void fire(ServerPlayer player) {
		player.f_8941_.useItem(player, player.serverLevel(), player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
	}

	@Test
	void theBeamHurtsTheTwoNearestInItsPathAndCoolsDown() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = resonating(server);
		// Cows at z 4.5, 8.5 and 12.5 sit on the beam at rising range, and the cow at x 4.5 is
		// four blocks to the side of it.
		LivingEntity near = cow(level, 0.5, 4.5);
		LivingEntity middle = cow(level, 0.5, 8.5);
		LivingEntity far = cow(level, 0.5, 12.5);
		LivingEntity aside = cow(level, 4.5, 6.5);
		float full = near.m_21223_();
		fire(player);
		// Each hit takes 6 health, and near and middle are the two nearest, so the far cow at z
		// 12.5 is third in line and is spared by the two-target limit.
		assertEquals(full - 6.0f, near.m_21223_());
		assertEquals(full - 6.0f, middle.m_21223_());
		assertEquals(full, far.m_21223_(), "only two targets per shot");
		assertEquals(full, aside.m_21223_(), "off the beam");
		assertTrue(player.m_36335_().isOnCooldown(SiftClaws.RESONATOR.get()));

		// The second shot comes 20 ticks after the first, and the far cow must still be at full
		// health after it.
		for (int i = 0; i < 20; i++)
			server.tickServer(() -> true);
		fire(player);
		assertEquals(full, far.m_21223_(), "still cooling down");
	}

	@Test
	void aWallStopsTheBeam() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = resonating(server);
		LivingEntity near = cow(level, 0.5, 4.5);
		LivingEntity behind = cow(level, 0.5, 10.5);
		// Fills x 0, y 64 to 66 at z 7, between the cow at z 4.5 and the one at 10.5, so only the
		// nearer cow is hit.
		for (int y = 64; y <= 66; y++)
			level.m_7731_(new BlockPos(0, y, 7), Blocks.f_50069_.m_49966_(), 3);
		float full = near.m_21223_();
		fire(player);
		assertEquals(full - 6.0f, near.m_21223_());
		assertEquals(full, behind.m_21223_());
	}
}
