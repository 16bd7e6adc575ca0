// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Keyframe.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** One key of a channel: its time in seconds, its value, and how to blend towards the next key. */
public final class Keyframe {
    private final float timestamp;
    private final Vector3f target;
    private final AnimationChannel.Interpolation interpolation;

    public Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
        this.timestamp = timestamp;
        this.target = new Vector3f(target);
        this.interpolation = interpolation;
    }

    /** timestamp. */
    public float f_232284_() {
        return timestamp;
    }

    /** target (a copy, so the key stays unchanged). */
    public Vector3f f_232285_() {
        return new Vector3f(target);
    }

    /** interpolation. */
    public AnimationChannel.Interpolation f_232286_() {
        return interpolation;
    }
}
