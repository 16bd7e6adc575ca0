/*
 * Builds one walk clip for a four-part model and keeps it in a static final field created at class
 * load. Its builder chain adds one channel per named part and closes with m_232282_.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds a single static definition and no instance state.
 */
public class nuzzleAnimation {

	/**
	 * The builder gets 0.75F followed by m_232274_. Each channel has keys at 0.0F, 0.375F and
	 * 0.75F, and the last key equals the first, so the end meets the start. Only the first
	 * component moves, between 20 and -20. "bone" and "bone4" start at 20, while "bone2" and
	 * "bone3" start at -20, so at every key the two pairs hold opposite values.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.75F).m_232274_()
			.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
