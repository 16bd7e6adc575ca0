/*
 * Defines three keyframe animations for five named parts (bone, bone2, bone5, bone6, bone8) as
 * static AnimationDefinition constants. Each one is built by chaining AnimationDefinition.Builder
 * calls from m_232275_ with a length, through m_232279_ channel additions, to m_232282_. The three
 * share one set of poses: walk and attack open with identical values for every part. charge holds
 * a single frame that reuses the pose attack reaches at 0.875 for bone, bone2 and bone6. Part name
 * strings must stay in step with the model parts they drive.
 */
package net.mcreator.mcd2_the_sift_dimension.custom.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Every channel here uses target f_232251_, vectors from m_253186_ and interpolation f_232229_, so
 * the three definitions differ only in keyframe times and values. bone and bone2 mirror each other
 * in every definition: their first components have opposite signs (45 and -45, 35 and -35, -25 and
 * 25) while their third components match.
 */
public class trapperAnimation {
	/**
	 * Length 1, with every part holding its start value from 0 to 0.75, so all the movement falls
	 * in the last quarter. For example, bone swings from (45, 0, -75) at 0.75 through (-25, 0,
	 * 52.5) at 0.875 to (0, 0, 0) at 1, and bone8 goes from -10 to -27.5 before returning to 0.
	 * bone5 has no 0.875 keyframe and goes straight from 7.5 to 0. Every part ends at zero, which
	 * neither walk nor charge does.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(1F)
			.m_232279_("bone", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.75F, KeyframeAnimations.m_253186_(45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.875F, KeyframeAnimations.m_253186_(-25F, 0F, 52.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(-45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.75F, KeyframeAnimations.m_253186_(-45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.875F, KeyframeAnimations.m_253186_(25F, 0F, 52.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.875F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.875F, KeyframeAnimations.m_253186_(0F, 0F, -27.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	
	/**
	 * Length 0.5, and the only definition here given the extra m_232274_ call before its channels.
	 * Each channel's keyframe at 0.5 equals its keyframe at 0, so repeating the clip produces no
	 * jump. bone5 and bone6 swap the values 7.5 and -12.5 at 0.25, so the two move opposite each
	 * other. bone and bone2 change only their first component by 10 (45 to 35, -45 to -35), and
	 * bone8 stays at -10.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_()
			.m_232279_("bone", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.25F, KeyframeAnimations.m_253186_(35F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5F, KeyframeAnimations.m_253186_(45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(-45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.25F, KeyframeAnimations.m_253186_(-35F, 0F, -75F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5F, KeyframeAnimations.m_253186_(-45F, 0F, -75F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -12.5F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	
	/**
	 * Length 0 with one keyframe per part, so it sets a fixed pose. bone, bone2 and bone6 take the
	 * values attack reaches at 0.875, and bone5 keeps the 7.5 that attack and walk start with.
	 * bone8 keeps -10 rather than the -27.5 attack has at 0.875. Editing those attack keyframes
	 * leaves this pose unchanged unless it is edited to match.
	 */
	public static final AnimationDefinition charge = AnimationDefinition.Builder.m_232275_(0F)
			.m_232279_("bone", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(-25F, 0F, 52.5F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(25F, 0F, 52.5F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone5", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone6", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone8", 
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

}
