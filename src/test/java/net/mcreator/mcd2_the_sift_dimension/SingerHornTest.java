/*
 * Drives the Singer Horn on a test server: hornPlayer builds a floored level with a player holding
 * the horn, blow starts the item use, and each test then advances time by calling tickServer in
 * loops. The first test checks four things: the summon after a 60-tick channel, the sculk grass
 * patch under it, the cooldown, and the floor coming back 84 ticks later. The second checks the
 * refusal message when the biome is not set, and the broken message and cooldown when the use is
 * released after 30 ticks.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** J6: a full 60-tick channel of the Singer Horn in the deep dark summons a Singer on sculk grass; elsewhere it refuses. */
class SingerHornTest {
	@BeforeAll
	static void load() {
		// Runs once before any test, so the mod's registries, such as SINGER_HORN and the
		// SingerEntity type, are filled before the tests call get() on them.
		ModLoader.load(Dist.CLIENT);
	}

	private static ServerPlayer hornPlayer(MinecraftServer server) {
		ServerLevel level = server.m_129783_();
		// Covers x and z from -6 to 6, a 13 by 13 square at y 63, wide enough to hold the summon
		// spot at z 3 and the patch around it.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "hornist");
		server.m_6846_().placeNewPlayer(player, level);
		// Stands the player at the block centre with yaw 0; the summon is then expected at (0, 64,
		// 3), three blocks along +z.
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModItems.SINGER_HORN.get()));
		return player;
	}

	private static InteractionResult blow(ServerPlayer player) {
		// Calls the held stack's use directly rather than going through the game-mode handler, and
		// keeps only the InteractionResult so tests can compare it to CONSUME or FAIL.
		return player.m_21120_(InteractionHand.MAIN_HAND).use(player.m_9236_(), player, InteractionHand.MAIN_HAND).getResult();
	}

	@Test
	void fullChannelInTheDeepDarkSummonsASinger() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.setBiome(Biomes.f_220594_);
		ServerPlayer player = hornPlayer(server);
		assertEquals(InteractionResult.CONSUME, blow(player));
		// Exactly 60 ticks, the full channel, after which the single Singer is looked for in the
		// box from -8 to 8 and y 60 to 70.
		for (int i = 0; i < 60; i++)
			server.tickServer(() -> true);
		assertEquals(1, level.m_45976_(SingerEntity.class, new AABB(-8, 60, -8, 8, 70, 8)).size());
		SingerEntity singer = level.m_45976_(SingerEntity.class, new AABB(-8, 60, -8, 8, 70, 8)).get(0);
		assertEquals(new BlockPos(0, 64, 3), singer.m_20183_(), "three blocks ahead, on the ground");
		BlockPos under = new BlockPos(0, 63, 3);
		assertTrue(level.m_8055_(under).m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()));
		// Offset (2, 0, 1) from the spot must be converted while (2, 0, 2) must not, so the patch
		// leaves its corners as floor.
		assertTrue(level.m_8055_(under.m_7918_(2, 0, 1)).m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()));
		assertTrue(level.m_8055_(under.m_7918_(2, 0, 2)).m_60713_(Blocks.f_50069_), "corners stay");
		assertTrue(player.m_36335_().isOnCooldown(Mcd2TheSiftDimensionModItems.SINGER_HORN.get()));
		// Another 84 ticks, after which the converted block under the Singer must be floor again.
		for (int i = 0; i < 84; i++)
			server.tickServer(() -> true);
		assertTrue(level.m_8055_(under).m_60713_(Blocks.f_50069_), "ground restored after 84 ticks");
	}

	@Test
	void hornRefusesOutsideTheDeepDarkAndBreaksWhenReleasedEarly() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = hornPlayer(server);
		// No setBiome has been called yet, so the horn refuses and the wrong_place key arrives as
		// the player's first message, at index 0.
		assertEquals(InteractionResult.FAIL, blow(player));
		assertEquals("item.mcd2_the_sift_dimension.singer_horn.wrong_place", player.getMessages().get(0).text().getString());

		level.setBiome(Biomes.f_220594_);
		assertEquals(InteractionResult.CONSUME, blow(player));
		for (int i = 0; i < 30; i++)
			server.tickServer(() -> true);
		// Released after 30 of the 60 ticks, so the channel is cut short and the broken key is
		// expected as the second message, at index 1.
		player.releaseUsingItem();
		assertEquals("item.mcd2_the_sift_dimension.singer_horn.broken", player.getMessages().get(1).text().getString());
		assertTrue(player.m_36335_().isOnCooldown(Mcd2TheSiftDimensionModItems.SINGER_HORN.get()));
		// 40 more ticks bring the total to 70, past the 60-tick channel, showing that an early
		// release summons nothing later.
		for (int i = 0; i < 40; i++)
			server.tickServer(() -> true);
		assertTrue(level.m_45976_(SingerEntity.class, new AABB(-8, 60, -8, 8, 70, 8)).isEmpty());
	}
}
