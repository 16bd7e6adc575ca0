package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class sift_flyAnimation {
	// Blank placeholder: the keyframe art for this clip is missing, so it has no channels. The
	// length is one second, the span after which SiftFlyEntity restarts the looping fly state.
	public static final AnimationDefinition fly = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
