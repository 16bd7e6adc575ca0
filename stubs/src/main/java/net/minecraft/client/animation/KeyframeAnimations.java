// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: KeyframeAnimations.
package net.minecraft.client.animation;

import org.joml.Vector3f;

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
}
