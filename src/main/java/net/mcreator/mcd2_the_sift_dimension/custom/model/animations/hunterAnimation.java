/*
 * Holds three keyframed clips for a five-part model, each built once when the class loads and kept
 * in a public static final AnimationDefinition. Each chain passes a timing value to m_232275_,
 * adds one channel per named part through m_232279_, and ends with m_232282_, which yields the
 * stored definition. Every keyframe value comes from m_253186_ with three components, and the
 * middle one is 0.0F throughout. Walk opens on the same values that attack holds before its
 * strike, and charge reuses one frame of attack.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class has no instance members. Its three definitions are static and are fixed once the class
 * initialises.
 */
public class hunterAnimation {

	/**
	 * The builder gets 1.0F, and the last keyframe of every channel sits at 1.0F. All five parts
	 * hold their opening value from 0.0F to 0.75F, so the motion is packed into the final quarter.
	 * "bone" goes from (45, 0, -75) to (-25, 0, 52.5) by 0.875F and "bone2" mirrors it with the
	 * first component negated. "bone5" has no 0.875F key, so it runs from 7.5 to 0 across
	 * 0.75F–1.0F. "bone8" dips to -27.5 first. Every part ends at (0, 0, 0).
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 52.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 52.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -27.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * Unlike attack, this chain calls m_232274_ after m_232275_(0.5F). The 0.5F key of each
	 * channel repeats its 0.0F key, so the clip ends on its starting pose. At 0.25F, "bone" and
	 * "bone2" move their first component 10 toward zero (45 to 35, -45 to -35). "bone5" and
	 * "bone6" trade 7.5 and -12.5 in opposite phase. "bone8" has two equal keys and holds -10.
	 * Channels are found by these part-name strings, so renaming a model part needs the same
	 * change here.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_()
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25F, KeyframeAnimations.m_253186_(35.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25F, KeyframeAnimations.m_253186_(-35.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, -75.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * With 0.0F passed to the builder and a single key at 0.0F per channel, this clip sets a fixed
	 * pose rather than motion. For "bone", "bone2" and "bone6" the values equal attack's 0.875F
	 * keys. For example, "bone" reads (-25, 0, 52.5) both here and in attack at 0.875F. "bone5"
	 * (7.5) and "bone8" (-10) instead keep the values that attack holds until 0.75F.
	 */
	public static final AnimationDefinition charge = AnimationDefinition.Builder.m_232275_(0.0F)
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 52.5F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 52.5F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
