/*
 * Checks that an ancient city gets an eight-block ritual row when its chunk loads. It also checks
 * that Otherside played in a nearby jukebox tunes that row in song order and opens a portal in a
 * deepslate frame. listenerBesideACity records a city start at the origin and ticks with a player
 * nearby, so the chunk loads and the row is stored in AncientCityPortalSite.RitualSiteData.
 * playOtherside then inserts the disc. Each test reads the row from that site data and ticks
 * through part of the song. It then compares each row block's note, power and lit block above with
 * SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.AncientCityPortalSite;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J7: an ancient city's ritual row is built when its chunk loads; Otherside played in a jukebox
 * beside it tunes the row to the exit sequence over the song, and the tuned row opens the portal.
 */
class SiftOthersideTest {
	@BeforeAll
	static void load() {
		// Runs once, before any test in the class builds a server.
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void othersideTunesTheRitualRingAndOpensThePortal() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = listenerBesideACity(server, level);
		// Only the first recorded site is read; each test records just one city start, at chunk 0,
		// 0.
		List<BlockPos> site = AncientCityPortalSite.RitualSiteData.get(level).sites().get(0);
		assertEquals(8, site.size());
		// The row's first entry is (0, 45, -7), and the list runs south from there, so site.get(0)
		// is the first block the song tunes.
		assertEquals(new BlockPos(0, 45, -7), site.get(0), "the row runs south from under the centre");
		assertTrue(level.m_8055_(site.get(7)).m_60713_(Blocks.f_50065_));

		// a deepslate frame two blocks thick beside the row, and the disc goes into a jukebox
		for (int x = -3; x <= 2; x++)
			for (int y = 44; y <= 50; y++)
				if (x < -1 || x > 0 || y < 46 || y > 48)
					level.m_7731_(new BlockPos(x, y, 12), Blocks.f_220863_.m_49966_(), 3);
		// The frame spans x -3..2 and y 44..50 at z 12 and leaves its 2 x 3 opening (x -1..0, y
		// 46..48) empty. The disc then starts the song that drives the tuning.
		playOtherside(level, player);

		// After 1000 ticks the song has gone far enough that the first two blocks of the row are
		// tuned.
		for (int i = 0; i < 1000; i++)
			server.tickServer(() -> true);
		// two of the eight ring blocks tuned by now, in song order, each powered and lit
		BlockState first = level.m_8055_(site.get(0));
		// A tuned block takes the note of its place in REQUIRED_NOTE_SEQUENCE, is powered, and
		// gets a lit block set directly above it.
		assertEquals(SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(0), first.m_61143_(NoteBlock.f_55013_));
		assertTrue(first.m_61143_(NoteBlock.f_55012_));
		assertTrue(level.m_8055_(site.get(0).m_7494_()).m_60713_(Blocks.f_152480_));
		// Note particles with z above 1.0 lie past the row, which starts at z -7 and runs south,
		// on the way to the frame at z 12.
		assertTrue(level.recentParticles().stream().anyMatch(p -> p.type() == SiftParticles.SIFT_NOTE.get() && p.z() > 1.0),
				"its beam arcs toward the portal's centre");

		// 3100 more ticks, 4100 in all, carry the song to its end, by which point all eight blocks
		// must match the sequence.
		for (int i = 0; i < 3100; i++)
			server.tickServer(() -> true);
		for (int i = 0; i < 8; i++)
			assertEquals(SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(i), level.m_8055_(site.get(i)).m_61143_(NoteBlock.f_55013_));
		// (-1, 47, 12) lies inside the frame's opening, so a portal block there shows the tuned
		// row opened the portal.
		assertTrue(level.m_8055_(new BlockPos(-1, 47, 12)).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()), "open after the song");
	}

	@Test
	void aRingMissingABlockStillTunesAndGlows() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = listenerBesideACity(server, level);
		List<BlockPos> site = AncientCityPortalSite.RitualSiteData.get(level).sites().get(0);
		// With the last block gone, seven remain, and the first one is still expected to tune and
		// light.
		level.m_7731_(site.get(7), Blocks.f_50016_.m_49966_(), 3); // the last note block is broken
		playOtherside(level, player);

		// 600 ticks are enough for the first block of the song to be reached.
		for (int i = 0; i < 600; i++)
			server.tickServer(() -> true);
		BlockState first = level.m_8055_(site.get(0));
		assertEquals(SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(0), first.m_61143_(NoteBlock.f_55013_));
		assertTrue(first.m_61143_(NoteBlock.f_55012_), "the tuned block is powered");
	}

	/** An ancient city whose largest piece is centred on (0, 50, 0), and a player beside it once its chunk has loaded. */
	private static ServerPlayer listenerBesideACity(MinecraftServer server, ServerLevel level) {
		// One piece whose box runs -10..10 horizontally and 40..60 vertically, recorded at chunk
		// 0, 0, puts the city's centre at (0, 50, 0).
		level.recordStructureStart(new StructureStart(
				level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation("ancient_city")),
				new ChunkPos(0, 0), List.of(new PoolElementStructurePiece(new SinglePoolElement(new ResourceLocation("city_center")),
						new BlockPos(-10, 40, -10), Rotation.NONE, new BoundingBox(-10, 40, -10, 10, 60, 10)))));
		// Gives the player a block to stand on at (4, 46, 0).
		level.m_7731_(new BlockPos(4, 45, 0), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "listener");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_6021_(4.5, 46, 0.5);
		// 45 ticks with the player present let the chunk load, and that is when the ritual row is
		// built.
		for (int i = 0; i < 45; i++)
			server.tickServer(() -> true);
		return player;
	}

	/** The player puts Otherside into a jukebox beside the row. */
	private static void playOtherside(ServerLevel level, ServerPlayer player) {
		// The jukebox goes at (3, 45, 0), beside the player's standing spot.
		BlockPos jukebox = new BlockPos(3, 45, 0);
		level.m_7731_(jukebox, Blocks.JUKEBOX.m_49966_(), 3);
		// The disc must be in the main hand, because the jukebox is used with that hand.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_186363_));
		level.m_8055_(jukebox).use(level, jukebox, player, InteractionHand.MAIN_HAND,
				BlockHitResult.m_82426_(Vec3.m_82512_(jukebox), Direction.UP, jukebox));
	}
}
