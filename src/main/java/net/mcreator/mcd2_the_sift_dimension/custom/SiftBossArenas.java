package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The Sift's boss arenas: when a keyhole inside an arena is unlocked, the
 *  arena's boss is spawned near it. */
public final class SiftBossArenas {

	private SiftBossArenas() {}

	private static ResourceKey<Structure> key(String path) {
		return ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("mcd2_the_sift_dimension", path));
	}

	/** Spawns the boss of whichever arena contains the unlocked keyhole, if any. */
	public static void onUnlocked(ServerLevel level, BlockPos keyhole) {
		// Both arenas are checked. A keyhole in neither spawns nothing. One inside both would
		// spawn both bosses.
		spawnIfInside(level, keyhole, "monarch_arena", 14,
				Mcd2TheSiftDimensionModEntities.MONARCH.get());
		spawnIfInside(level, keyhole, "sculk_monstrosity_arena", 15,
				Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get());
	}

	/** If `observer` lies inside `structure`, spawns `type` one block below it,
	 *  `lockToCentre` blocks out toward the centre of the structure's first
	 *  piece along whichever axis is farther off. */
	private static void spawnIfInside(ServerLevel level, BlockPos observer, String structure,
									  int lockToCentre, EntityType<? extends Mob> type) {
		StructureStart start = level.m_215010_().m_220488_(observer, key(structure));
		// There is no spawn when no start of that structure covers the keyhole.
		if (start == null || !start.m_73603_())
			return;
		BoundingBox box = start.m_73602_().get(0).m_73547_();
		int dx = box.m_162394_().m_123341_() - observer.m_123341_();
		int dz = box.m_162394_().m_123343_() - observer.m_123343_();
		// The boss is placed along the axis with the larger offset to the piece centre; ties go to
		// z. For example, keyhole (100,64,200), centre x 110 and z 203 gives dx 10 and dz 3, so
		// with 14 the spawn is at (114,63,200). When both offsets are 0, the spawn is directly
		// below the keyhole.
		BlockPos spawnAt = Math.abs(dx) > Math.abs(dz)
				? new BlockPos(observer.m_123341_() + Integer.signum(dx) * lockToCentre,
						observer.m_123342_() - 1, observer.m_123343_())
				: new BlockPos(observer.m_123341_(), observer.m_123342_() - 1,
						observer.m_123343_() + Integer.signum(dz) * lockToCentre);
		Mob boss = type.m_20615_(level);
		if (boss == null)
			return;
		// The boss is centred on the block with a random yaw.
		boss.m_7678_(spawnAt.m_123341_() + 0.5, spawnAt.m_123342_(), spawnAt.m_123343_() + 0.5,
				level.f_46441_.m_188501_() * 360.0f, 0);
		boss.m_6518_(level, level.m_6436_(spawnAt),
				MobSpawnType.STRUCTURE, null, null);
		boss.m_21530_();
		level.m_7967_(boss);
		level.m_8767_(ParticleTypes.f_235898_,
				spawnAt.m_123341_() + 0.5, spawnAt.m_123342_() + 1.0, spawnAt.m_123343_() + 0.5, 30, 1.5, 0.8, 1.5, 0.06);
		level.m_5594_(null, spawnAt, SoundEvents.f_215781_,
				SoundSource.HOSTILE, 2.0f, 0.8f);
	}
}
