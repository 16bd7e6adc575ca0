/*
 * Defines a neutral mob effect with colour 4251888 that adds three MULTIPLY_BASE attribute
 * modifiers of 0.5, 0.35 and 0.15. Each modifier has its own fixed UUID, so it can be found and
 * removed again.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SouledMobEffect extends MobEffect {
	public SouledMobEffect() {
		super(MobEffectCategory.NEUTRAL, 4251888);
		this.m_19472_(Attributes.f_22276_, "74412bca-046b-47c3-b50b-586f31cb1377", 0.5, AttributeModifier.Operation.MULTIPLY_BASE);
		this.m_19472_(Attributes.f_22281_, "104e314a-98fc-45d2-b311-10f6697ce7b3", 0.35, AttributeModifier.Operation.MULTIPLY_BASE);
		this.m_19472_(Attributes.f_22279_, "fa129510-61f0-42a2-8a66-acd2743c9b59", 0.15, AttributeModifier.Operation.MULTIPLY_BASE);
	}
}
