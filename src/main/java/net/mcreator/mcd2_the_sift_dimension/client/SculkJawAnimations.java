/*
 * Builds three keyframe animations, sonic_boom, bite and idle, each into a static final
 * AnimationDefinition once when the class loads. Every channel is keyed by a part name from group2
 * to group7, and all three animations use the same six names. The parts move in two mirrored sets:
 * group2, group4 and group7 go one way, while group3, group5 and group6 go the opposite way or
 * take a different offset. Nothing here plays the animations; other code must read these fields
 * and apply them to a model whose parts carry those names. Every keyframe uses the same
 * interpolation, Interpolations.f_232229_.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only constants and no instance state, so callers read the fields statically. Each field is
 * final and assigned once through the builder chain that ends in m_232282_.
 */
public class SculkJawAnimations {
	/**
	 * The builder argument 0.3333F matches the time of the last keyframe. Each of the six parts
	 * gets one f_232251_ channel with four keyframes. The third component starts at 0 at time 0,
	 * swings to its peak by 0.125, holds until 0.2083, and returns to 0 at 0.3333, so every part
	 * ends where it began. The peaks are +120 for group2 and group4, +125 for group7, and -120 for
	 * group3, group5 and group6. If you change a peak, change it at both the 0.125 and 0.2083
	 * keyframes, or the hold turns into a drift.
	 */
	public static final AnimationDefinition sonic_boom = AnimationDefinition.Builder.m_232275_(0.3333F)
			.m_232279_("group2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group3",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group4",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group5",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group6",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -120.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group7",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 125.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 125.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * The length 0.5F matches the last keyframe time. Each part gets three channels from separate
	 * calls under the same name. The first is an f_232251_ channel whose two keyframes are equal,
	 * +20 or -20 in the third component, so it holds a fixed offset for the whole 0.5. The second
	 * is an f_232250_ channel that moves from (3,-1,0) or (-3,-1,0) to zero by 0.2083, holds until
	 * 0.2917 (a hold of 0.0834), and returns at 0.5. The third is an f_232252_ channel that raises
	 * the first component from 1.0 to 1.100000023841858 over that same window and back. group2,
	 * group4 and group7 take the positive signs; group3, group5 and group6 take the negative ones.
	 */
	public static final AnimationDefinition bite = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232279_("group2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group2",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group3",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group3",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group4",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group4",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group5",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group5",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group5",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group6",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group6",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(-3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group6",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group7",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group7",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253126_(3.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group7",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2917F, KeyframeAnimations.m_253004_(1.100000023841858D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * The length is 0.0F and each part has a single keyframe at time 0, so this defines a fixed
	 * pose rather than motion. Its only channels are f_232250_ offsets: (0,-1,0) for group2,
	 * group4 and group7, and (-2,-1,0) for group3, group5 and group6. The second component, -1,
	 * equals the one at the start and end of bite's f_232250_ channels. The first components
	 * differ (0 or -2 here, against ±3 in bite). No f_232251_ or f_232252_ channel is set.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0.0F)
			.m_232279_("group2",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group3",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-2.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group4",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group5",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-2.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group6",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(-2.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("group7",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F),
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
