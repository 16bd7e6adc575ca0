/*
 * Every 60 game ticks in The Sift, each non-spectating player standing in the ichor_caves biome
 * may get a school of ichor slime fish and, one time in three, a soul spawned nearby. flooded
 * tests the biome for the player and for each candidate cell. findCell picks the cell, and its
 * flag chooses ichor-only cells for fish or ichor-or-air cells with room above for souls. Both
 * caps count entities within 48 blocks of the player's box, so players close together share them.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Ichor caves' own life: schools of ichor slime fish (and rare souls) around players
 *  in the ichor caves. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftFloodedSpawner {

	/**
	 * This cap is checked once before a school spawns, so 13 fish nearby plus a school of 6 gives
	 * 19.
	 */
	private static final int FISH_CAP = 14;
	private static final int SOUL_CAP = 4;

	@SubscribeEvent
	public static void tick(TickEvent.LevelTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level))
			return;
		if (level.m_46472_() != SiftPortalRitual.THE_SIFT)
			return;
		// Game time must be a multiple of 60, so this runs every three seconds at 20 ticks per
		// second.
		if (level.m_46467_() % 60 != 0)
			return;
		for (Player player : level.m_6907_()) {
			if (player.m_5833_() || !flooded(level, player.m_20183_()))
				continue;
			// Ichor slime fish schools, spawned into ichor near the player.
			if (level.m_45976_(IchorSlimeFishEntity.class, player.m_20191_().m_82400_(48))
					.size() < FISH_CAP) {
				BlockPos cell = findCell(level, player, true);
				if (cell != null) {
					// The school is 3 to 6 fish, because the bounded random int here gives 0 to 3.
					int n = 3 + level.m_213780_().m_188503_(4);
					for (int i = 0; i < n; i++) {
						// Offsets reach 2 blocks sideways and 1 vertically, and spots that miss
						// ichor are skipped below, so a school can come out smaller than n.
						BlockPos p = cell.m_7918_(level.m_213780_().m_188503_(5) - 2, level.m_213780_().m_188503_(3) - 1,
								level.m_213780_().m_188503_(5) - 2);
						if (!level.m_8055_(p).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get()))
							continue;
						IchorSlimeFishEntity fish =
								(IchorSlimeFishEntity) SiftFish.ICHOR_SLIME_FISH.get().m_20615_(level);
						if (fish != null) {
							fish.m_7678_(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5,
									level.m_213780_().m_188501_() * 360F, 0);
							level.m_7967_(fish);
						}
					}
				}
			}
			// Rare souls.
			if (level.m_45976_(TheSoulEntity.class, player.m_20191_().m_82400_(48))
					.size() < SOUL_CAP && level.m_213780_().m_188503_(3) == 0) {
				BlockPos cell = findCell(level, player, false);
				if (cell != null) {
					TheSoulEntity soul = new TheSoulEntity(
							Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), level);
					// Adding 1.5 to y centres the soul in the block above the cell, the one
					// findCell required not to be solid.
					soul.m_7678_(cell.m_123341_() + 0.5, cell.m_123342_() + 1.5, cell.m_123343_() + 0.5,
							level.m_213780_().m_188501_() * 360F, 0);
					soul.m_6518_(level, level.m_6436_(cell), MobSpawnType.NATURAL,
							null, null);
					level.m_7967_(soul);
				}
			}
		}
	}

	private static boolean flooded(ServerLevel level, BlockPos pos) {
		return level.m_204166_(pos).m_203543_().map(k ->
				k.m_135782_().m_135815_().equals("ichor_caves")).orElse(false);
	}

	/** An ichor or air cell in the ichor caves near the player; ichor only for the fish. */
	private static BlockPos findCell(ServerLevel level, Player player, boolean ichorOnly) {
		for (int attempt = 0; attempt < 20; attempt++) {
			double ang = level.m_213780_().m_188500_() * Math.PI * 2;
			double dist = 8 + level.m_213780_().m_188500_() * 16;
			// Each try lands in a ring 8 to 24 blocks out and up to 6 above or below the player;
			// an angle of 0 with dist 10 lands 10 blocks along +x.
			BlockPos p = BlockPos.m_274561_(
					player.m_20185_() + Math.cos(ang) * dist,
					player.m_20186_() + level.m_213780_().m_188503_(13) - 6.0,
					player.m_20189_() + Math.sin(ang) * dist);
			if (!flooded(level, p))
				continue;
			boolean ichor = level.m_8055_(p).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get());
			if (ichorOnly ? ichor
					: ((ichor || level.m_8055_(p).m_60795_())
							&& !level.m_8055_(p.m_7494_()).m_60804_(level, p.m_7494_())))
				return p;
		}
		// After 20 misses the caller spawns nothing for that player this round.
		return null;
	}
}
