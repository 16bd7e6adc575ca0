/*
 * Defines a beneficial effect with a gold colour whose only behaviour is one attribute modifier of
 * 0.001, applied as a multiple of the attribute's base value.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** A beneficial golden effect carrying a tiny attribute modifier. */
public class MendedMobEffect extends MobEffect {
	public MendedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFD700);
		this.m_19472_(Attributes.f_22279_, "d3f0c6b1-2e4a-4a9b-9c7e-5b8f6a1d2c3e", 0.001, AttributeModifier.Operation.MULTIPLY_BASE);
	}
}
