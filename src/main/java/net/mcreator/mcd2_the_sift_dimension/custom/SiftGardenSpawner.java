/*
 * Every 100 game ticks in The Sift, each non-spectating player in the hollow_gardens biome may get
 * one herd of a single type drawn at random from TYPES. The herd only spawns while fewer than CAP
 * of those types stand within 48 blocks. inGardens tests the biome for the player and for each
 * candidate spot. floorAt turns a random point above the player into a standing spot.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Hollow Gardens' own fauna: small groups of sift cows, nuzzles and sniffers spawn around
 *  players in the gardens while fewer than CAP of them are nearby. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftGardenSpawner {

	private static final List<String> TYPES = List.of(
			"mcd2_the_sift_dimension:siftcow",
			"mcd2_the_sift_dimension:nuzzle",
			"minecraft:sniffer");
	/**
	 * All three types count together, and the cap is checked once before a herd, so 7 nearby plus
	 * a herd of 3 reaches 10.
	 */
	private static final int CAP = 8;

	@SubscribeEvent
	public static void tick(TickEvent.LevelTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level))
			return;
		if (level.m_46472_() != SiftPortalRitual.THE_SIFT || level.m_46467_() % 100 != 0)
			return;
		for (Player player : level.m_6907_()) {
			if (player.m_5833_() || !inGardens(level, player.m_20183_()))
				continue;
			int near = 0;
			for (Mob mob : level.m_45976_(Mob.class, player.m_20191_().m_82400_(48)))
				if (TYPES.contains(BuiltInRegistries.f_256780_
						.m_7981_(mob.m_6095_()).toString()))
					near++;
			if (near >= CAP)
				continue;
			EntityType<?> type = BuiltInRegistries.f_256780_
					.m_6612_(new ResourceLocation(
							TYPES.get(level.m_213780_().m_188503_(TYPES.size())))).orElse(null);
			// An id in TYPES that isn't registered gives an empty lookup, and the player is
			// skipped this round.
			if (type == null)
				continue;
			int group = 1 + level.m_213780_().m_188503_(3); // herds
			// The herd of 1 to 3 shares 12 tries, and group drops only on a successful spawn, so a
			// failed spot costs a try but not a member.
			for (int attempt = 0; attempt < 12 && group > 0; attempt++) {
				double ang = level.m_213780_().m_188500_() * Math.PI * 2;
				double dist = 14 + level.m_213780_().m_188500_() * 18;
				// The search starts 6 blocks above the player, 14 to 32 blocks out, and floorAt
				// scans down from there to 9 below the player's y.
				BlockPos p = floorAt(level, BlockPos.m_274561_(
						player.m_20185_() + Math.cos(ang) * dist, player.m_20186_() + 6,
						player.m_20189_() + Math.sin(ang) * dist));
				if (p == null || !inGardens(level, p) || p.m_123331_(player.m_20183_()) < 100)
					continue;
				if (type.m_262496_(level, p, MobSpawnType.NATURAL) != null)
					group--;
			}
		}
	}

	private static boolean inGardens(ServerLevel level, BlockPos pos) {
		return level.m_204166_(pos).m_203543_().map(k ->
				k.m_135782_().m_135815_().equals("hollow_gardens")).orElse(false);
	}

	/** Walks down up to 16 blocks to a two-high dry air gap over a solid block. */
	private static BlockPos floorAt(ServerLevel level, BlockPos start) {
		BlockPos.MutableBlockPos p = start.m_122032_();
		for (int i = 0; i < 16; i++) {
			// The spot needs air at feet and head, a solid block below and no fluid at the feet;
			// if the start already fits, it is returned as is.
			if (level.m_8055_(p).m_60795_() && level.m_8055_(p.m_7494_()).m_60795_()
					&& level.m_8055_(p.m_7495_()).m_60804_(level, p.m_7495_())
					&& level.m_6425_(p).m_76178_())
				return p.m_7949_();
			p.m_122184_(0, -1, 0);
		}
		// Returns null when none of the 16 positions fit, and that try is then spent.
		return null;
	}
}
