package com.melvifen.jsonmobreader;

import net.minecraft.resources.ResourceLocation;

/**
 * Every getter except the model id has a default, so implementors override only what they change.
 */
public interface MobModelAnimatable {
    /** Id of the mob model to use. */
    ResourceLocation getMobModelId();

    /** Animation to play, or {@code null} for none. */
    default String getDesiredAnimation() {
        return null;
    }

    /** Body texture override, or {@code null} for none. */
    default ResourceLocation getMobModelTexture() {
        return null;
    }

    /** Glow/emission texture, or {@code null} for none. */
    default ResourceLocation getMobModelGlowTexture() {
        return null;
    }

    /** Whether the animation should hold its pose. */
    default boolean isMobModelAnimationFrozen() {
        return false;
    }

    /** Scale multiplier for the model. */
    default float getMobModelScale() {
        return 1f;
    }
}
