/*
 * Checks that reaching certain mod structures, or defeating certain bosses, spawns the next boss.
 * The helpers record a structure start by hand, place a creative player on a block and step server
 * ticks, and the tests then count boss entities in a box around the spot. The copper tower is
 * tested both with a hand-recorded start and with one built by terrain generation from its
 * structure set. The stronghold tests follow the Evoker's death to the Opus, and the keyhole test
 * feeds Tuners in through the player's shoulder data. The last test wears a Warden down in a biome
 * set on the overworld and waits for it to be replaced.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.KeyholeBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftStronghold;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J10: the structure and Warden triggers spawn their bosses, also in a copper tower the Sift's generation builds. */
class SiftBossTriggersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Records a start whose single piece spans the given box, with the structure and its pool
	 * element both named by the mod id and the given name. The start's chunk comes from the box's
	 * first x and z shifted right by 4, so x 100 gives chunk 6.
	 */
	static void recordStart(ServerLevel level, String structure, BoundingBox box) {
		level.recordStructureStart(new StructureStart(
				level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, structure)),
				new ChunkPos(box.m_162395_() >> 4, box.m_162398_() >> 4),
				List.of(new PoolElementStructurePiece(new SinglePoolElement(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, structure)),
						new BlockPos(box.m_162395_(), box.m_162396_(), box.m_162398_()), Rotation.NONE, box))));
	}

	/**
	 * Sets a block one below the given y so the player has ground, then switches the player to
	 * creative before moving them into place.
	 */
	static ServerPlayer playerAt(MinecraftServer server, ServerLevel level, double x, double y, double z) {
		level.m_7731_(BlockPos.m_274561_(x, y - 1, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "visitor");
		server.m_6846_().placeNewPlayer(player, level);
		player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		player.m_6021_(x, y, z);
		return player;
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer(() -> true);
	}

	@Test
	void reachingTheCopperTowerTopSpawnsItsMonstrosityOnce() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// The tower box runs from 0, 60, 0 to 20, 120, 20, and the player stands at 10.5, 105,
		// 10.5, high up near its middle.
		recordStart(sift, "copper_tower", new BoundingBox(0, 60, 0, 20, 120, 20));
		ServerPlayer player = playerAt(server, sift, 10.5, 105, 10.5);
		tick(server, 20);
		List<CopperMonstrosityEntity> bosses = sift.m_45976_(CopperMonstrosityEntity.class, new AABB(-20, 0, -20, 40, 200, 40));
		assertEquals(1, bosses.size());
		// The spawned boss must carry the structure_boss tag.
		assertTrue(bosses.get(0).m_19880_().contains("structure_boss"));
		assertEquals("Something copper stirs and rises...", player.getMessages().get(0).text().getString());
		// Forty more ticks with the player still in place must not spawn a second boss.
		tick(server, 40);
		assertEquals(1, sift.m_45976_(CopperMonstrosityEntity.class, new AABB(-20, 0, -20, 40, 200, 40)).size(),
				"each tower spawns its boss once");
	}

	@Test
	void aCopperTowerGeneratedFromItsStructureSetSpawnsItsMonstrosity() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = WorldgenTerrain.sift(server);
		Structure tower = sift.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "copper_tower"));
		// Takes the first structure set that holds the tower and asks its placement for the
		// potential chunk at 0, 0, passing the level's m_7328_ value.
		ChunkPos at = StructureSet.all().stream().filter(set -> set.structures().contains(tower)).findFirst().orElseThrow()
				.placement().getPotentialStructureChunk(sift.m_7328_(), 0, 0);
		// Generates the three by three chunks around that chunk, so the tower is built in full
		// before its start is read.
		WorldgenTerrain.generate(sift, at.f_45578_ - 1, at.f_45579_ - 1, at.f_45578_ + 1, at.f_45579_ + 1, 50);
		StructureStart start = sift.m_6325_(at.f_45578_, at.f_45579_).m_213652_(tower);
		assertTrue(start != null && start.m_73603_(), "the tower starts in the chunk its set picks");
		BoundingBox box = start.m_73601_();
		// The centre is the integer midpoint of the box's x and z bounds, so 16 and 47 would give
		// 31.
		int x = (box.m_162395_() + box.m_162399_()) / 2, z = (box.m_162398_() + box.m_162401_()) / 2;
		// The player stands 45 blocks above the box value used as its y, at the computed centre.
		playerAt(server, sift, x + 0.5, box.m_162396_() + 45, z + 0.5);
		tick(server, 20);
		assertEquals(1, sift.m_45976_(CopperMonstrosityEntity.class, new AABB(x - 20, 0, z - 20, x + 20, 200, z + 20)).size());
	}

	@Test
	void strongholdCentreCallsTheEvokerWhoseFallRaisesTheOpus() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		recordStart(sift, "illager_stronghold", new BoundingBox(100, 60, 100, 140, 90, 140));
		// Standing at the box's centre column, 120.5, 69, 120.5, must call the Evoker, which
		// appears at 120, 69, 124, four blocks further along z.
		playerAt(server, sift, 120.5, 69, 120.5);
		tick(server, 10);
		List<SupremeEvokerEntity> evokers = sift.m_45976_(SupremeEvokerEntity.class, new AABB(90, 50, 90, 150, 100, 150));
		assertEquals(1, evokers.size());
		SupremeEvokerEntity evoker = evokers.get(0);
		assertEquals(new BlockPos(120, 69, 124), evoker.m_20183_());
		assertTrue(evoker.m_19880_().contains(SiftStronghold.TAG_EVOKER));

		// A block at an offset of 5, 2, -3 from the Evoker, placed before it dies, must be air
		// after the kill.
		BlockPos soulBlock = evoker.m_20183_().m_7918_(5, 2, -3);
		sift.m_7731_(soulBlock, Blocks.f_50085_.m_49966_(), 3);
		// 10000 damage of the fell-out-of-world kind kills the Evoker in one call, with no tick in
		// between.
		evoker.m_6469_(sift.m_269111_().fellOutOfWorld(), 10000.0F);
		assertTrue(sift.m_8055_(soulBlock).m_60795_(), "the Evoker's soul blocks go with it");
		// The Opus must exist straight after the kill, before any tick, and carry the Opus tag.
		List<MonstrousOpusEntity> opus = sift.m_45976_(MonstrousOpusEntity.class, new AABB(90, 50, 90, 150, 100, 150));
		assertEquals(1, opus.size());
		assertTrue(opus.get(0).m_19880_().contains(SiftStronghold.TAG_OPUS));
	}

	@Test
	void theEvokersFallWakesADormantOpusNearby() {
		// There is no player or structure start here: a dormant, tagged Opus and a tagged Evoker
		// are placed directly.
		ServerLevel sift = new MinecraftServer().m_129880_(SiftPortalRitual.THE_SIFT);
		MonstrousOpusEntity dormant = Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get().m_262496_(sift, new BlockPos(120, 69, 110), MobSpawnType.STRUCTURE);
		dormant.m_21557_(true);
		dormant.m_20049_(SiftStronghold.TAG_OPUS);
		SupremeEvokerEntity evoker = Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get().m_262496_(sift, new BlockPos(120, 69, 124), MobSpawnType.EVENT);
		evoker.m_20049_(SiftStronghold.TAG_EVOKER);
		evoker.m_6469_(sift.m_269111_().fellOutOfWorld(), 10000.0F);
		assertFalse(dormant.m_21525_(), "the dormant Opus wakes");
		// The box must hold only the existing Opus, so a second spawn fails the list comparison.
		assertEquals(List.of(dormant), sift.m_45976_(MonstrousOpusEntity.class, new AABB(90, 50, 90, 150, 100, 150)), "no second Opus");
	}

	/**
	 * Builds a shoulder-entity tag with the Tuner's id and a Texture value, and the keyhole tests
	 * tell Tuners apart only by that Texture.
	 */
	static CompoundTag tuner(String texture) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", "mcd2_the_sift_dimension:tuner");
		tag.m_128359_("Texture", texture);
		return tag;
	}

	@Test
	void threeDifferentTunersUnlockTheArenaKeyholeAndCallItsBoss() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		BlockPos lock = new BlockPos(100, 64, 110);
		// Fills x -8 to 8, y -3 to 4 and z -3 to 3 around the lock, putting key vines in the cells
		// within one z of 110 at y 63 to 66 and f_152550_ elsewhere. This leaves a vine doorway
		// three wide and four high on the lock's x axis.
		for (BlockPos p : BlockPos.m_121940_(lock.m_7918_(-8, -3, -3), lock.m_7918_(8, 4, 3)))
			sift.m_7731_(p, (Math.abs(p.m_123343_() - 110) <= 1 && p.m_123342_() >= 63 && p.m_123342_() <= 66
					? SiftKeyBlocks.KEY_VINE.get() : Blocks.f_152550_).m_49966_(), 3);
		sift.m_7731_(lock, SiftKeyBlocks.KEYHOLE.get().m_49966_(), 3);
		recordStart(sift, "monarch_arena", new BoundingBox(90, 50, 90, 130, 80, 130));
		// The player stands near the lock at 98.5, 64, 108.5, inside the arena box.
		ServerPlayer player = playerAt(server, sift, 98.5, 64, 108.5);
		tick(server, 1);
		BlockHitResult hit = BlockHitResult.m_82426_(Vec3.m_82512_(lock), Direction.WEST, lock);

		// The first use carries no Tuner, so the lock answers with its requirement message.
		sift.m_8055_(lock).use(sift, lock, player, InteractionHand.MAIN_HAND, hit);
		assertTrue(player.getMessages().get(0).text().getString().startsWith("The lock needs three different Tuners"));
		player.m_36360_(tuner("tuner_orange"));
		sift.m_8055_(lock).use(sift, lock, player, InteractionHand.MAIN_HAND, hit);
		// An empty shoulder tag afterwards means the lock took the Tuner.
		assertTrue(player.m_36331_().m_128456_(), "the Tuner went into the lock");
		player.m_36360_(tuner("tuner_orange"));
		// The same colour a second time is refused, and the refusal is the last message, not the
		// first.
		sift.m_8055_(lock).use(sift, lock, player, InteractionHand.MAIN_HAND, hit);
		assertEquals("This Tuner's colour is already in the lock - it needs three different Tuners.",
				player.getMessages().get(player.getMessages().size() - 1).text().getString());
		assertEquals("tuner_orange", player.m_36331_().m_128461_("Texture"), "a second orange stays on the shoulder");
		// Changing the Texture in place turns the refused orange Tuner into a purple one without
		// setting a new tag.
		player.m_36331_().m_128359_("Texture", "tuner_purple");
		sift.m_8055_(lock).use(sift, lock, player, InteractionHand.MAIN_HAND, hit);
		// After two different Tuners the slot values read 1, 3 and 0, so the third slot stays
		// empty until the blue Tuner goes in.
		assertEquals(List.of(1, 3, 0), List.of(sift.m_8055_(lock).m_61143_(KeyholeBlock.SLOT1),
				sift.m_8055_(lock).m_61143_(KeyholeBlock.SLOT2), sift.m_8055_(lock).m_61143_(KeyholeBlock.SLOT3)));
		player.m_36360_(tuner("tuner_blue"));
		// The third different colour opens the lock.
		sift.m_8055_(lock).use(sift, lock, player, InteractionHand.MAIN_HAND, hit);

		assertTrue(sift.m_8055_(lock).m_60795_(), "the lock is gone");
		// The offset 6, 2, 1 lies inside the vine doorway and must now hold f_152550_, while 7, 0,
		// 0 also started as vine and keeps it, so the clearing reaches 6 along x but not 7.
		assertTrue(sift.m_8055_(lock.m_7918_(6, 2, 1)).m_60713_(Blocks.f_152550_), "the vines gave way along the arena axis");
		assertTrue(sift.m_8055_(lock.m_7918_(7, 0, 0)).m_60713_(SiftKeyBlocks.KEY_VINE.get()), "beyond the doorway they stay");
		List<MonarchEntity> monarchs = sift.m_45976_(MonarchEntity.class, new AABB(90, 50, 90, 130, 80, 130));
		assertEquals(1, monarchs.size());
		// The lock's x of 100 plus 14 gives 114, and y 63 is one below the lock.
		assertEquals(new BlockPos(114, 63, 110), monarchs.get(0).m_20183_(), "14 blocks toward the arena centre");
	}

	@Test
	void aWardenWornDownByAPlayerInTheDeepDarkAscends() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		// The biome is set on the level before the floor, the player and the Warden are placed.
		level.setBiome(Biomes.f_220594_);
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = playerAt(server, level, 6.5, 64, 6.5);
		Warden warden = EntityType.WARDEN.m_20615_(level);
		warden.m_7678_(0.5, 64, 0.5, 0, 0);
		level.m_7967_(warden);
		// A player attack for three quarters of the Warden's max health wears it down.
		warden.m_6469_(level.m_269111_().playerAttack(player), warden.m_21233_() * 0.75F);
		// At 179 ticks the Warden must still be alive, and the 180th tick must remove it and leave
		// one Twisted Warden at its x of 0.5.
		tick(server, 179);
		assertTrue(warden.m_6084_(), "bound in place while the rift pulses");
		tick(server, 1);
		assertTrue(warden.isRemoved());
		List<TwistedWardenEntity> twisted = level.m_45976_(TwistedWardenEntity.class, new AABB(-8, 60, -8, 8, 70, 8));
		assertEquals(1, twisted.size());
		assertEquals(0.5, twisted.get(0).m_20185_());
		// The player's persistent data must hold the sift_first_warden_ascended flag as true.
		assertTrue(player.getPersistentData().m_128471_("sift_first_warden_ascended"));
	}
}
