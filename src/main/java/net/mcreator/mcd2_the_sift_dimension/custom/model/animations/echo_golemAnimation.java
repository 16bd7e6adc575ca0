/*
 * Defines five keyframe animations as static constants, each made by the same builder chain. The
 * chain sets a length, optionally calls m_232274_, adds one AnimationChannel per part name and
 * target, and ends with m_232282_. Parts are addressed by the strings body, left_leg, right_leg,
 * left_arm and right_arm, which must match the part names of the model that plays them. idle, walk
 * and sit call m_232274_; bow and random do not. Every key uses the same f_232229_ interpolation.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class echo_golemAnimation {
    /**
     * idle has a 2.0 length and the m_232274_ call but no channels, so it sets no value on any
     * part.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2.0F)
            .m_232274_()
            .m_232282_();

    /**
     * walk is 1.0 long. Every channel has keys at 0, 0.5 and 1.0, and its 1.0 key equals its 0
     * key, so repeated passes join without a jump.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F)
            .m_232274_()
            .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(-18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(-18.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();

    /**
     * bow has one body channel. It takes 0.7 to reach -32, holds -32 from 0.7 to 1.6 because two
     * keys share that value, and returns to 0 over the last 0.8. The final key lands on the 2.4
     * length.
     */
    public static final AnimationDefinition bow = AnimationDefinition.Builder.m_232275_(2.40F)
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.7F, KeyframeAnimations.m_253186_(-32.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.6F, KeyframeAnimations.m_253186_(-32.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();

    /**
     * sit has one key at time 0 per channel, so its f_232250_ offsets stay constant for the whole
     * 2.0 length. body sits at (0, -4.7, 0), and both legs get the same (0, 2, 2.2) with no x
     * difference between them.
     */
    public static final AnimationDefinition sit = AnimationDefinition.Builder.m_232275_(2.0F)
            .m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.00F, KeyframeAnimations.m_253126_(0.0F, -4.7F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.00F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 2.2F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.00F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 2.2F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();

    /**
     * random is 2.0 long, but every channel's last key is at 1.2083, leaving the final 0.7917 with
     * no keys. body holds 0 until 0.25, reaches -22.5 at 0.5833 and is back at 0 by 0.875, then
     * holds 0 until 1.2083.
     */
    public static final AnimationDefinition random = AnimationDefinition.Builder.m_232275_(2.0F)
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-22.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253186_(0.0F, 90.0F, 90.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.0F, 90.0F, 90.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253126_(2.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253126_(2.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253004_(1.0F, 1.4F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253004_(1.0F, 1.4F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253186_(0.0F, -90.0F, -90.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.0F, -90.0F, -90.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.2500F, KeyframeAnimations.m_253004_(1.0F, 1.4F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.8750F, KeyframeAnimations.m_253004_(1.0F, 1.4F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.2083F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();
}
