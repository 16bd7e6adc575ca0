/*
 * Defines an attack clip and a walk clip for a five-part model, each built once at class load and
 * stored in a public static final field. Both chains pass a timing value to m_232275_, add one
 * channel per part name with m_232279_, and end with m_232282_ to yield the definition. The
 * keyframes match attack and walk in hunterAnimation value for value, but this class has no charge
 * clip. The two classes hold separate definitions, so editing the poses in one leaves the other
 * unchanged.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class has no instance members. Both definitions live in static fields that are fixed once
 * the class initialises.
 */
public class sculk_slasherAnimation {

    /**
     * Each of the five channels ends at 1.0F, the value given to m_232275_, and this chain has no
     * m_232274_ call. Nothing moves for the first 0.75F: every part holds its opening value, which
     * equals walk's opening value, so a switch from walk begins without a jump. In the last
     * quarter, "bone" swings from (45, 0, -75) to (-25, 0, 52.5) at 0.875F, and "bone2" does the
     * same with the first component negated. "bone8" goes to -27.5, while "bone6" reaches 0 early.
     * All parts end at (0, 0, 0).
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
     * m_232275_(0.5F) is followed by m_232274_, and each channel's final key at 0.5F repeats its
     * key at 0.0F. At the 0.25F midpoint, "bone" and "bone2" shift their first component 10 toward
     * zero (45 to 35, -45 to -35). "bone5" and "bone6" trade 7.5 and -12.5 in opposite phase, so
     * at every key their third components sum to -5. "bone8" has only two keys, both -10, so it
     * stays still. Channels are found by part-name string, so these names must match the model's
     * parts.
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
}
