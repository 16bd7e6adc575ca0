package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Ambience for the Sift: passive particles around each player on both tides,
 * and ground souls that wander up near players while the enduring tide holds.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftDayNightAmbience {

	private static final int NIGHT_START = 13000;
	private static final int NIGHT_END = 23000;

	private static final double SPAWN_RADIUS = 16.0;
	private static final int SOUL_CAP_PER_PLAYER = 4;

	@SubscribeEvent
	public static void tick(TickEvent.LevelTickEvent event) {
		// The event fires at both the start and end of each tick, and on client levels too.
		// Keeping only END on a ServerLevel makes the rolls run once per tick, on the server.
		if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level))
			return;
		if (level.m_46472_() != SiftPortalRitual.THE_SIFT)
			return;
		boolean night = SiftTides.tideOf(level.m_46468_()) == SiftTides.Tide.ENDURE;
		// Rolls are per player per tick. At 20 ticks a second, 1 in 8 gives about 2.5 motes a
		// second at night and 1 in 40 about 0.5 by day. The 1 in 600 soul roll is about one
		// attempt every 30 seconds per player.
		for (Player player : level.m_6907_()) {
			// light passive motes: frequent at night, rare by day
			if (level.m_213780_().m_188503_(night ? 8 : 40) == 0)
				spawnAmbientParticles(level, player, night);
			// ground souls wander up while the nights endure
			if (night && level.m_213780_().m_188503_(600) == 0)
				trySpawnGroundSoul(level, player);
		}
	}

	// a single mote at a random spot around the player; the particle type
	// depends on the tide
	private static void spawnAmbientParticles(ServerLevel level, Player player, boolean night) {
		// Motes land within 10 blocks across and 4 up or down of the player.
		double x = player.m_20185_() + (level.m_213780_().m_188500_() - 0.5) * 20;
		double z = player.m_20189_() + (level.m_213780_().m_188500_() - 0.5) * 20;
		double y = player.m_20186_() + (level.m_213780_().m_188500_() - 0.5) * 8;
		level.m_8767_(night ? ParticleTypes.f_123746_ : ParticleTypes.f_235898_, x, y, z, 1, 0, 0.02, 0, 0.010000);
	}

	private static void trySpawnGroundSoul(ServerLevel level, Player player) {
		// The cap counts souls in the player's box grown 32 blocks each way, so players standing
		// close together share one pool of 4.
		if (level.m_45976_(TheSoulEntity.class, player.m_20191_().m_82400_(32)).size() >= SOUL_CAP_PER_PLAYER)
			return;
		// a random spot in a ring around the player, ground-seated on the terrain
		double angle = level.m_213780_().m_188500_() * Math.PI * 2;
		// Distance runs from 6 to just under 22 blocks; a roll of 0.5 gives 6 + 8 = 14.
		double dist = 6 + level.m_213780_().m_188500_() * SPAWN_RADIUS;
		// floor rather than a plain cast, so negative coordinates round down: -3.7 gives -4, not
		// -3.
		int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * dist);
		int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * dist);
		int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
		BlockPos ground = new BlockPos(x, y, z);
		// Spots past the world border are dropped, with no retry this tick.
		if (!level.m_6857_().m_61937_(ground))
			return;
		TheSoulEntity soul = new TheSoulEntity(Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), level);
		soul.m_7678_(x + 0.5, y, z + 0.5, level.m_213780_().m_188501_() * 360f, 0f);
		// The position is set before spawn setup, and setup runs before the soul is added to the
		// level.
		soul.m_6518_(level, level.m_6436_(ground), MobSpawnType.NATURAL, null, null);
		level.m_7967_(soul);
		level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y + 0.1, z + 0.5, 12, 0.3, 0.1, 0.3, 0.020000);
		level.m_5594_(null, ground, SoundEvents.f_12404_, SoundSource.AMBIENT, 0.7f, 1f);
	}
}
