// Stand-in for the game: the math helpers the mod calls.
package net.minecraft.util;

public class Mth {
    /** sin, of radians. */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos, of radians. */
    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    /** sqrt. */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** floor of a float. */
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    /** floor of a double. */
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    /** clamp of ints. */
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp of floats. */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp of doubles. */
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** atan2(y, x). */
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /** lerp of floats. */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp of doubles. */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** rotLerp: the short way round between two angles in degrees. */
    public static float m_14189_(float delta, float start, float end) {
        float diff = end - start;
        diff = ((diff % 360f) + 540f) % 360f - 180f;
        return start + delta * diff;
    }

    /** hsvToRgb: hue, saturation and value in 0..1 to packed 0xRRGGBB. */
    public static int m_14169_(float hue, float saturation, float value) {
        int sector = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - (float) Math.floor(hue * 6.0F);
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float r;
        float g;
        float b;
        switch (sector < 0 ? sector + 6 : sector) {
            case 0 -> { r = value; g = t; b = p; }
            case 1 -> { r = q; g = value; b = p; }
            case 2 -> { r = p; g = value; b = t; }
            case 3 -> { r = p; g = q; b = value; }
            case 4 -> { r = t; g = p; b = value; }
            default -> { r = value; g = p; b = q; }
        }
        return ((int) (r * 255f) << 16) | ((int) (g * 255f) << 8) | (int) (b * 255f);
    }
}
