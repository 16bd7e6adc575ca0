package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * "Sift Friend" — Sift-side mobs no longer target the holder
 * (see {@link SiftFriendEvents}).
 */
public class SiftFriendMobEffect extends MobEffect {
	public SiftFriendMobEffect() {
		// Beneficial category; the hex value is the effect's display colour.
		super(MobEffectCategory.BENEFICIAL, 0xF0B4F0);
	}
}
