package net.mcreator.mcd2_the_sift_dimension.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Shared melee "strike" resolution for the Monarch: a radius sweep with knockback on the struck
 * players.
 */
public final class MonarchStrikeUtil {
	private MonarchStrikeUtil() {
	}

	/**
	 * Strikes players within a horizontal radius of {@code center}: applies melee-style damage from
	 * {@code source} and a horizontal knockback, plus a particle burst.
	 *
	 * @return the players struck.
	 */
	public static List<Player> strike(ServerLevel level, Vec3 center, LivingEntity source, float damage, double radius) {
		List<Player> hit = new ArrayList<>();
		// The box reaches 1.5 below and 2.5 above the centre, and the loop trims its corners.
		AABB area = new AABB(center.f_82479_ - radius, center.f_82480_ - 1.5, center.f_82481_ - radius,
				center.f_82479_ + radius, center.f_82480_ + 2.5, center.f_82481_ + radius);
		for (Player player : level.m_45976_(Player.class, area)) {
			// Distance is measured at the player's own height, so only the horizontal offset
			// counts. With radius 3, an offset of (2.5, 2.5) fails because 12.5 > 9.
			if (player.m_20275_(center.f_82479_, player.m_20186_(), center.f_82481_) > radius * radius)
				continue;

			// The hurt result is ignored, so players who took no damage are still knocked back and
			// listed.
			player.m_6469_(source.m_269291_().m_269333_(source), damage);
			player.m_147240_(1.0D, center.f_82479_ - player.m_20185_(), center.f_82481_ - player.m_20189_());
			hit.add(player);
		}

		// Particles appear even when no one is hit.
		level.m_8767_(ParticleTypes.f_235900_, center.f_82479_, center.f_82480_ + 0.8, center.f_82481_,
				20, radius * 0.4, 0.5, radius * 0.4, 0.02);
		return hit;
	}
}
