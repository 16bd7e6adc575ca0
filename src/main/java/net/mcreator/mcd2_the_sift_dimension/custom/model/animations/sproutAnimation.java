/*
 * Holds two keyframe animations as static AnimationDefinition constants, each built once through a
 * single AnimationDefinition.Builder chain. Each chain opens with m_232275_ given a float that
 * equals the latest keyframe time used (0.75 for fly, 0.0 for heal). It then adds
 * AnimationChannels with m_232279_, each keyed by a part name string, and closes with m_232282_ to
 * produce the definition. Nothing here plays an animation or keeps per-entity state. The name
 * strings are the only link to the parts being moved, so they must match the part names of
 * whatever model plays these definitions.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class holds only static final fields. Each Keyframe takes a time, a vector built by a
 * KeyframeAnimations helper, and an interpolation constant, and every keyframe in this class
 * passes the same constant f_232229_. Within each channel, times are listed in ascending order.
 * Every channel with more than one keyframe repeats its first value at its last keyframe, so the
 * motion ends in the pose it started from.
 */
public class sproutAnimation {
    /**
     * The "bone" part gets two channels with different targets, one built with m_253186_ (0, 0, 5)
     * and one with m_253126_ (0, 2, 0), each constant across its keyframes, so together they fix a
     * steady offset. Every channel whose values vary has a keyframe at 0.25 that differs from its
     * start. For example, bone2 runs 20, 5, 22.5, 20, and bone10 moves from (0, 0, 15) to (35, 0,
     * 25) and back. The channels bone12 to bone16 end at 0.5, short of the 0.75 length. bone5 to
     * bone7 and bone14 to bone18 hold one value throughout.
     */
    public static final AnimationDefinition fly = AnimationDefinition.Builder.m_232275_(0.75F)
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 2F, 0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 2F, 0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253126_(0F, 2F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone2",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 20F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 22.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 20F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone3",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 20F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-24.5869F, 3.2114F, 34.6598F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 20F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 20F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone4",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 12.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-21.3609F, 5.2483F, 36.9774F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 12.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 12.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone5",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone6",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone7",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone8",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 50F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 32.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 62.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 50F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone9",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 15F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone10",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 15F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(35F, 0F, 25F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 15F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 15F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone11",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 37.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone12",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 22.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 37.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 22.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone13",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 17.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 37.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 17.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone14",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone15",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone16",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone17",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone18",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * Uses a length of 0.0 and a single keyframe per channel at time 0, so it describes one pose
     * rather than motion. Both channels use target f_232252_, which no channel in fly uses, and
     * vectors from m_253004_ with double arguments. bone18 gets (1, 1, 1) while bone20 gets (1, 0,
     * 1), so the two differ only in the middle component. bone20 appears in no channel of fly.
     */
    public static final AnimationDefinition heal = AnimationDefinition.Builder.m_232275_(0.0F)
            .m_232279_("bone18",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_,
                            new Keyframe(0F, KeyframeAnimations.m_253004_(1D, 1D, 1D), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("bone20",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_,
                            new Keyframe(0F, KeyframeAnimations.m_253004_(1D, 0D, 1D), AnimationChannel.Interpolations.f_232229_))).m_232282_();
}
