/*
 * Defines three keyframe animation definitions for a model with whole, mouth, right_ear and
 * left_ear parts. Each is a static constant built by chaining m_232279_ channel additions onto
 * AnimationDefinition.Builder and closing with m_232282_. idle fixes the two ear angles, and alert
 * starts and ends on exactly those angles. Channels under target f_232252_ take m_253004_ values
 * with double arguments; f_232251_ channels use m_253186_ and f_232250_ channels use m_253126_,
 * both with floats.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * All members are static final fields read directly by callers; nothing in the class changes after
 * loading.
 */
public class sift_pigAnimation {
	/**
	 * idle passes a length of 0 and gives each ear a single keyframe at 0.0, so each channel holds
	 * one constant value. right_ear sits at -177.5 on its first axis and left_ear at (175.126,
	 * 0.3151, 0.7109). These same values open and close alert.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0).m_232279_("right_ear",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"left_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(175.126F, 0.3151F, 0.7109F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
	/**
	 * alert runs 0.625, and every channel uses the same four key times: it changes by 0.25, holds
	 * until 0.375 and returns by 0.625. Over that span, whole rises 2 on its second axis and
	 * mouth's second factor halves from 1.0 to 0.5. right_ear moves from -177.5 to -17.5, a change
	 * of 160. left_ear moves from 175.126 to 30.126, a change of 145, while its other two axis
	 * values stay fixed.
	 */
	public static final AnimationDefinition alert = AnimationDefinition.Builder.m_232275_(0.625F).m_232279_("whole",
			new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"mouth", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.0D, 0.5D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253004_(1.0D, 0.5D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"right_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(-177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"left_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(175.126F, 0.3151F, 0.7109F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(30.126F, 0.3151F, 0.7109F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.375F, KeyframeAnimations.m_253186_(30.126F, 0.3151F, 0.7109F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.625F, KeyframeAnimations.m_253186_(175.126F, 0.3151F, 0.7109F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
	/**
	 * shoot runs 0.75 and gives whole two channels, one per target. The first swings the third
	 * axis from 0 to -10 at 0.25, then to 17.5 at 0.5, then back to 0. The second lifts whole 4 on
	 * its second axis, peaking at 0.5. mouth stays at 1.0 until 0.25, and its second factor
	 * reaches 0.0 at 0.5, the same moment whole peaks. Each ear has equal keyframes at 0.0 and
	 * 0.75 (-177.5 for right_ear and 177.5 for left_ear), so the ears do not move during this
	 * clip.
	 */
	public static final AnimationDefinition shoot = AnimationDefinition.Builder.m_232275_(0.75F).m_232279_("whole",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 17.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"whole", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"mouth", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 0.0D, 1.0D), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"right_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(-177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_(
			"left_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.75F, KeyframeAnimations.m_253186_(177.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
}
