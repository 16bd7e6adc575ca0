// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AnimationChannel.
package net.minecraft.client.animation;

import java.util.List;

import org.joml.Vector3f;

/** What one channel of a clip moves (its target) and the keyframes it moves it through. */
public final class AnimationChannel {
    private final Target target;
    private final Keyframe[] keyframes;

    public AnimationChannel(Target target, Keyframe... keyframes) {
        this.target = target;
        this.keyframes = keyframes.clone();
    }

    /** target. */
    public Target f_232211_() {
        return target;
    }

    /** keyframes. */
    public Keyframe[] f_232212_() {
        return keyframes.clone();
    }

    /** The property of a model part a channel drives (host-side: identified by name). */
    public interface Target {
        String name();
    }

    /**
     * How the value between two keyframes is found: given the channel's keyframes, the index of
     * the current and next frame and the fraction between them, writes the value into dest.
     */
    public interface Interpolation {
        Vector3f apply(Vector3f dest, float fraction, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Targets {
        /** POSITION. */
        public static final Target f_232250_ = () -> "position";
        /** ROTATION. */
        public static final Target f_232251_ = () -> "rotation";
        /** SCALE. */
        public static final Target f_232252_ = () -> "scale";
    }

    public static class Interpolations {
        /** LINEAR: straight blend between the two keyframes. */
        public static final Interpolation f_232229_ = (dest, fraction, keyframes, current, next, scale) -> {
            Vector3f from = keyframes[current].f_232285_();
            Vector3f to = keyframes[next].f_232285_();
            return from.lerp(to, fraction, dest).mul(scale);
        };
        /** CATMULLROM: smooth curve through the neighbouring keyframes. */
        public static final Interpolation f_232230_ = (dest, fraction, keyframes, current, next, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, current - 1)].f_232285_();
            Vector3f p1 = keyframes[current].f_232285_();
            Vector3f p2 = keyframes[next].f_232285_();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].f_232285_();
            dest.set(catmullRom(fraction, p0.x, p1.x, p2.x, p3.x),
                    catmullRom(fraction, p0.y, p1.y, p2.y, p3.y),
                    catmullRom(fraction, p0.z, p1.z, p2.z, p3.z));
            return dest.mul(scale);
        };

        private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }
}
