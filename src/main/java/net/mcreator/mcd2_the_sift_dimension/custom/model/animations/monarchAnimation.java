package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class monarchAnimation {
	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();

	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition spin = AnimationDefinition.Builder.m_232275_(0.8F).m_232282_();

	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition dash = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();

	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(0.75F).m_232282_();

	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition sleep = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();

	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels.
	public static final AnimationDefinition hit_on_ground = AnimationDefinition.Builder.m_232275_(1.5F).m_232282_();
}
