/*
 * Checks the Sift portal that the note ritual opens. Eight note blocks clicked in order beside a
 * deepslate frame turn the frame into a portal. A matching portal then appears in the Sift, and a
 * player standing in it crosses over and later comes back. frameOnTheGround builds the shared
 * floor and frame, and tickUntil advances the server until a condition holds or a tick budget runs
 * out. The second test places a return portal structure in the Sift. It checks that
 * SiftPortalRitual.tryOpenPortal claims it instead of building a new pair, and that breaking the
 * overworld side releases it.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftReturnPortals;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J4: the note sequence played near a deepslate frame opens a Sift portal; a player crosses to the Sift and back. */
class SiftPortalRitualTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * The condition is checked before each tick, so nothing is ticked if it already holds. The
	 * test fails if max ticks pass without it.
	 */
	static void tickUntil(MinecraftServer server, int max, BooleanSupplier done) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			server.tickServer(() -> true);
		assertTrue(done.getAsBoolean(), "condition reached within " + max + " ticks");
	}

	/** A floor at y 63 and a two-thick reinforced deepslate wall (x 0..5, y 64..69) around a 2 x 3 opening. */
	static void frameOnTheGround(ServerLevel level) {
		// The floor covers x -4..9 and z -4..4, under the frame, the note row at z 3 and the
		// player's start at (8.5, 64, 3.5).
		for (int x = -4; x <= 9; x++)
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		// The wall is x 0..5 by y 64..69 at z 0. The if skips x 2..3, y 65..67, leaving that 2 x 3
		// opening empty with two-wide sides at x 0..1 and 4..5.
		for (int x = 0; x <= 5; x++)
			for (int y = 64; y <= 69; y++)
				if (x < 2 || x > 3 || y < 65 || y > 67)
					level.m_7731_(new BlockPos(x, y, 0), Blocks.f_220863_.m_49966_(), 3);
	}

	@Test
	void ritualOpensPortalThatCarriesAPlayerToTheSiftAndBack() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		frameOnTheGround(overworld);
		// The Sift gets the same floor, so the mirrored portal and an arriving player have ground
		// there.
		for (int x = -4; x <= 9; x++)
			for (int z = -4; z <= 4; z++)
				sift.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, overworld, "walker");
		server.m_6846_().placeNewPlayer(player, overworld);
		player.m_6021_(8.5, 64, 3.5);

		// eight note blocks, each one step below its note of the sequence, are clicked once in order
		for (int i = 0; i < 8; i++) {
			// The row runs along z 3 from x 0 to x 7, in sequence order.
			BlockPos pos = new BlockPos(i, 64, 3);
			// Each note starts one below its target, so the single click, which raises a note
			// block's note by one, lands it on the sequence's value.
			overworld.m_7731_(pos, Blocks.f_50065_.m_49966_()
					.m_61124_(NoteBlock.f_55013_, SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(i) - 1), 3);
			overworld.m_8055_(pos).use(overworld, pos, player, InteractionHand.MAIN_HAND,
					BlockHitResult.m_82426_(Vec3.m_82512_(pos), Direction.UP, pos));
		}

		// (3, 64, 0) is a bottom frame block, not part of the opening, yet it is expected to
		// become portal and to be where the player lands on return.
		BlockPos landing = new BlockPos(3, 64, 0);
		// the frame ring turns to portal with the opening, ring by ring; the mirrored portal stands in the Sift
		tickUntil(server, 200, () -> overworld.m_8055_(new BlockPos(1, 64, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()));
		assertTrue(overworld.m_8055_(landing).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()));
		// The Sift side gets a 20-tick budget of its own, counted after the overworld side is
		// done.
		tickUntil(server, 20, () -> sift.m_8055_(new BlockPos(4, 68, 0)).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()));
		assertTrue(sift.m_8055_(landing).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()));
		assertTrue(sift.m_8055_(new BlockPos(0, 64, 0)).m_60713_(Blocks.f_152589_), "mirror frame");

		// Moving the player into the portal triggers the crossing within 5 ticks, and the player
		// arrives at the same coordinates in the Sift.
		player.m_6021_(3.5, 64, 0.5);
		tickUntil(server, 5, () -> player.m_9236_() == sift);
		assertEquals(new Vec3(3.5, 64, 0.5), player.m_20182_());
		assertTrue(player.m_20092_(), "portal cooldown");
		// The player stays in the Sift portal, so once the cooldown ends it carries them back
		// within 220 ticks. The same player object stays registered under its name.
		tickUntil(server, 220, () -> player.m_9236_() == overworld);
		assertSame(player, server.m_6846_().getPlayerByName("walker"));
		assertEquals(landing, player.m_20183_());
	}

	@Test
	void aReturnPortalStructureInTheSiftIsClaimedAndReleasedWithItsPortal() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		frameOnTheGround(overworld);
		// a wild return portal placed in the Sift from the sift_portal template (a 2 x 3 plane of portal cells)
		BlockPos origin = new BlockPos(20, 70, 5);
		// The block at (21, 69, 5), under the template's second column, gives the arriving player
		// ground.
		sift.m_7731_(origin.m_7918_(1, -1, 0), Blocks.f_50069_.m_49966_(), 3);
		// The start is recorded at the chunk holding (20, 70, 5). Its box of 18..24, 68..75, 3..8
		// contains the portal plane from (20, 70, 5) to (21, 72, 5).
		sift.recordStructureStart(new StructureStart(
				sift.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "sift_return_portal_wild")),
				new ChunkPos(origin), List.of(new PoolElementStructurePiece(
						new SinglePoolElement(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "sift_portal")), origin,
						Rotation.NONE, new BoundingBox(18, 68, 3, 24, 75, 8)))));

		// The portal is opened directly, without clicking note blocks, and the call must return
		// true.
		assertTrue(SiftPortalRitual.tryOpenPortal(overworld, new BlockPos(7, 64, 3)));
		ServerPlayer player = new ServerPlayer(server, overworld, "returner");
		server.m_6846_().placeNewPlayer(player, overworld);
		player.m_6021_(3.5, 64, 0.5);
		SiftPortalRitualTest.tickUntil(server, 40, () -> player.m_9236_() == sift);
		// Arrival at (21.5, 70, 5.5) is inside the claimed return portal, not at the mirrored spot
		// near the origin.
		assertEquals(new Vec3(21.5, 70, 5.5), player.m_20182_(), "arrives in the claimed return portal");
		for (BlockPos cell : BlockPos.m_121940_(origin, origin.m_7918_(1, 2, 0)))
			assertTrue(sift.m_8055_(cell).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()));
		// describe must end with one known return portal, and that one taken.
		assertTrue(SiftReturnPortals.describe(sift).endsWith("known return portals: 1 (taken: 1)"));
		// Air at (0, 64, 0), where the first test found the mirror frame, shows no second portal
		// was built.
		assertTrue(sift.m_8055_(new BlockPos(0, 64, 0)).m_60795_(), "no separate pair was built");

		// breaking the overworld portal collapses both sides and frees the return portal
		ServerPlayer breaker = new ServerPlayer(server, overworld, "breaker");
		server.m_6846_().placeNewPlayer(breaker, overworld);
		// destroyBlock is expected to return false, while the cell at (2, 66, 0) still ends up as
		// air.
		assertFalse(breaker.f_8941_.destroyBlock(new BlockPos(2, 66, 0)));
		assertTrue(overworld.m_8055_(new BlockPos(2, 66, 0)).m_60795_());
		assertTrue(overworld.m_8055_(new BlockPos(1, 64, 0)).m_60713_(Blocks.f_220863_), "the edge turns back into frame");
		// The Sift portal is gone too, and describe counts zero taken, so the return portal is
		// released.
		assertTrue(sift.m_8055_(origin).m_60795_());
		assertTrue(SiftReturnPortals.describe(sift).endsWith("(taken: 0)"));
	}
}
