package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/** Sift game rules. */
public final class SiftGameRules {

	/** Whether sift mobs are hostile; off by default. */
	public static final GameRules.Key<GameRules.BooleanValue> SIFTERS_HOSTILE =
			GameRules.m_46189_("siftersHostile", GameRules.Category.MOBS,
					GameRules.BooleanValue.m_46250_(false));

	private SiftGameRules() {}

	/**
	 * Calling this loads the class, so the static rule key is created at startup before any world
	 * reads its rules.
	 */
	public static void init() {} // force class-load: rules register at startup

	public static boolean siftersHostile(Level level) {
		// Per-world value, false unless set otherwise in that world.
		return level.m_46469_().m_46207_(SIFTERS_HOSTILE);
	}
}
