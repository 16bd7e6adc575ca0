package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class singerAnimation {
	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition sing = AnimationDefinition.Builder.m_232275_(7.0F).m_232274_().m_232282_();
}
