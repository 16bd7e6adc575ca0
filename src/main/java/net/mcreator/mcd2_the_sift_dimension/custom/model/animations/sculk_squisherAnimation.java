/*
 * Holds two keyframe animation definitions for a model's named bones. Each is built once as a
 * static constant by chaining calls on AnimationDefinition.Builder. Each m_232279_ call attaches
 * one AnimationChannel to a bone name, pairing a target constant with keyframes ordered by time,
 * and m_232282_ ends the chain. The first builder argument equals the time of the last keyframe in
 * each definition: 1.0 for walk and 0.375 for jump. Every keyframe here uses the same
 * interpolation constant, f_232229_, and the class holds no mutable state.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * All members are static final fields, so callers read the definitions directly instead of
 * creating an instance.
 */
public class sculk_squisherAnimation {
	/**
	 * walk calls m_232274_() before adding channels, which jump does not. bone5 and bone6 swing
	 * between 7.5 and -12.5 on their third axis in opposite phase: at 0.5 bone5 is at -12.5 while
	 * bone6 is at 7.5. bone8 gets two channels, one per target constant; the second moves it from
	 * (0, 0, 2) at 0.0 to (0, -2, 0) at 0.5 and back. The keyframes for bone end at 0.5, dipping
	 * its first axis from 45 to 35 and back, while the other channels run to 1.0.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232279_("bone",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(35.0F, 0.0F, -75.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone5",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone6",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone8",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-12.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(12.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(-12.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone8",
			new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 2.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 2.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
	/**
	 * jump lasts 0.375, and each channel ends on the all-zero value it starts with, so the pose
	 * after the clip matches the pose before it. bone5 and bone6 share identical keyframes that
	 * peak at 20 on the third axis at 0.25. At the same moment, bone8's f_232250_ channel rises to
	 * 6 on its second axis.
	 */
	public static final AnimationDefinition jump = AnimationDefinition.Builder.m_232275_(0.375F).m_232279_("bone5",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone6",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("bone8",
			new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
}
