/*
 * Uses the Rift Staff from a player near the origin and counts rift portal blocks in a fixed box
 * in both the overworld and the Sift. A rift opened in one level must show the same number of
 * cells in the other. One test ties the rift's life to server ticks, and one checks that a block
 * already standing in the Sift survives the mirrored rift. A third checks the survival-mode
 * refusal message and that no rift appears. Each test builds its own server and sets the game mode
 * before use, since the mode decides the outcome.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J5: the Rift Staff opens a mirrored rift for 220 ticks in creative and refuses in survival. */
class RiftStaffTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Counts rift blocks in the box from -8, 60, -8 to 8, 80, 8, which is 17 by 21 by 17 cells,
	 * and a rift outside that box counts as zero.
	 */
	private static int riftCells(ServerLevel level) {
		int n = 0;
		for (BlockPos p : BlockPos.m_121940_(new BlockPos(-8, 60, -8), new BlockPos(8, 80, 8)))
			if (level.m_8055_(p).m_60713_(Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get()))
				n++;
		return n;
	}

	/**
	 * The game mode is changed after the player joins the player list and before the staff is
	 * handed over, so the mode is fixed by the time of use.
	 */
	private static ServerPlayer holder(MinecraftServer server, GameType mode) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "caster");
		server.m_6846_().placeNewPlayer(player, server.m_129783_());
		player.f_8941_.changeGameModeForPlayer(mode);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModItems.RIFT_STAFF.get()));
		return player;
	}

	@Test
	void creativeUseOpensAMirroredRiftThatClosesAfter220Ticks() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		ServerPlayer player = holder(server, GameType.CREATIVE);
		ItemStack staff = player.m_21120_(InteractionHand.MAIN_HAND);
		// A SUCCESS result together with an item cooldown shows the creative path ran.
		assertEquals(InteractionResult.SUCCESS, staff.use(overworld, player, InteractionHand.MAIN_HAND).getResult());
		assertTrue(player.m_36335_().isOnCooldown(staff.m_41720_()));
		// After 219 ticks the rift must still stand, one tick short of its 220-tick life, and the
		// single further tick must clear it in both levels.
		for (int i = 0; i < 219; i++)
			server.tickServer(() -> true);
		int cells = riftCells(overworld);
		// At least three cells is only a lower bound, but the Sift count must match the overworld
		// count exactly.
		assertTrue(cells >= 3, "rift in front of the caster: " + cells);
		assertEquals(cells, riftCells(sift), "mirrored rift");
		server.tickServer(() -> true);
		assertEquals(0, riftCells(overworld));
		assertEquals(0, riftCells(sift));
	}

	@Test
	void theMirroredRiftLeavesBlocksOnTheOtherSideAlone() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// Lays a row across x -8 to 8 at y 64, z 2, under the plane where the mirrored rift would
		// stand.
		for (int x = -8; x <= 8; x++)
			sift.m_7731_(new BlockPos(x, 64, 2), Blocks.f_50069_.m_49966_(), 3); // ground under the rift's plane
		BlockPos rock = new BlockPos(0, 69, 2); // where the top of the mirrored rift's middle column would be
		sift.m_7731_(rock, Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = holder(server, GameType.CREATIVE);
		player.m_21120_(InteractionHand.MAIN_HAND).use(server.m_129783_(), player, InteractionHand.MAIN_HAND);
		// 220 ticks covers the rift's whole life, so the rock is checked after the rift has both
		// opened and closed.
		for (int i = 0; i < 220; i++)
			server.tickServer(() -> true);
		assertTrue(sift.m_8055_(rock).m_60713_(Blocks.f_50069_));
	}

	@Test
	void survivalUseIsRefusedOnTheActionBar() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = holder(server, GameType.SURVIVAL);
		assertEquals(InteractionResult.FAIL, player.m_21120_(InteractionHand.MAIN_HAND)
				.use(server.m_129783_(), player, InteractionHand.MAIN_HAND).getResult());
		// Only the first message is read, so the refusal must be the first message this player
		// receives.
		assertEquals("The Rift Staff works only in Creative mode.", player.getMessages().get(0).text().getString());
		assertTrue(player.getMessages().get(0).actionBar());
		// Twenty ticks give any delayed rift time to appear before the count confirms that none
		// did.
		for (int i = 0; i < 20; i++)
			server.tickServer(() -> true);
		assertEquals(0, riftCells(server.m_129783_()));
	}
}
