/*
 * Checks, against a loaded host, that the mod's arena and stronghold structures are read from data
 * and build what they should. Two tests generate an arena directly at chunk 0,0 with a fixed seed
 * over prepared rock and then probe blocks at set radii. One test builds a span piece by hand from
 * a small template to see piers grow from its markers. The last two let each structure set pick
 * its chunk and then generate that chunk.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import static net.mcreator.mcd2_the_sift_dimension.WorldgenTerrain.*;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.MonarchArenaStructure;
import net.mcreator.mcd2_the_sift_dimension.custom.SculkMonstrosityArenaStructure;
import net.mcreator.mcd2_the_sift_dimension.custom.StrongholdSpanElement;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.DataStructure;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J14: the arenas registered from data are built by the host's structure step (start, then each
 * chunk's part), also when the Sift's chunks are generated from their structure sets; the stronghold
 * span element places its template and grows piers from its markers.
 */
class ArenaStructuresTest {
	/**
	 * Namespace of every structure and template id used here.
	 */
	private static final String MOD = "mcd2_the_sift_dimension";

	@BeforeAll
	static void load() {
		// Loads the mod once, client side, before any test, since every test reads the mod's
		// registered structures.
		ModLoader.load(Dist.CLIENT);
	}

	private static Structure structure(ServerLevel level, String path) {
		// Looks the path up in the level's structure registry under the mod namespace.
		return level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(MOD, path));
	}

	private static boolean is(ServerLevel level, int x, int y, int z, Block block) {
		// Compares by block only, so any state of that block passes.
		return level.m_8055_(new BlockPos(x, y, z)).m_60713_(block);
	}

	@Test
	void monarchArenaLaysItsFloorDomeAndPillarsAndSpawnsTheMonarch() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		// Rock fills the whole area the arena may cover, so the checks below can tell carved or
		// placed blocks from untouched rock.
		fill(level, -4, -40, -4, 20, 30, 20, Blocks.f_50069_);
		Structure arena = structure(level, "monarch_arena");
		assertInstanceOf(MonarchArenaStructure.class, arena, "read from its data by its registered type");

		// Chunk 0,0 spans blocks 0 to 15, so its centre column is x 8, z 8, where the floor, dome
		// and Monarch are checked.
		StructureStart start = level.m_7726_().m_8481_().generateStructure(level, arena, new ChunkPos(0, 0), 11L);
		assertTrue(start.m_73603_());
		BoundingBox box = start.m_73602_().get(0).m_73547_();
		// The floor lies 4 blocks above the bottom of the first piece's box; every height below is
		// measured from it.
		int floor = box.minY() + 4;
		Block red = Mcd2TheSiftDimensionModBlocks.RED_SCULK.get();
		assertTrue(is(level, 8, floor, 8, red), "floor at the centre");
		// z 18 is 10 blocks from the centre at z 8.
		assertTrue(is(level, 8, floor, 18, red), "rim at radius 10");
		assertTrue(is(level, 8, floor + 8, 8, Blocks.f_50627_), "dome top over the centre");
		assertTrue(is(level, 8, floor + 9, 8, Blocks.f_50069_), "rock above the dome");
		// At z 15, 7 blocks out, the dome is at floor + 4, against floor + 8 over the centre, and
		// rock starts right above it.
		assertTrue(is(level, 8, floor + 4, 15, Blocks.f_50627_), "the dome is lower towards the rim");
		assertTrue(is(level, 8, floor + 5, 15, Blocks.f_50069_));
		// x 17 is 9 out from x 8; the pillar is red sculk from floor + 1 to floor + 5 and stops
		// there.
		for (int y = 1; y <= 5; y++)
			assertTrue(is(level, 17, floor + y, 8, red), "pillar on radius 9");
		assertFalse(is(level, 17, floor + 6, 8, red));

		// The search box is the filled area; -4 to 20 on x and z covers chunks -1 to 1, the nine
		// chunks.
		List<MonarchEntity> monarchs = level.m_45976_(MonarchEntity.class, new AABB(-4, -40, -4, 20, 30, 20));
		assertEquals(1, monarchs.size(), "one Monarch though nine chunks were built");
		// The Monarch stands one block above the floor at the centre.
		assertEquals(new BlockPos(8, floor + 1, 8), monarchs.get(0).m_20183_());
		// The start must be found at the floor's centre under the arena's registry key.
		assertTrue(level.m_215010_().m_220488_(new BlockPos(8, floor, 8),
				ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(MOD, "monarch_arena"))).m_73603_(),
				"the start is recorded where the keyhole looks it up");
	}

	@Test
	void sculkMonstrosityArenaLaysItsFloorAndSpikesAndSpawnsTheBoss() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		// Rock from y 60 to 63 reaches 18 out in each direction, wider than the radius 14 the
		// arena reaches; the stone at 3,64,0 shows whether the space above the floor is cleared.
		fill(level, -18, 60, -18, 18, 63, 18, Blocks.f_50069_);
		level.m_7731_(new BlockPos(3, 64, 0), Blocks.f_50069_.m_49966_(), 2);
		Structure arena = structure(level, "sculk_monstrosity_arena");
		assertInstanceOf(SculkMonstrosityArenaStructure.class, arena);

		// The boss and the radius checks below all measure from x 0, z 0.
		assertTrue(level.m_7726_().m_8481_().generateStructure(level, arena, new ChunkPos(0, 0), 5L).m_73603_());
		assertTrue(is(level, 0, 63, 0, Blocks.f_220855_), "sculk floor inside");
		// z 13 is the rim; x 16 at the same height lies past radius 14 and keeps its rock.
		assertTrue(is(level, 0, 63, 13, Mcd2TheSiftDimensionModBlocks.RED_SCULK.get()), "red rim");
		assertTrue(is(level, 16, 63, 0, Blocks.f_50069_), "untouched beyond radius 14");
		assertFalse(is(level, 3, 64, 0, Blocks.f_50069_), "cleared above the floor");
		int spikeBlocks = 0;
		// Spikes are counted anywhere in the arena's square from y 65 to 70, above the floor at
		// 63.
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-14, 65, -14), new BlockPos(14, 70, 14)))
			if (level.m_8055_(pos).m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK.get()))
				spikeBlocks++;
		assertTrue(spikeBlocks > 0, "red spikes rise from the rim");

		// Exactly one boss, standing on the centre column.
		List<SculkMonstrosityEntity> bosses = level.m_45976_(SculkMonstrosityEntity.class, new AABB(-18, 60, -18, 18, 80, 18));
		assertEquals(1, bosses.size());
		assertEquals(0, bosses.get(0).m_20183_().m_123341_());
		assertEquals(0, bosses.get(0).m_20183_().m_123343_());
	}

	@Test
	void strongholdSpanBuildsPiersDownFromItsMarkersAndClearsAboveRoads() {
		ServerLevel level = sift(new MinecraftServer(), "hollow_gardens");
		MinecraftServer server = level.m_7654_();
		// a road piece: a 3x1x3 slab with a marker under each corner, hanging 6 blocks over rock
		ResourceLocation id = new ResourceLocation(MOD, "illager_stronghold/road_test");
		// Its two markers lie on opposite corners of the lower layer, and one block sits in the
		// middle of the upper layer; the id is the location the span element's JSON names.
		server.getStructureManager().put(id, new StructureTemplate(new Vec3i(3, 2, 3), List.of(
				new StructureTemplate.StructureBlockInfo(new BlockPos(0, 0, 0), Blocks.f_50074_.m_49966_(), null),
				new StructureTemplate.StructureBlockInfo(new BlockPos(2, 0, 2), Blocks.f_50074_.m_49966_(), null),
				new StructureTemplate.StructureBlockInfo(new BlockPos(1, 1, 1), Blocks.f_152589_.m_49966_(), null))));
		// The lower rock at y 40 to 43 is the ground the piers must reach; the upper rock at y 52
		// to 54 stands where the road will be and must be cleared.
		fill(level, 0, 40, 0, 8, 43, 8, Blocks.f_50069_);
		fill(level, 0, 52, 0, 8, 54, 8, Blocks.f_50069_);
		// The element is built from JSON through its registered codec, with an empty processor
		// list and rigid projection.
		StructurePoolElement element = StrongholdSpanElement.TYPE.get().codec().parse(JsonOps.INSTANCE, JsonParser.parseString(
				"{\"element_type\":\"" + MOD + ":stronghold_span\",\"location\":\"" + id
						+ "\",\"processors\":\"minecraft:empty\",\"projection\":\"rigid\"}")).result().orElseThrow();
		// Placed at 2,50,2, the template's origin marker lands at 2,50,2, the far marker at 4,50,4
		// and the middle block at 3,51,3.
		BlockPos at = new BlockPos(2, 50, 2);
		BoundingBox box = element.m_214015_(server.getStructureManager(), at, Rotation.NONE);
		// A bare start holding only this one piece, so placement runs the element alone.
		StructureStart start = new StructureStart(new DataStructure(new ResourceLocation(MOD, "span_test")), new ChunkPos(at),
				List.of(new PoolElementStructurePiece(element, at, Rotation.NONE, box)));
		// The position 2,50,2 lies in chunk 0,0, which holds the whole 3 x 3 footprint, so one
		// chunk's placement builds the whole piece.
		start.placeInChunk(level, level.m_215010_(), level.m_7726_().m_8481_(), level.m_213780_(), new ChunkPos(at));

		assertTrue(is(level, 3, 51, 3, Blocks.f_152589_), "the template is placed");
		assertTrue(is(level, 2, 50, 2, Blocks.f_152555_), "a marker becomes the pier's top");
		// From the marker at y 50 the pier runs down to 44, one above the rock top at 43: 45 to 49
		// are the same block as the top, and 44 is the template's middle block.
		for (int y = 44; y <= 49; y++)
			assertTrue(is(level, 2, y, 2, y == 44 ? Blocks.f_152589_ : Blocks.f_152555_), "pier down to the rock at " + y);
		assertTrue(is(level, 2, 43, 2, Blocks.f_50069_), "the pier stops on solid rock");
		// The second marker, at 4,50,4, grows its own pier.
		assertTrue(is(level, 4, 48, 4, Blocks.f_152555_));
		// 3,52,3 lies over the piece's 2 to 4 footprint, while 6,52,6 lies outside it.
		assertTrue(level.m_8055_(new BlockPos(3, 52, 3)).m_60795_(), "rock above the road is cleared");
		assertTrue(is(level, 6, 52, 6, Blocks.f_50069_), "outside the piece it stays");
	}

	@Test
	void generatingTheChunkTheirStructureSetsPickBuildsBothArenas() {
		ServerLevel level = sift(new MinecraftServer());
		for (String id : new String[]{"monarch_arena", "sculk_monstrosity_arena"}) {
			Structure arena = structure(level, id);
			// The first structure set that lists the arena decides, for region 0,0, which chunk
			// the arena would start in.
			ChunkPos at = StructureSet.all().stream().filter(set -> set.structures().contains(arena)).findFirst().orElseThrow()
					.placement().getPotentialStructureChunk(level.m_7328_(), 0, 0);
			// The chunks around the picked one are generated as a 3 x 3 block.
			generate(level, at.f_45578_ - 1, at.f_45579_ - 1, at.f_45578_ + 1, at.f_45579_ + 1, -40);
			StructureStart start = level.m_6325_(at.f_45578_, at.f_45579_).m_213652_(arena);
			assertTrue(start != null && start.m_73603_(), id + " starts in the chunk its set picks");
			BoundingBox box = start.m_73601_();
			// Block boxes are inclusive, so 1 is added to each maximum; a box ending at x 20 gives
			// an edge at 21 that still takes in entities in block 20.
			AABB area = new AABB(box.m_162395_(), box.m_162396_(), box.m_162398_(), box.m_162399_() + 1, box.m_162400_() + 1, box.m_162401_() + 1);
			// Each arena must hold exactly one boss of its own kind inside its start's box.
			Class<? extends Entity> boss = id.equals("monarch_arena") ? MonarchEntity.class : SculkMonstrosityEntity.class;
			assertEquals(1, level.m_45976_(boss, area).size(), id + " boss");
		}
	}

	@Test
	void aStrongholdGeneratedFromItsSetGrowsPiersDownToTheGroundBelowIt() {
		ServerLevel level = sift(new MinecraftServer());
		Structure stronghold = structure(level, "illager_stronghold");
		ChunkPos at = StructureSet.all().stream().filter(set -> set.structures().contains(stronghold)).findFirst().orElseThrow()
				.placement().getPotentialStructureChunk(level.m_7328_(), 0, 0);
		int x0 = at.m_45604_(), z0 = at.m_45605_();
		// Rock from y 40 to 50, reaching 16 blocks beyond the chunk on every side, is the low
		// ground.
		fill(level, x0 - 16, 40, z0 - 16, x0 + 31, 50, z0 + 31, Blocks.f_50069_);
		// a rock column under each place the turned start piece may have its centre, the corners left over low ground
		for (int dx = -1; dx <= 1; dx += 2)
			for (int dz = -1; dz <= 1; dz += 2)
				fill(level, x0 + dx, 51, z0 + dz, x0 + dx, 60, z0 + dz, Blocks.f_50069_);
		// Only the picked chunk is generated here.
		level.m_7726_().m_8481_().generate(level, at);
		StructureStart start = level.m_6325_(at.f_45578_, at.f_45579_).m_213652_(stronghold);
		assertTrue(start != null && start.m_73603_(), "the stronghold starts in the chunk its set picks");
		BoundingBox box = start.m_73601_();
		// The rock columns reach y 60, ten above the low ground's top at 50, and this height
		// follows them.
		assertEquals(60, box.m_162396_(), "its floor sunk into the rock at its centre");
		int piers = 0;
		// Pier tops are found by scanning the box at height 60 for the pier block.
		for (int x = box.m_162395_(); x <= box.m_162399_(); x++)
			for (int z = box.m_162398_(); z <= box.m_162401_(); z++)
				if (is(level, x, 60, z, Blocks.f_152555_)) {
					piers++;
					// Each pier runs from 59 down to 51, the first block above the rock at 50,
					// with the template's middle block at 54.
					for (int y = 51; y < 60; y++)
						assertTrue(is(level, x, y, z, y == 54 ? Blocks.f_152589_ : Blocks.f_152555_), "pier at " + y);
				}
		assertEquals(2, piers, "one pier under each marker");
	}
}
