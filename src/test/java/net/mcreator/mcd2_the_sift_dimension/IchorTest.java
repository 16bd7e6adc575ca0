/*
 * Tests ichor as a block acting on what stands in it and as bucket content. The floor and player
 * helpers set up each scene: a 9x9 floor of Blocks.f_50069_ at y 63 and a player named wader at y
 * 64, where three of the tests put a single ichor block. Effects are read after an exact number of
 * server ticks, so the tick counts in each test decide the health values asserted.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J15: ichor sets what stands in it on fire and burns it; the bucket pours and scoops ichor. */
class IchorTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static ServerPlayer player(MinecraftServer server, double x, double z) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "wader");
		// The player is added to the server's player list and placed at y 64, the layer just above
		// the floor helper's blocks.
		server.m_6846_().placeNewPlayer(player, server.m_129783_());
		player.m_7678_(x, 64, z, 0, 0);
		return player;
	}

	private static void floor(ServerLevel level) {
		// Covers x and z from -4 to 4 at y 63, 81 blocks, so both the player at (0.5, 0.5) and the
		// ichor block at (0, 64, 0) stand on it.
		for (BlockPos p : BlockPos.m_121940_(new BlockPos(-4, 63, -4), new BlockPos(4, 63, 4)))
			level.m_7731_(p, Blocks.f_50069_.m_49966_(), 3);
	}

	@Test
	void aPlayerInIchorCatchesFireAndIsBurnedEveryTenTicks() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		floor(level);
		level.m_7731_(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		ServerPlayer player = player(server, 0.5, 0.5);
		server.tickServer(() -> true);
		assertTrue(player.m_6060_(), "the ichor block sets the player alight");
		// Nine more ticks bring the total to ten, counting the single tick above; health falls
		// from 20 to 16, exactly one 4-point hit.
		for (int i = 1; i < 10; i++)
			server.tickServer(() -> true);
		// The tenth tick brings SiftIchorDamage's 4 points; the fire has not hurt yet (it hurts every 20 ticks).
		assertEquals(16.0f, player.m_21223_());
	}

	@Test
	void theIchorDiverKeepsAPlayerInIchorUnburnt() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		floor(level);
		level.m_7731_(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		ServerPlayer player = player(server, 0.5, 0.5);
		// Over the 40 ticks below, which would otherwise bring four 10-tick ichor hits and two
		// 20-tick fire intervals, the player must stay unlit at the full 20 health.
		player.f_36095_.f_38839_.get(46).m_5852_(new ItemStack(SiftClaws.ICHOR_DIVER_TALISMAN.get())); // its talisman slot
		for (int i = 0; i < 40; i++)
			server.tickServer(() -> true);
		assertFalse(player.m_6060_());
		assertEquals(20.0f, player.m_21223_());
	}

	@Test
	void aSiftDwellerInIchorIsSparedTheFire() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		floor(level);
		level.m_7731_(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		Mob blub = (Mob) Mcd2TheSiftDimensionModEntities.BLUB.get().m_20615_(level);
		blub.m_7678_(0.5, 64, 0.5, 0, 0);
		level.m_7967_(blub);
		// Health read before the ticks is the baseline, so the check holds whatever the blub's
		// maximum health is.
		float full = blub.m_21223_();
		for (int i = 0; i < 40; i++)
			server.tickServer(() -> true);
		assertEquals(full, blub.m_21223_(), "ichor hurts with fire damage, which a Sift dweller in ichor ignores");
		// The sift_soul_burn flag is read from the mob's persistent data after the 40 ticks, while
		// it still stands in the ichor.
		assertTrue(blub.getPersistentData().m_128471_("sift_soul_burn"), "the soul-burn flag is kept while it is in the ichor");
	}

	@Test
	void theBucketPoursIchorAndTheEmptyBucketScoopsItBack() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		floor(level);
		ServerPlayer player = player(server, 0.5, 0.5);
		player.m_146926_(90.0f); // looks straight down at the floor
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModItems.ICHOR_BUCKET.get()));
		// useItem rather than useItemOn: the bucket gets no hit result and works from where the
		// player looks, straight down at the floor, pouring into the block at y 64.
		player.f_8941_.useItem(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		// Both the fluid state and the block state at y 64 are checked, so the fluid and its block
		// must agree.
		assertTrue(level.m_6425_(new BlockPos(0, 64, 0)).m_76152_().m_6212_(Mcd2TheSiftDimensionModFluids.ICHOR.get()));
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get()));
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42446_), "an empty bucket is left");

		// Raised to y 65.5 and still looking straight down, the player now faces the ichor at y
		// 64; scooping must empty that block and turn the empty bucket back into an ichor bucket.
		player.m_7678_(0.5, 65.5, 0.5, 0, 90.0f); // above the ichor now
		player.f_8941_.useItem(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60795_());
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Mcd2TheSiftDimensionModItems.ICHOR_BUCKET.get()));
	}
}
