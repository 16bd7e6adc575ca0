/*
 * Holds nine keyframed pose clips for one multi-part model, each a public constant built when the
 * class is initialized. Every clip is a single builder chain. The float passed to m_232275_ starts
 * the chain, each m_232279_ call attaches one AnimationChannel to a part named by string, and
 * m_232282_ ends the chain and yields the AnimationDefinition. A channel pairs a target kind with
 * keyframes listed in non-decreasing time order, and each keyframe holds a time, a three-axis
 * vector and an interpolation mode. Only idle, walk and spin add the m_232274_ call right after
 * m_232275_.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Carries no instance state: its members are nine static final references, each assigned once
 * during class initialization, so every reader shares the same AnimationDefinition objects. The
 * part names used across all clips are body2, torso2, head2, body_rib2, top_rib2, spin2,
 * left_arm2, right_arm2, left_tendril2, right_tendril2, left_leg2 and right_leg2, and each has to
 * match a part name of the model the clips drive. One rule holds throughout: every channel on
 * f_232251_ builds its vectors with m_253186_, and every channel on f_232250_ builds them with
 * m_253126_. Keep that pairing when adding keys.
 */
public class twistedwardenAnimation {
	/**
	 * Runs for 2 and carries the m_232274_ call. body2 has a single key (22.5 on the first axis),
	 * so it holds that lean for the whole clip. torso2, head2 and both arms end on the same vector
	 * they start with: torso 0, head -15 and arms -22.5 at both 0 and 2. The last frame therefore
	 * meets the first without a jump. The torso wavers between -5 and -12.5. The head dips to -20,
	 * then keeps a small side offset of (1.7082, -4.6999) from 0.5417 to 1.2917. The two arm
	 * channels differ only at 1.2, with -12.52 for the left arm against -7.52 for the right.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2f).m_232274_().m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-5.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-10.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-19.9299f, 1.7082f, -4.6999f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(-12.4299f, 1.7082f, -4.6999f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253186_(-17.4299f, 1.7082f, -4.6999f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2f, KeyframeAnimations.m_253186_(-12.52f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2f, KeyframeAnimations.m_253186_(-7.52f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232282_();

	/**
	 * Runs for 1.45 with the m_232274_ call. body2, head2, left_leg2 and right_leg2 each appear
	 * twice, once per target kind, so a part can be both turned and moved. Both head2 channels
	 * have equal vectors at 0 and 1.45, so the head stays at -20 and offset (0, 0.7, -2.9)
	 * throughout. The legs alternate. right_leg2 peaks at 82 at 0.3889 while left_leg2 is near
	 * -12, and left_leg2 peaks at 63 at 0.8889 while right_leg2 sits at -16.5. The body bobs from
	 * 0 up to 4.2 at 0.3333, down to -2 at 0.9444, and back to 0. The tendril and leg channels
	 * close at 1.4444 and the others at 1.45, each returning to its time-0 vector.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.45f).m_232274_().m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(23.31f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7778f, KeyframeAnimations.m_253186_(22.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.95f, KeyframeAnimations.m_253186_(28.8f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.45f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 4.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253126_(0f, 0.6f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9444f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.45f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.45f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0.7f, -2.9f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.45f, KeyframeAnimations.m_253126_(0f, 0.7f, -2.9f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("right_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253186_(-12.3159f, -2.1539f, -9.7676f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253186_(0f, 0f, 12.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9444f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.45f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9444f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.45f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-26f, -1f, -2f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3889f, KeyframeAnimations.m_253186_(-12f, -4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(1f, -4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253186_(63f, -5f, -5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2222f, KeyframeAnimations.m_253186_(62f, 5f, -5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253186_(-26f, -1f, -2f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_leg2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.2f, -13.8f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2222f, KeyframeAnimations.m_253126_(0.06f, 2.26f, -10.37f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, -0.2f, -1.56f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253126_(-0.77f, 0.52f, 4.45f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2222f, KeyframeAnimations.m_253126_(-0.7f, 1.3f, -6.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253126_(0f, -0.2f, -13.8f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(63f, 5f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3889f, KeyframeAnimations.m_253186_(82f, 5f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7778f, KeyframeAnimations.m_253186_(-26f, 1f, 2f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253186_(-16.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0556f, KeyframeAnimations.m_253186_(-12f, 4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.3333f, KeyframeAnimations.m_253186_(15f, 1f, 3f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_leg2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.4f, 0f, 0.4f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253126_(-0.7f, 1.4f, -2f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3889f, KeyframeAnimations.m_253126_(-0.7f, 1.3f, -4.8f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7778f, KeyframeAnimations.m_253126_(0f, -5.2f, -8.8f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8889f, KeyframeAnimations.m_253126_(0f, 0.7f, -3f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0556f, KeyframeAnimations.m_253126_(0f, -0.3f, -2.4f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.3333f, KeyframeAnimations.m_253126_(0f, -0.1f, -0.58f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4444f, KeyframeAnimations.m_253126_(-0.4f, 0f, 0.4f), AnimationChannel.Interpolations.f_232230_)
		)).m_232282_();

	/**
	 * Runs for 2.75 without the m_232274_ call. From 0.5, spin2 shakes on the second axis between
	 * -5 and 2.5 in a six-key pattern that repeats every 0.375. For example, 0.5, 0.5833, 0.6667,
	 * 0.75, 0.7917 and 0.875 recur as 0.875, 0.9583, 1.0417, 1.125, 1.1667 and 1.25. The
	 * back-to-back -5 keys create a brief hold. body2 pitches to 51.5 by 0.2158 and eases back to
	 * 0 at 2.7338. Meanwhile torso2 counters at -54, then swings between -63.04 and -42.64 every
	 * 0.25 from 1.0417 to 2.0833. body_rib2 and top_rib2 get their first keys at 0.1295, 0.259 and
	 * 0.0863, after the other channels have started.
	 */
	public static final AnimationDefinition scream = AnimationDefinition.Builder.m_232275_(2.75f).m_232279_("spin2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.125f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.3333f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.625f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.875f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0833f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.1667f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.25f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.375f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.4583f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.625f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.6667f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.75f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2158f, KeyframeAnimations.m_253186_(51.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(56.5602f, 0.1665f, 0.089f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(57.2747f, -2.2485f, -1.202f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4388f, KeyframeAnimations.m_253186_(51.5002f, -2.0098f, -1.286f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.9137f, KeyframeAnimations.m_253186_(30.0145f, -1.7658f, -0.9392f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.3741f, KeyframeAnimations.m_253186_(24f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7338f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.1295f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2734f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4748f, KeyframeAnimations.m_253186_(13f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6331f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.7482f, KeyframeAnimations.m_253186_(1f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0216f, KeyframeAnimations.m_253186_(13f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1511f, KeyframeAnimations.m_253186_(-3f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3094f, KeyframeAnimations.m_253186_(6f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5683f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.7266f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9424f, KeyframeAnimations.m_253186_(7f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.2734f, KeyframeAnimations.m_253186_(3f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5036f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2734f, KeyframeAnimations.m_253186_(-54f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4173f, KeyframeAnimations.m_253186_(-58f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5755f, KeyframeAnimations.m_253186_(-54f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7482f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0417f, KeyframeAnimations.m_253186_(-63.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253186_(-42.64f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5417f, KeyframeAnimations.m_253186_(-63.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7917f, KeyframeAnimations.m_253186_(-42.64f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0833f, KeyframeAnimations.m_253186_(-63.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.2158f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.446f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.259f, KeyframeAnimations.m_253186_(48f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.446f, KeyframeAnimations.m_253186_(47.9477f, -1.3371f, -5.2598f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.036f, KeyframeAnimations.m_253186_(35.3231f, 3.8854f, -0.4018f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.3381f, KeyframeAnimations.m_253186_(27.8059f, 13.6214f, -4.9543f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.6978f, KeyframeAnimations.m_253186_(26.4277f, -6.7366f, -4.0645f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0863f, KeyframeAnimations.m_253186_(16.4719f, -0.3749f, -1.4039f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7338f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.259f, KeyframeAnimations.m_253126_(0f, 1f, 3f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.446f, KeyframeAnimations.m_253126_(0f, -2f, -3.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7917f, KeyframeAnimations.m_253126_(0f, -5.87f, 2.9f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.036f, KeyframeAnimations.m_253126_(0f, 0.48f, 2.85f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083f, KeyframeAnimations.m_253126_(0f, -1.24f, -1.21f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7338f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("top_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.259f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.446f, KeyframeAnimations.m_253186_(-9f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6187f, KeyframeAnimations.m_253186_(-4f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.7626f, KeyframeAnimations.m_253186_(-9f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1223f, KeyframeAnimations.m_253186_(-13.79f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4101f, KeyframeAnimations.m_253186_(-14.02f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6978f, KeyframeAnimations.m_253186_(-1.22f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9568f, KeyframeAnimations.m_253186_(-1.1f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.259f, KeyframeAnimations.m_253186_(-10.66f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.4892f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("top_rib2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0863f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2878f, KeyframeAnimations.m_253126_(0f, 4f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.4892f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4604f, KeyframeAnimations.m_253186_(-14.8913f, 31.6105f, 5.8991f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7194f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2734f, KeyframeAnimations.m_253126_(3.42f, -1.19f, 0.65f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4604f, KeyframeAnimations.m_253126_(3.9f, -2f, 1.1f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7338f, KeyframeAnimations.m_253126_(1.4f, -2f, 1.1f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4676f, KeyframeAnimations.m_253126_(0.88f, 3.14f, -1.11f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7194f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2878f, KeyframeAnimations.m_253186_(-6.9641f, -8.3463f, 1.6393f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4604f, KeyframeAnimations.m_253186_(-5.1033f, -36.8633f, -8.6343f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7338f, KeyframeAnimations.m_253186_(81.4923f, -12.2729f, 24.6173f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0647f, KeyframeAnimations.m_253186_(83.9079f, -22.3701f, 19.7779f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.3381f, KeyframeAnimations.m_253186_(58.218f, -11.9137f, 12.0726f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7554f, KeyframeAnimations.m_253186_(98.648f, -20.6253f, 9.614f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.2014f, KeyframeAnimations.m_253186_(81.8123f, -8.9983f, 23.3262f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7194f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2734f, KeyframeAnimations.m_253126_(-0.92f, 1.08f, -2.49f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4604f, KeyframeAnimations.m_253126_(-3.07f, 1.82f, -4.2f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7338f, KeyframeAnimations.m_253126_(1.8f, 2.9f, -6.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7194f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232282_();

	/**
	 * Runs for 0.3693, and every channel starts and ends on zero vectors. The motion splits into
	 * phases. The wind-up runs from 0.0462 to 0.0923, with body2 at -13 and head2 at -40. The
	 * strike lands by 0.1615, with body2 at 58 and head2 at 34. The pose holds until 0.2769, then
	 * returns to zero. The arms swing furthest at 0.1385, reaching -160.7958 on the left and
	 * -166.6044 on the right. From 0.0923 to 0.2539 the tendrils keep their second and third axes
	 * fixed, at (9.3913, -3.4512) and (-11.4046, 3.758), while the first axis alone moves. Every
	 * torso2 key is (0, 0, 0). Only body_rib2 and top_rib2 use f_232229_ here.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(0.3693f).m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0462f, KeyframeAnimations.m_253186_(-13f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1615f, KeyframeAnimations.m_253186_(58f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2769f, KeyframeAnimations.m_253186_(58f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1615f, KeyframeAnimations.m_253186_(4f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1154f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1615f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2769f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1615f, KeyframeAnimations.m_253186_(34f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2769f, KeyframeAnimations.m_253186_(29f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253126_(0f, -1.3f, 1.9f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253186_(-39.2836f, 9.3913f, -3.4512f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253186_(-82.2836f, 9.3913f, -3.4512f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2308f, KeyframeAnimations.m_253186_(-81.1724f, 9.3913f, -3.4512f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2539f, KeyframeAnimations.m_253186_(-89.2836f, 9.3913f, -3.4512f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253186_(-46.3754f, -11.4046f, 3.758f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253186_(-100.3754f, -11.4046f, 3.758f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2308f, KeyframeAnimations.m_253186_(-93.3754f, -11.4046f, 3.758f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2539f, KeyframeAnimations.m_253186_(-98.3754f, -11.4046f, 3.758f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("top_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253186_(-27f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1385f, KeyframeAnimations.m_253186_(-38f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2077f, KeyframeAnimations.m_253186_(-2f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2308f, KeyframeAnimations.m_253186_(3f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2308f, KeyframeAnimations.m_253186_(2f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("top_rib2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0923f, KeyframeAnimations.m_253126_(0f, 4f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253126_(0f, 3f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0692f, KeyframeAnimations.m_253186_(-82.7252f, -16.2644f, 5.2697f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1385f, KeyframeAnimations.m_253186_(-160.7958f, -18.689f, 12.1552f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253186_(-103.0552f, -0.1988f, 7.7025f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0692f, KeyframeAnimations.m_253186_(-89.4883f, 9.2609f, -11.8274f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1385f, KeyframeAnimations.m_253186_(-166.6044f, 7.9147f, -5.9138f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1846f, KeyframeAnimations.m_253186_(-93.5274f, -5.5766f, -2.1649f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3693f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232282_();

	/**
	 * Runs for 0.354 as a brief twitch. The sharpest move is the head roll on the third axis: -7.5
	 * at 0.0545 to 7.5 at 0.1089, a 15-unit swing in 0.0544. Meanwhile its position channel rises
	 * to 1.8 and drops to -2.2. The torso tips to 2.5, then -5, before settling. The arms move on
	 * the third axis in opposite directions, with the left at 2.5 then -2.5 and the right at -2.5
	 * then 7.5. Both tendril channels end at 0.3268, before the 0.354 length, already back at
	 * zero. right_leg2 has one zero key, so it holds that value for the whole clip.
	 */
	public static final AnimationDefinition vibration = AnimationDefinition.Builder.m_232275_(0.354f).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0272f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1362f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.354f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0545f, KeyframeAnimations.m_253186_(0f, 0f, -7.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1089f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2451f, KeyframeAnimations.m_253186_(4.1549f, 0.7319f, -6.2234f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.354f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0272f, KeyframeAnimations.m_253126_(0f, 1.8f, -2.3f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1089f, KeyframeAnimations.m_253126_(0f, -2.2f, -1.8f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.354f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0817f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1634f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3268f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0817f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1634f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3268f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0545f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1906f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.354f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0545f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1906f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.354f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232282_();

	/**
	 * Runs for 0.8333. Every channel uses f_232230_ and ends on a zero vector at 0.8333. The clip
	 * builds up until 0.375 and then releases sharply. top_rib2 goes from 12.5 at 0.375 to -80 at
	 * 0.4583, a 92.5 change in 0.0833. body2 goes from 30 at 0.3333 to -35 at 0.5, a 65 change in
	 * 0.1667. head2 rises to 5 by 0.375 and falls to -3 by 0.4583. The two tendril channels have
	 * identical keys. Each arm repeats its vector at 0.625 and 0.75, so the arm pose holds between
	 * those times before snapping back.
	 */
	public static final AnimationDefinition sonic_boom = AnimationDefinition.Builder.m_232275_(0.8333f).m_232279_("spin2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0833f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2083f, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0833f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("body_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(65f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 3f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253126_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253126_(0f, -3f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253126_(0f, -4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, -5.46f, 3f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_tendril2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("top_rib2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0833f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-80f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-85f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-85f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-46.6809f, 38.4487f, 30.3856f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-65.602f, 51.2694f, 3.9623f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-68.8125f, 44.3509f, -0.362f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-58.9255f, -59.9531f, -43.072f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-102.17f, -63.9781f, 5.2684f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-102.17f, -63.9781f, 5.2684f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-51.5426f, -27.1565f, -34.0426f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-45.8614f, -13.8648f, -50.0561f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(-48.3614f, -13.8648f, -50.0561f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-82.2539f, 43.4791f, 15.1513f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-107.6922f, 40.4675f, -15.0103f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-107.6922f, 40.4675f, -15.0103f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
		)).m_232282_();

	/**
	 * Runs for 3.5, and every key uses f_232229_. After reaching its pose at 0.25, the clip
	 * repeats a 0.3333 cycle until 3.25, nine cycles in all. In each cycle torso2 goes -45, -40,
	 * -45, while the left arm goes 50, 45, 50 and the right arm 55, 50, 55 in step. The torso2
	 * position channel and the head2 rotation channel have keys only on the -45 beats. Their
	 * vectors never change there, staying at (0, -3, 10) and -20, so those parts hold still. Each
	 * of the five channels drops back to zero between 3.25 and 3.5.
	 */
	public static final AnimationDefinition soul_ate = AnimationDefinition.Builder.m_232275_(3.5f).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0833f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.4167f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5833f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.75f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.0833f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.25f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5833f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.25f, KeyframeAnimations.m_253126_(0f, -3f, 10f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5833f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.25f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0833f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.4167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.75f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.0833f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.25f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.4167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5833f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.75f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.0833f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.25f, KeyframeAnimations.m_253186_(55f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232282_();

	/**
	 * Runs for 1.6667, and every key uses f_232229_. The channels share the key times 0, 0.5,
	 * 0.75, 1.5 and 1.6667, except the head2 position channel, which skips 0.5. At 0.5 the wind-up
	 * peaks, with torso2 at -47.5 and the arms at 92.5 and 100.83. By 0.75 the arms have swung to
	 * -22.5 and -25, a change of 115 and 125.83 in 0.25. At the same time body2 tips from -23.33
	 * to 25 and the head moves forward by 2. That pose holds until 1.5 and returns to zero by
	 * 1.6667.
	 */
	public static final AnimationDefinition ichorpools = AnimationDefinition.Builder.m_232275_(1.6667f).m_232279_("body2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-23.33f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("torso2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-47.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("head2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 0f, 2f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 2f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(92.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(100.83f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232282_();

	/**
	 * Runs for 0.5 and carries the m_232274_ call. spin2 has two keys on the second axis, 0 at
	 * time 0 and -360 at 0.5. These differ by one full turn, so the last pose matches the first
	 * and a repeat continues without a jump. Each arm has one key, so it holds its value for the
	 * whole clip. The left arm stays at -90 and the right at 90 on the third axis, mirror images
	 * of each other. Only spin2 changes over time here.
	 */
	public static final AnimationDefinition spin = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_().m_232279_("spin2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("left_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -90f), AnimationChannel.Interpolations.f_232229_)
		)).m_232279_("right_arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 90f), AnimationChannel.Interpolations.f_232229_)
		)).m_232282_();
}
