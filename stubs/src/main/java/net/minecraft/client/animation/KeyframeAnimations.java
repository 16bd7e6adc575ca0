// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: KeyframeAnimations.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

/** Helpers the animation files use to write keyframe values. */
public class KeyframeAnimations {
    private KeyframeAnimations() {
    }

    /** posVec: a position offset in model pixels. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    /** degreeVec: a rotation given in degrees, stored in radians. */
    public static Vector3f m_253186_(float xDegrees, float yDegrees, float zDegrees) {
        return new Vector3f((float) Math.toRadians(xDegrees), (float) Math.toRadians(yDegrees), (float) Math.toRadians(zDegrees));
    }

    /** scaleVec: a scale factor per axis. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) x, (float) y, (float) z);
    }

    /**
     * animate: poses the model's named parts by the clip at the time played (milliseconds; a
     * looping clip wraps, a one-shot holds its end), each channel's value scaled by the factor.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long millis, float scale, Vector3f cache) {
        float seconds = millis / 1000.0F;
        float length = animation.f_232255_();
        if (animation.f_232256_() && length > 0.0F) {
            seconds %= length;
        } else {
            seconds = Math.min(seconds, length);
        }
        for (Map.Entry<String, List<AnimationChannel>> bone : animation.boneAnimations().entrySet()) {
            ModelPart part = model.getAnyDescendantWithName(bone.getKey()).orElse(null);
            if (part == null) {
                continue;
            }
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keys = channel.f_232212_();
                if (keys.length == 0) {
                    continue;
                }
                int current = 0;
                while (current + 1 < keys.length && keys[current + 1].f_232284_() <= seconds) {
                    current++;
                }
                int next = Math.min(current + 1, keys.length - 1);
                float span = keys[next].f_232284_() - keys[current].f_232284_();
                float fraction = span > 0.0F ? Math.max(0.0F, Math.min(1.0F, (seconds - keys[current].f_232284_()) / span)) : 0.0F;
                keys[next].f_232286_().apply(cache, fraction, keys, current, next, scale);
                if (channel.f_232211_() == AnimationChannel.Targets.f_232250_) {
                    part.offsetPos(cache);
                } else if (channel.f_232211_() == AnimationChannel.Targets.f_232251_) {
                    part.offsetRotation(cache);
                } else {
                    part.offsetScale(cache);
                }
            }
        }
    }
}
