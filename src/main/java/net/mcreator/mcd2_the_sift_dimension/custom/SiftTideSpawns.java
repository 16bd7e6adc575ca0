package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Tide, reaching into the spawner: natural spawns under the open sky in
 * the Sift are steered toward a target share of hostile mobs among the
 * nearby monsters and creatures —
 *
 *   THRIVE → a quarter hostile
 *   FLOW   → half hostile
 *   ENDURE → three quarters hostile
 *
 * A spawn that would push the share further than the margin past the target
 * is cancelled. Natural monster spawns out of sight of the sky are thinned
 * out by chance instead.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftTideSpawns {
	private static final double RADIUS = 48.0;
	/**
	 * This is how far past the target share a spawn may push it before the spawn is cancelled.
	 */
	private static final float MARGIN = 0.1f;

	private static float hostileShare(SiftTides.Tide tide) {
		return switch (tide) {
			case THRIVE -> 0.25f;
			case FLOW -> 0.5f;
			case ENDURE -> 0.75f;
		};
	}

	// chance that a natural monster spawn out of sight of the sky is let through
	private static final float CAVE_MONSTER_CHANCE = 0.35f;

	@SubscribeEvent
	public static void onSpawn(MobSpawnEvent.FinalizeSpawn event) {
		if (event.getSpawnType() != MobSpawnType.NATURAL)
			return;
		ServerLevel level = event.getLevel().m_6018_();
		if (level.m_46472_() != SiftPortalRitual.THE_SIFT)
			return;
		// spawns that cannot see the sky skip the Tide census
		if (!level.m_45527_(event.getEntity().m_20183_())) {
			// only a share of the monster spawns there gets through
			if (event.getEntity().m_6095_().m_20674_() == MobCategory.MONSTER && level.f_46441_.m_188501_() >= CAVE_MONSTER_CHANCE)
				event.setSpawnCancelled(true);
			return;
		}
		MobCategory category = event.getEntity().m_6095_().m_20674_();
		boolean hostile = category == MobCategory.MONSTER;
		// Ambient, water and other categories are never steered.
		if (!hostile && category != MobCategory.CREATURE)
			return;

		// census the room the mob would join
		int h = 0, p = 0;
		// The search box is grown by RADIUS on every side. The spawning mob itself is skipped, and
		// mobs that are neither MONSTER nor CREATURE are not counted.
		for (Mob mob : level.m_45976_(Mob.class, event.getEntity().m_20191_().m_82400_(RADIUS))) {
			if (mob == event.getEntity())
				continue;
			MobCategory c = mob.m_6095_().m_20674_();
			if (c == MobCategory.MONSTER)
				h++;
			else if (c == MobCategory.CREATURE)
				p++;
		}

		// a near-empty room is not trying to be anything; stay out of vanilla's way
		if (h + p < 3)
			return;
		float target = hostileShare(SiftTides.tideOf(level.m_46468_()));
		// The candidate always counts in the total. Example under FLOW: with h=3 and p=1, a
		// hostile spawn gives 4/5 = 0.8, above 0.6, so it is cancelled. With h=1 and p=3, a
		// passive spawn gives 1/5 = 0.2, below 0.4, so it is cancelled.
		float share = hostile ? (h + 1.0f) / (h + p + 1.0f) : h / (float) (h + p + 1.0f);
		if (hostile ? share > target + MARGIN : share < target - MARGIN)
			event.setSpawnCancelled(true);
	}
}
