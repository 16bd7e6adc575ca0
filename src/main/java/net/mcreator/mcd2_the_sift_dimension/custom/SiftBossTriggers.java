package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Spawns the Copper Monstrosity in a copper tower when a player reaches the
 * tower's upper section. Each tower triggers only once; the record is kept
 * in SiftStrongholdData.
 *
 * The boss spawns with MobSpawnType.EVENT and is tagged "structure_boss".
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftBossTriggers {

	private static final String STRUCTURE = "mcd2_the_sift_dimension:copper_tower";
	private static final int CHANCE = 1;   // 1-in-N of towers, picked by position, can spawn a boss

	@SubscribeEvent
	public static void onTick(TickEvent.LevelTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		if (!(event.level instanceof ServerLevel level))
			return;
		// once a second, check every player against the tower structure
		if (level.m_46467_() % 20 != 0)
			return;
		// With no players there is nothing to check, so the registry lookup is skipped.
		if (level.m_6907_().isEmpty())
			return;
		Structure structure = level.m_9598_().m_175515_(Registries.f_256944_)
				.m_7745_(new ResourceLocation(STRUCTURE));
		// If the tower is missing from the structure registry, nothing happens.
		if (structure == null)
			return;
		for (ServerPlayer player : level.m_6907_()) {
			// the tower start at the player's position, if any
			StructureStart start = level.m_215010_()
					.m_220494_(player.m_20183_(), structure);
			// The player is not in any tower.
			if (!start.m_73603_() || start.m_73602_().isEmpty())
				continue;
			// one key per tower, from the corner of its whole bounding box
			BoundingBox whole = start.m_73601_();
			// The key comes from the whole tower's minimum corner, so every piece of one tower
			// maps to the same record.
			long key = new BlockPos(whole.m_162395_(), whole.m_162396_(), whole.m_162398_()).m_121878_() ^ 0x5DEECE66DL;
			// With CHANCE at 1, floorMod is always 0 and every tower passes.
			if (Math.floorMod(new BlockPos(whole.m_162395_(), 0, whole.m_162398_()).hashCode(), CHANCE) != 0)
				continue;
			StructurePiece piece = pick(start);
			BoundingBox bb = piece.m_73547_();
			if (!inside(player, bb)) // only the tower you're actually standing in
				continue;
			// The tower is recorded before the type lookup and spawn, so a failed lookup or spawn
			// still uses up its only trigger.
			if (!SiftStrongholdData.get(level).triggered.add(key))
				continue; // this tower already spawned its boss
			SiftStrongholdData.get(level).m_77762_();
			EntityType<?> type = BuiltInRegistries.f_256780_
					.m_6612_(new ResourceLocation("mcd2_the_sift_dimension:copper_monstrosity")).orElse(null);
			if (type == null)
				continue;
			// The +0.5 centres on the block. For a piece spanning x 0..20, cx is 10.5.
			double cx = (bb.m_162395_() + bb.m_162399_()) / 2.0 + 0.5;
			double cz = (bb.m_162398_() + bb.m_162401_()) / 2.0 + 0.5;
			Entity boss = type.m_262496_(level, spawnPos(level, bb, cx, cz), MobSpawnType.EVENT);
			if (boss == null)
				continue;
			boss.m_20049_("structure_boss");
			if (boss instanceof Mob mob)
				mob.m_21530_();
			level.m_8767_(ParticleTypes.f_175828_,
					boss.m_20185_(), boss.m_20186_() + 1.5, boss.m_20189_(), 80, 1.5, 1.5, 1.5, 0.1);
			// accompany the boss-spawn particles with a sound effect
			level.m_5594_(null, boss.m_20183_(), SoundEvents.f_144117_,
					SoundSource.HOSTILE, 3.0f, 0.5f);
			player.m_5661_(Component.m_237113_(
					"Something copper stirs and rises..."), false);
		}
	}

	private static StructurePiece pick(StructureStart start) {
		return start.m_73602_().get(0); // the tower's first piece
	}

	// "inside" = within 11 blocks of the piece's centre horizontally and
	// between 43 and 52 blocks above its base
	private static boolean inside(ServerPlayer player, BoundingBox bb) {
		double cx = (bb.m_162395_() + bb.m_162399_()) / 2.0 + 0.5;
		double cz = (bb.m_162398_() + bb.m_162401_()) / 2.0 + 0.5;
		return Math.abs(player.m_20185_() - cx) < 11
				&& Math.abs(player.m_20189_() - cz) < 11
				&& player.m_20186_() >= bb.m_162396_() + 43
				&& player.m_20186_() <= bb.m_162396_() + 52;
	}

	private static BlockPos spawnPos(ServerLevel level, BoundingBox bb, double cx, double cz) {
		return BlockPos.m_274561_(cx, bb.m_162396_() + 45, cz);
	}
}
