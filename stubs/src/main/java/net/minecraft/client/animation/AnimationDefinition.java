// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AnimationDefinition.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A keyframe clip: its length in seconds, whether it loops, and the channels of each named model
 * part. Built by {@link Builder}; only holds data (playing it is the renderer's job).
 */
public final class AnimationDefinition {
    private final float lengthInSeconds;
    private final boolean looping;
    private final Map<String, List<AnimationChannel>> boneAnimations;

    public AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
        this.lengthInSeconds = lengthInSeconds;
        this.looping = looping;
        this.boneAnimations = boneAnimations;
    }

    /** lengthInSeconds. */
    public float f_232255_() {
        return lengthInSeconds;
    }

    /** looping. */
    public boolean f_232256_() {
        return looping;
    }

    public boolean looping() {
        return f_232256_();
    }

    /** The channels per model part name, in the order they were added (host-side reader). */
    public Map<String, List<AnimationChannel>> boneAnimations() {
        return boneAnimations;
    }

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new LinkedHashMap<>();
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        /** withLength. */
        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        /** looping. */
        public Builder m_232274_() {
            this.looping = true;
            return this;
        }

        /** addAnimation: one more channel for the named model part. */
        public Builder m_232279_(String bone, AnimationChannel channel) {
            animationByBone.computeIfAbsent(bone, k -> new ArrayList<>()).add(channel);
            return this;
        }

        /** build. */
        public AnimationDefinition m_232282_() {
            Map<String, List<AnimationChannel>> copy = new LinkedHashMap<>();
            animationByBone.forEach((bone, channels) -> copy.put(bone, Collections.unmodifiableList(new ArrayList<>(channels))));
            return new AnimationDefinition(length, looping, Collections.unmodifiableMap(copy));
        }
    }
}
