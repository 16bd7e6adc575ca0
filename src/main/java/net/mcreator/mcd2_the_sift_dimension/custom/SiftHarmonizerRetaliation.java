package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.mcd2_the_sift_dimension.entity.BabySifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

/**
 * The Sift's own grief alarm, aimed at the player who harms its mobs.
 *
 * Hits by a player on any of the Sift's own mobs (Nester, flat Nester,
 * Sifter, Baby Sifter, Sprout) are counted per attacker inside a rolling
 * window; landing {@link #HIT_THRESHOLD} of them inside
 * {@link #HIT_WINDOW_TICKS} summons a Harmonizer ahead of the hitter,
 * targeting them. A per-attacker {@link #SUMMON_COOLDOWN_TICKS} cooldown
 * limits how often this can happen.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftHarmonizerRetaliation {
	/** Hits on The Sift's mobs within the window needed to summon. */
	private static final int HIT_THRESHOLD = 6;
	/** Sliding window (~10 s at 20 TPS) in which hits must accumulate. */
	private static final int HIT_WINDOW_TICKS = 200;
	/** Cooldown per attacker before another Harmonizer can be summoned (~5 min). */
	private static final int SUMMON_COOLDOWN_TICKS = 6000;
	/** Distance ahead of the hitter, along their look vector, at which the Harmonizer appears. */
	private static final double SPAWN_DISTANCE = 10.0;

	/**
	 * These maps are keyed by player UUID and shared across all levels. Nothing here removes
	 * entries.
	 */
	private static final Map<UUID, Integer> HIT_COUNTS = new HashMap<>();
	private static final Map<UUID, Long> LAST_HIT_TIME = new HashMap<>();
	private static final Map<UUID, Long> LAST_SUMMON_TIME = new HashMap<>();

	@SubscribeEvent
	public static void onLivingDamage(LivingDamageEvent event) {
		LivingEntity victim = event.getEntity();
		if (!isSiftMob(victim)) return;
		if (!(event.getSource().getEntity() instanceof Player player)) return;
		if (!(player.level() instanceof ServerLevel level)) return;

		UUID id = player.getUUID();
		long now = level.getGameTime();

		// Reset the window if the last hit is older than HIT_WINDOW_TICKS.
		Long lastHit = LAST_HIT_TIME.get(id);
		// The gap is measured from the previous hit, not the first one. Hits at 0, 150, 300, 450,
		// 600 and 750 still count to 6, even though they span 750 ticks.
		if (lastHit == null || now - lastHit > HIT_WINDOW_TICKS)
			HIT_COUNTS.put(id, 0);
		LAST_HIT_TIME.put(id, now);

		// merge stores 1 when no count exists yet.
		int count = HIT_COUNTS.merge(id, 1, Integer::sum);
		// The sixth hit inside the window triggers a summon attempt.
		if (count < HIT_THRESHOLD)
			return;
		// Reset the counter immediately so the threshold must be re-earned.
		HIT_COUNTS.put(id, 0);

		// Per-attacker cooldown between summons.
		Long lastSummon = LAST_SUMMON_TIME.get(id);
		// The counter is already reset here, so hits that reach the threshold during the cooldown
		// are used up without a summon.
		if (lastSummon != null && now - lastSummon < SUMMON_COOLDOWN_TICKS)
			return;
		// The cooldown is stamped before spawning and starts even if placement is poor.
		LAST_SUMMON_TIME.put(id, now);

		summonHarmonizer(level, player);
	}

	private static void summonHarmonizer(ServerLevel level, Player player) {
		// Place it SPAWN_DISTANCE ahead of the hitter, not on them.
		Vec3 aheadPos = player.position().add(player.getLookAngle().normalize().scale(SPAWN_DISTANCE));
		BlockPos spawnPos = findGroundedSpawn(level, BlockPos.containing(aheadPos));
		// With no free spot ahead, use the hitter's own position, which is known to be open.
		if (spawnPos == null)
			spawnPos = player.blockPosition();

		HarmonizerEntity harmonizer = new HarmonizerEntity(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), level);
		// Yaw + 180 turns the Harmonizer back toward the player.
		harmonizer.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, player.getYRot() + 180.0F, 0.0F);
		harmonizer.m_6518_(level, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.EVENT, null, null);
		// Aim it at the player who triggered the summon.
		harmonizer.setTarget(player);
		level.addFreshEntity(harmonizer);

		level.sendParticles(ParticleTypes.SONIC_BOOM, spawnPos.getX() + 0.5, spawnPos.getY() + 1.0,
				spawnPos.getZ() + 0.5, 8, 0.6, 0.6, 0.6, 0.05);
		// A null player means everyone nearby hears the shriek, including the hitter.
		level.playSound(null, spawnPos, SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 3.0F, 0.7F);
	}

	/**
	 * Returns a position near {@code origin} (scanning from 4 below to 6
	 * above) with air at the feet and head levels and a non-air block below.
	 * Returns null if nothing is found.
	 */
	private static BlockPos findGroundedSpawn(ServerLevel level, BlockPos origin) {
		for (int dy = -4; dy <= 6; dy++) {
			BlockPos candidate = origin.above(dy);
			if (level.getBlockState(candidate).isAir()
					&& level.getBlockState(candidate.above()).isAir()
					&& !level.getBlockState(candidate.below()).isAir())
				return candidate;
		}
		// No candidate had room for the Harmonizer.
		return null;
	}

	private static boolean isSiftMob(LivingEntity entity) {
		return entity instanceof NesterEntity
				|| entity instanceof NesterFlatEntity
				|| entity instanceof SifterEntity
				|| entity instanceof BabySifterEntity
				|| entity instanceof SproutEntity;
	}
}
