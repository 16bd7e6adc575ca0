/*
 * Checks the Sift's spawning on fresh servers. The tide phase, read from the overworld's day time,
 * caps the hostile share that natural spawning admits. Biome and structure spawners place mobs in
 * set rings around a player. playerInTheSift lays a stone floor and stands a creative player at
 * the origin. setBiome switches the level's biome, and tickUntil runs the server until mobs appear
 * in the AROUND box. The last test checks SiftStructureGuard.touches against a recorded
 * structure's box.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.IchorSlimeFishEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftStructureGuard;
import net.mcreator.mcd2_the_sift_dimension.entity.NuzzleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftcowEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** J9: the Sift's own spawners add their mobs around players under their conditions. */
class SiftSpawningTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * A 96 x 96 box from y 30 to 100 centred on the origin; every mob lookup in these tests
	 * searches only inside it.
	 */
	private static final AABB AROUND = new AABB(-48, 30, -48, 48, 100, 48);

	/** The Sift with a stone floor at y 63 and a creative player standing on it at the origin. */
	static ServerPlayer playerInTheSift(MinecraftServer server, int floorRadius) {
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// floorRadius is the floor's half-width, so radius 24 gives a 49 x 49 square at y 63.
		for (int x = -floorRadius; x <= floorRadius; x++)
			for (int z = -floorRadius; z <= floorRadius; z++)
				sift.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, sift, "wanderer");
		server.m_6846_().placeNewPlayer(player, sift);
		player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		player.m_6021_(0.5, 64, 0.5);
		return player;
	}

	/**
	 * Checks the condition before each tick and fails the test if max ticks pass without it.
	 */
	static void tickUntil(MinecraftServer server, int max, BooleanSupplier done) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			server.tickServer(() -> true);
		assertTrue(done.getAsBoolean(), "spawned within " + max + " ticks");
	}

	static void setBiome(ServerLevel level, String path) {
		// Only the key is built here, from MODID and the path; the level's setBiome applies it.
		level.setBiome(ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, path)));
	}

	@Test
	void theTideSteersNaturalSpawnsUnderTheOpenSky() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// The phase follows the overworld's day time: 6000 reads as Flow here and 20000 as Endure
		// below.
		server.m_129783_().setDayTime(6000);
		// Three spawner spawns of the hostile type plus one natural non-hostile spawn give 3
		// hostile among 4 before the natural checks.
		for (int i = 0; i < 3; i++)
			EntityType.f_20501_.m_262496_(sift, new BlockPos(i * 3, 64, 0), MobSpawnType.SPAWNER);
		EntityType.f_271264_.m_262496_(sift, new BlockPos(0, 64, 6), MobSpawnType.NATURAL);
		// flow wants half hostile: a fourth monster among 3 + 1 would make 4 in 5
		assertNull(EntityType.f_20501_.m_262496_(sift, new BlockPos(6, 64, 6), MobSpawnType.NATURAL));
		// A non-hostile natural spawn is still admitted, which brings the share down to 3 hostile
		// in 5.
		assertNotNull(EntityType.f_271264_.m_262496_(sift, new BlockPos(3, 64, 6), MobSpawnType.NATURAL));
		// endure wants three quarters hostile: now 4 in 6 is welcome
		server.m_129783_().setDayTime(20000);
		// Under Endure the limit rises to three quarters, and 4 in 6 (about 0.67) stays under it.
		assertNotNull(EntityType.f_20501_.m_262496_(sift, new BlockPos(6, 64, 6), MobSpawnType.NATURAL));
	}

	@Test
	void enduringTideBringsGroundSoulsNearThePlayer() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = playerInTheSift(server, 24).serverLevel();
		// 18000 falls in Endure, the phase that brings souls onto the ground.
		server.m_129783_().setDayTime(18000);
		tickUntil(server, 6000, () -> !sift.m_45976_(TheSoulEntity.class, AROUND).isEmpty());
		TheSoulEntity soul = sift.m_45976_(TheSoulEntity.class, AROUND).get(0);
		// The y argument is the soul's own y, so its term cancels and d is the horizontal distance
		// from the player at (0.5, 0.5).
		double d = Math.sqrt(soul.m_20275_(0.5, soul.m_20186_(), 0.5));
		assertTrue(d >= 5 && d <= 23, "in the ring around the player: " + d);
		assertTrue(soul.m_20186_() == 64, "seated on the ground");
	}

	@Test
	void ichorCavesSpawnFishSchoolsInTheIchor() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = playerInTheSift(server, 1).serverLevel();
		setBiome(sift, "ichor_caves");
		// Ichor fills a 49 x 49 square from y 58 to 70, except the disc x² + z² < 49 around the
		// player, so the nearest ichor is 7 blocks out.
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				if (x * x + z * z >= 49)
					for (int y = 58; y <= 70; y++)
						sift.m_7731_(new BlockPos(x, y, z), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 2);
		tickUntil(server, 60, () -> !sift.m_45976_(IchorSlimeFishEntity.class, AROUND).isEmpty());
		for (IchorSlimeFishEntity fish : sift.m_45976_(IchorSlimeFishEntity.class, AROUND))
			assertTrue(sift.m_8055_(fish.m_20183_()).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get()), "fish in ichor");
	}

	@Test
	void hollowGardensGrowHerdsAwayFromThePlayer() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = playerInTheSift(server, 36).serverLevel();
		setBiome(sift, "hollow_gardens");
		// Herd mobs must appear within 600 ticks, each at squared distance 100 or more, that is 10
		// blocks out.
		tickUntil(server, 600, () -> !herd(sift).isEmpty());
		for (Mob mob : herd(sift))
			assertTrue(mob.m_20275_(0.5, 64, 0.5) >= 100, "at least 10 blocks out");
	}

	static List<Mob> herd(ServerLevel level) {
		// A herd is any Siftcow, any Nuzzle, or any mob of the non-hostile type the tide test
		// spawns naturally.
		return level.m_6443_(Mob.class, AROUND, m -> m instanceof SiftcowEntity || m instanceof NuzzleEntity
				|| m.m_6095_() == EntityType.f_271264_);
	}

	@Test
	void illagersGatherAroundPlayersInsideAStrongholdUpToTheCap() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = playerInTheSift(server, 30).serverLevel();
		// The stronghold box spans x -40..40, y 50..90 and z -40..80, so the player at the origin
		// stands inside it.
		SiftBossTriggersTest.recordStart(sift, "illager_stronghold", new BoundingBox(-40, 50, -40, 40, 90, 80));
		tickUntil(server, 40, () -> !sift.m_45976_(AbstractIllager.class, AROUND).isEmpty());
		List<AbstractIllager> illagers = sift.m_45976_(AbstractIllager.class, AROUND);
		assertTrue(illagers.size() >= 2, "a group: " + illagers.size());
		// Each illager must be at least 9 blocks out (squared distance 81) and standing on the
		// floor at y 64.
		for (Mob m : illagers)
			assertTrue(m.m_20275_(0.5, 64, 0.5) >= 81 && m.m_20186_() == 64, "on the floor 10 to 26 blocks out");
		// no group starts once 16 are near; the last may bring up to 4
		tickUntil(server, 1200, () -> sift.m_45976_(AbstractIllager.class, AROUND).size() >= 16);
		for (int i = 0; i < 400; i++)
			server.tickServer(() -> true);
		assertTrue(sift.m_45976_(AbstractIllager.class, AROUND).size() <= 19);
	}

	@Test
	void structureGuardSeesRecordedStructuresAroundAPoint() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		sift.m_46865_(new BlockPos(100, 60, 100));
		// The tower box runs x 100..120, y 60..120 and z 100..120.
		SiftBossTriggersTest.recordStart(sift, "copper_tower", new BoundingBox(100, 60, 100, 120, 120, 120));
		// With a reach of 8, x 92 is exactly 8 from the box's edge at x 100 and counts, while x 91
		// is 9 out and does not.
		assertTrue(SiftStructureGuard.touches(sift, new BlockPos(92, 64, 110), 8));
		assertFalse(SiftStructureGuard.touches(sift, new BlockPos(91, 64, 110), 8));
		// y 50 is 10 below the box's floor at 60, beyond the reach of 8, so it does not count even
		// though x and z fall inside the box.
		assertFalse(SiftStructureGuard.touches(sift, new BlockPos(100, 50, 110), 8));
	}
}
