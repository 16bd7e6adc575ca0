package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class baby_sifterAnimation {
	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition bite = AnimationDefinition.Builder.m_232275_(0.5F).m_232282_();
}
