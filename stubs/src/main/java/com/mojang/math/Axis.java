// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Axis.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: gives the rotation by an angle about it. */
@FunctionalInterface
public interface Axis {
    /** XP: about +x. */
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);
    /** YP: about +y. */
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);
    /** ZP: about +z. */
    Axis f_252403_ = radians -> new Quaternionf().rotationZ(radians);

    /** Host: the rotation by the angle in radians (the game's rotation). */
    Quaternionf rotation(float radians);

    /** rotationDegrees. */
    default Quaternionf m_252977_(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
